/*
 * Shows a one-time success toast after a product is added to a pricing template, then resets the
 * view model's success flag. The effect reads the current UI state through the captured State.
 * When its addProductSuccess flag is set, it shows the toast and writes a copied state back into
 * the view model's mutable flow, so later runs find the flag cleared.
 */
package app.ui.compose;

import android.content.Context;
import android.widget.Toast;

import androidx.compose.runtime.State;

import app.company.state.PricingTemplateAddProductUiState;
import app.ui2.UiHelpers;
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class AddProductEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;
    public final PricingTemplateAddProductViewModel $viewModel;
    public final State $state$delegate;

    public AddProductEffect(Context context, PricingTemplateAddProductViewModel pricingTemplateAddProductViewModel, State state, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
        this.$viewModel = pricingTemplateAddProductViewModel;
        this.$state$delegate = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance with the same context, view model and state, bound to the new
        // continuation. The scope value is not kept.
        return new AddProductEffect(this.$context, this.$viewModel, this.$state$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invocation runs on a new instance and returns Unit straight away, because
        // invokeSuspend has no suspension point and always finishes in one call.
        AddProductEffect addProductEffect = (AddProductEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        addProductEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // The State is read when the effect runs, not when it is built, so a success set after
        // construction is still seen.
        if (((PricingTemplateAddProductUiState) this.$state$delegate.getValue()).addProductSuccess) {
            // The text means "product added successfully". A duration of 0 is Toast.LENGTH_SHORT.
            Toast.makeText(this.$context, "添加商品成功", 0).show();
            // Reset the success flag so the toast is shown only once
            kotlinx.coroutines.flow.MutableStateFlow uiStateFlow = this.$viewModel.mutableUiState;
            uiStateFlow.setValue(PricingTemplateAddProductUiState.copy$default((PricingTemplateAddProductUiState) uiStateFlow.getValue(), false, null, null, false, null, false, null, false, 127));
        }
        return Unit.INSTANCE;
    }
}
