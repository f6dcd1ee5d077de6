/*
 * Reacts to a successful save of a custom post by showing a fixed success message and then
 * resetting saveSuccess in the view model's state flow. Once the flag is reset, a later read no
 * longer reports the same success. create copies the captured State and view model into a new
 * instance, and invoke runs invokeSuspend on it straight away without suspending.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.CustomPostUiState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.invoice.InvoiceTitleWrapper;
import app.ui2.UiHelpers;
import toast.AppContext;
import kotlin.jvm.functions.Function2;
import com.bribelix.android.company.viewmodel.CustomPostViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

public final class CustomPostSaveEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State state;
    public final CustomPostViewModel viewModel;

    public CustomPostSaveEffect(Continuation completion, State state, CustomPostViewModel model) {
        super(2, completion);
        this.viewModel = model;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        CustomPostViewModel model = this.viewModel;
        return new CustomPostSaveEffect(completion, this.state, model);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CustomPostSaveEffect effect = (CustomPostSaveEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Only the State snapshot is checked here. When saveSuccess is false, the effect returns
        // without touching the flow.
        if (((CustomPostUiState) state.getValue()).saveSuccess) {
            InvoiceTitleWrapper.showSuccess(AppContext.context, "\u4fdd\u5b58\u6210\u529f");
            // Uses the same compare-and-set loop as CustomPostErrorEffect. The copy is derived
            // from whichever value is current at each attempt, so changes other writers make to
            // other fields survive the reset.
            MutableStateFlow flow = viewModel.state;
            Object value;
            // Reset the success flag, retrying until the state update wins
            while (!flow.compareAndSet(value = flow.getValue(), CustomPostUiState.copy((CustomPostUiState) value, null, false, null, false, 7))) {}
        }
        return Unit.INSTANCE;
    }
}
