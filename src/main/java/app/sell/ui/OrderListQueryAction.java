/*
 * Coroutine body that asks the order list view model to load orders for the stored keyword. invoke
 * copies the action through create and runs invokeSuspend at once, so loadOrders is called before
 * invoke returns Unit.
 */
package app.sell.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import com.bribelix.android.sell.viewmodel.OrderListViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class OrderListQueryAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final OrderListViewModel viewModel;
   public final String keyword;

   public OrderListQueryAction(OrderListViewModel viewModel, String keyword, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
      this.keyword = keyword;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new OrderListQueryAction(viewModel, keyword, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      OrderListQueryAction action = (OrderListQueryAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      // The keyword is passed on as stored, null or empty included, and the second argument is
      // always false here.
      viewModel.loadOrders(keyword, false);
      return Unit.INSTANCE;
   }
}
