/*
 * Syncs local screen state after a successful product deletion on the edit-pricing-template
 * screen. When the view model's UI state, read through the captured State, has
 * deleteProductSuccess set, the effect does four things. It copies the success message into the
 * name state, asks the view model to clear validation, and resets the loading and load-error
 * states. Nothing happens when the flag is false.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.company.state.EditPricingTemplateUiState;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PricingTemplateLoadEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditPricingTemplateViewModel $viewModel;
    public final State $uiState$delegate;
    /**
     * These MutableState holders are shared with the calling screen, so writes here recompose
     * whatever reads them.
     */
    public final MutableState $name$delegate;
    public final MutableState $loading$delegate;
    public final MutableState $loadError$delegate;

    public PricingTemplateLoadEffect(EditPricingTemplateViewModel editPricingTemplateViewModel, State uiState, MutableState name, MutableState loading, MutableState loadError, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = editPricingTemplateViewModel;
        this.$uiState$delegate = uiState;
        this.$name$delegate = name;
        this.$loading$delegate = loading;
        this.$loadError$delegate = loadError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PricingTemplateLoadEffect(this.$viewModel, this.$uiState$delegate, this.$name$delegate, this.$loading$delegate, this.$loadError$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PricingTemplateLoadEffect pricingTemplateLoadEffect = (PricingTemplateLoadEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        pricingTemplateLoadEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        if (((EditPricingTemplateUiState) this.$uiState$delegate.getValue()).deleteProductSuccess) {
            String message = ((EditPricingTemplateUiState) this.$uiState$delegate.getValue()).successMessage;
            // A null message leaves the name state unchanged, but the resets below still run.
            if (message != null) {
                this.$name$delegate.setValue(message);
            }
            // The resets run after the name update and do not depend on the message. The screen
            // therefore ends with loading false and no load error whether or not a message was
            // present.
            this.$viewModel.clearValidation();
            this.$loading$delegate.setValue(Boolean.FALSE);
            this.$loadError$delegate.setValue(null);
        }
        return Unit.INSTANCE;
    }
}
