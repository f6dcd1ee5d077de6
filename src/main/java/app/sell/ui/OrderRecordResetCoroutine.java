package app.sell.ui;

import app.ui2.UiHelpers;
import app.sell.state.OrderRecordUiState;
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel;

/**
 * Writes an updated copy of the current value back to
 * [OrderRecordViewModel.recordState].
 */
public final class OrderRecordResetCoroutine extends N2.j_2 implements U2.e_2 {
    public final OrderRecordViewModel viewModel;

    public OrderRecordResetCoroutine(OrderRecordViewModel orderRecordViewModel, L2.f_2 continuation) {
        super(2, continuation);
        this.viewModel = orderRecordViewModel;
    }

    @Override
    public final L2.f_2 create(Object value, L2.f_2 continuation) {
        return new OrderRecordResetCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Unlike the legal person refresh, this returns whatever invokeSuspend returns.
        return ((OrderRecordResetCoroutine) create((app.continuation.D_2) scope, (L2.f_2) completion)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        i3.i0_2 recordState = this.viewModel.recordState;
        // The new state is built as a copy of the value read on this same line.
        recordState.j(OrderRecordUiState.copy$default((OrderRecordUiState) recordState.getValue(), false, null, 31));
        return H2.r_2.a;
    }
}
