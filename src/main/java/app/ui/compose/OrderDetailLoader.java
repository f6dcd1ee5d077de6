/*
 * Coroutine body that asks the order detail view model to load the order with the stored id.
 * invoke builds a fresh instance through create, keeping the same view model and id, and runs it
 * at once with Unit. The body calls loadOrderDetail a single time and returns without suspending.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.OrderDetailViewModel;

public final class OrderDetailLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final OrderDetailViewModel model;
    public final String orderId;

    public OrderDetailLoader(OrderDetailViewModel orderDetailViewModel, String str, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.model = orderDetailViewModel;
        this.orderId = str;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new OrderDetailLoader(this.model, this.orderId, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((OrderDetailLoader) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result passed in is rethrown here, and loadOrderDetail is then not called.
        kotlin.ResultKt.throwOnFailure(obj);
        this.model.loadOrderDetail(this.orderId);
        return kotlin.Unit.INSTANCE;
    }
}
