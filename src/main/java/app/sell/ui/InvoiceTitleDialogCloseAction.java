/*
 * Coroutine body for the invoice title dialog: once the dialog state reports isSaved, it tells the
 * caller and clears the view model's form. create copies the stored callback, view model and state
 * into a new instance, and invoke runs that copy at once and returns Unit.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.sell.state.AddEditInvoiceTitleUiState;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class InvoiceTitleDialogCloseAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 onConfirm;
   public final InvoiceTitleViewModel viewModel;
   public final State dialogState;

   public InvoiceTitleDialogCloseAction(Function0 onConfirm, InvoiceTitleViewModel viewModel, State dialogState, Continuation continuation) {
      super(2, continuation);
      this.onConfirm = onConfirm;
      this.viewModel = viewModel;
      this.dialogState = dialogState;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      InvoiceTitleViewModel model = viewModel;
      State state = this.dialogState;
      return new InvoiceTitleDialogCloseAction(onConfirm, model, state, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvoiceTitleDialogCloseAction action = (InvoiceTitleDialogCloseAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      // Once saved, notify the caller and reset the form
      if (((AddEditInvoiceTitleUiState) dialogState.getValue()).isSaved) {
         // onConfirm runs before the reset, so when it runs the view model still holds the saved
         // form.
         onConfirm.invoke();
         // Replaces the form with a newly built state object instead of changing the current one;
         // dialogState is only read, and formState is what gets reset.
         viewModel.formState.setState(new AddEditInvoiceTitleUiState());
      }
      return Unit.INSTANCE;
   }
}
