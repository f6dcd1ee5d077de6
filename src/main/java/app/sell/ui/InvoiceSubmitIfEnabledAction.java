/*
 * Coroutine body that calls onClick once the invoice apply screen's state reports a successful
 * submit. invoke builds a fresh copy through create and runs invokeSuspend straight away. The body
 * never suspends, so the work is done before invoke returns Unit.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.sell.state.InvoiceApplyUiState;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvoiceSubmitIfEnabledAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 onClick;
   public final State uiState;

   public InvoiceSubmitIfEnabledAction(Function0 onClick, State uiState, Continuation continuation) {
      super(2, continuation);
      this.onClick = onClick;
      this.uiState = uiState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InvoiceSubmitIfEnabledAction(onClick, uiState, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvoiceSubmitIfEnabledAction action = (InvoiceSubmitIfEnabledAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      // The state is read when the coroutine runs, not when it was created, so the latest value
      // decides; if isSubmitSuccess is false, nothing happens.
      if (((InvoiceApplyUiState) uiState.getValue()).isSubmitSuccess) {
         onClick.invoke();
      }
      return Unit.INSTANCE;
   }
}
