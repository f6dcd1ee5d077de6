/*
 * Coroutine body that replaces the order record view model's state with a modified copy of its
 * current value. invoke creates a fresh instance for the continuation and returns the result of
 * its body. The body reads the state flow, builds the copy and writes it back without suspending.
 */
package app.sell.ui;

import app.ui2.UiHelpers;
import app.sell.state.OrderRecordUiState;
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel;

/**
 * Writes an updated copy of the current value back to
 * [OrderRecordViewModel.recordState].
 */
public final class OrderRecordResetCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderRecordViewModel viewModel;

    public OrderRecordResetCoroutine(OrderRecordViewModel orderRecordViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.viewModel = orderRecordViewModel;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        return new OrderRecordResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike a fire-and-forget wrapper, this returns whatever invokeSuspend returns, which is
        // Unit here.
        return ((OrderRecordResetCoroutine) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        kotlinx.coroutines.flow.MutableStateFlow recordState = this.viewModel.recordState;
        // The copy is built by OrderRecordUiState.copy$default from the current value with false,
        // null and the mask 31. A StateFlow does not notify collectors when the new value equals
        // the old one, so a copy equal to the current state causes no emission.
        recordState.setValue(OrderRecordUiState.copy$default((OrderRecordUiState) recordState.getValue(), false, null, 31));
        return kotlin.Unit.INSTANCE;
    }
}
