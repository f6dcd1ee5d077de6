package app.ui.compose;

import com.bribelix.android.company.viewmodel.OrderDetailViewModel;

/**
 * One-shot coroutine body that asks the view model to load the detail of the given order.
 */
public final class OrderDetailLoader extends N2.j_2 implements U2.e_2 {
    public final OrderDetailViewModel model;
    public final String orderId;

    public OrderDetailLoader(OrderDetailViewModel orderDetailViewModel, String str, L2.f_2 continuation) {
        super(2, continuation);
        this.model = orderDetailViewModel;
        this.orderId = str;
    }

    @Override
    public final L2.f_2 create(Object obj, L2.f_2 continuation) {
        return new OrderDetailLoader(this.model, this.orderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderDetailLoader) create((app.continuation.D_2) obj, (L2.f_2) obj2)).invokeSuspend(H2.r_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        M2.a_2 coroutineSingletons = M2.a_2.COROUTINE_SUSPENDED;
        A0.b_2.Q(obj);
        // This body has no suspension point and returns right after the call.
        this.model.loadOrderDetail(this.orderId);
        return H2.r_2.a;
    }
}
