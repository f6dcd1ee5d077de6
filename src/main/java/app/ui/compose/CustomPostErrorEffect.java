/*
 * A one-shot coroutine body that reports the current error of a custom-post screen and then clears
 * it in the view model's state flow. create copies the captured State and CustomPostViewModel into
 * a fresh instance. invoke builds that instance and runs invokeSuspend at once; the body has no
 * suspension point. The State is only read, and writes go to viewModel.state.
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

public final class CustomPostErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State errorState;
    public final CustomPostViewModel viewModel;

    public CustomPostErrorEffect(Continuation completion, State state, CustomPostViewModel model) {
        super(2, completion);
        this.errorState = state;
        this.viewModel = model;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CustomPostErrorEffect(completion, errorState, viewModel);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CustomPostErrorEffect effect = (CustomPostErrorEffect) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        effect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // When the error is null, nothing is shown and the flow is left as it is.
        String error = ((CustomPostUiState) errorState.getValue()).error;
        if (error != null) {
            InvoiceTitleWrapper.showError(AppContext.context, error);
            // Each attempt rebuilds the copy from the latest value. If another writer changes the
            // flow between getValue and compareAndSet, the attempt fails and the newer value is
            // copied, so that writer's change is not overwritten.
            MutableStateFlow flow = viewModel.state;
            Object value;
            // Clear the shown error, retrying until the state update wins
            while (!flow.compareAndSet(value = flow.getValue(), CustomPostUiState.copy((CustomPostUiState) value, null, false, null, false, 11))) {}
        }
        return Unit.INSTANCE;
    }
}
