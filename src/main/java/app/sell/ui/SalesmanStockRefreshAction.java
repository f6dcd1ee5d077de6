/*
 * Coroutine body that starts a stock reload for the salesman stock view model. It does not load in
 * the caller's scope; it launches LoadSalesmanStockTask in the view model's own scope and returns
 * Unit at once. invoke runs a fresh copy from create straight away.
 */
package app.sell.ui;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.sell.state.LoadSalesmanStockTask;
import com.bribelix.android.sell.viewmodel.SalesmanStockViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SalesmanStockRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SalesmanStockViewModel viewModel;

   public SalesmanStockRefreshAction(SalesmanStockViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new SalesmanStockRefreshAction(viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      SalesmanStockRefreshAction action = (SalesmanStockRefreshAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      SalesmanStockViewModel model = viewModel;
      // Starts loading the stock in the view model's own scope
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new LoadSalesmanStockTask(model, null));
      return Unit.INSTANCE;
   }
}
