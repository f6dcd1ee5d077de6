package app.sell.ui;

import androidx.compose.runtime.State;

import app.continuation.CoroutineScope;
import app.coroutine.Continuation;
import app.coroutine.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.sell.state.InvoiceApplyUiState;
import continuation.LambdaContinuation;
import core.Unit;
import functions.ComposeFunction0;
import functions.ComposeFunction2;

/**
 * Coroutine body that calls onClick only once the invoice submit has succeeded. isSubmitSuccess is
 * read when the body runs.
 */
public final class InvoiceSubmitIfEnabledAction extends LambdaContinuation implements ComposeFunction2 {
   public final ComposeFunction0 onClick;
   public final State uiState;

   public InvoiceSubmitIfEnabledAction(ComposeFunction0 onClick, State uiState, Continuation continuation) {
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
      // If the submit has not succeeded, nothing happens and Unit is returned.
      if (((InvoiceApplyUiState) uiState.getValue()).isSubmitSuccess) {
         onClick.invoke();
      }
      return Unit.INSTANCE;
   }
}
