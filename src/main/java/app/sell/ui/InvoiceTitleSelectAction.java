/*
 * Coroutine body that loads a chosen invoice title into the view model's edit form. If
 * invoiceTitle is null, the form is left as it is. Otherwise formState is replaced with a copy of
 * its current value that carries the title's id, company name, credit code and default flag.
 * invoke runs a fresh copy from create at once and returns Unit.
 */
package app.sell.ui;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.ui2.UiHelpers;
import app.sell.state.AddEditInvoiceTitleUiState;
import com.bribelix.android.sell.data.model.InvoiceTitle;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import flow.ValueFlow;
import kotlin.jvm.functions.Function2;

public final class InvoiceTitleSelectAction extends SuspendLambda implements Function2<Object, Object, Object> {
   public final InvoiceTitle invoiceTitle;
   public final InvoiceTitleViewModel viewModel;

   public InvoiceTitleSelectAction(InvoiceTitle invoiceTitle, InvoiceTitleViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.invoiceTitle = invoiceTitle;
      this.viewModel = viewModel;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new InvoiceTitleSelectAction(invoiceTitle, viewModel, continuation);
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      InvoiceTitleSelectAction action = (InvoiceTitleSelectAction) create((CoroutineScope) scope, (Continuation) continuation);
      Unit unit = Unit.INSTANCE;
      action.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      UiHelpers.throwOnFailure(result);
      InvoiceTitle title = invoiceTitle;
      if (title != null) {
         InvoiceTitleViewModel model = viewModel;
         // The form value is read and the new state is set one after the other on the same
         // ValueFlow, with no suspension point between them.
         ValueFlow formState = model.formState;
         // Opens the edit form filled with the selected title
         formState.setState(AddEditInvoiceTitleUiState.copyOf((AddEditInvoiceTitleUiState) formState.getValue(), false, false, null, true, title.getId(), title.getCompanyName(),
               title.getCreditCode(), title.isDefault(), 7));
      }
      return Unit.INSTANCE;
   }
}
