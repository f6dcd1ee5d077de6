/*
 * Coroutine body that sets the wallet distribution list to the RetryAction state. invoke builds a
 * copy through create and runs it at once, returning Unit.
 */
package app.sell.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.sell.state.RetryAction;
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WalletDistributionLoadAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final WalletDistributionViewModel viewModel;

   public WalletDistributionLoadAction(WalletDistributionViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new WalletDistributionLoadAction(viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      WalletDistributionLoadAction action = (WalletDistributionLoadAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      // Every run sets the same shared RetryAction instance, and listState is the only view model
      // field changed.
      RetryAction action = RetryAction.INSTANCE;
      viewModel.listState.setState(action);
      return Unit.INSTANCE;
   }
}
