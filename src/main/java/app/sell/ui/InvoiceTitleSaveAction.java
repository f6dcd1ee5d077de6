/*
 * Click handler that saves the invoice title form to the view model. It reads the title, tax
 * number and default flag from three Compose states at click time. A non-null invoiceTitle means
 * an edit, so its id goes to updateTitle; a null one sends the values to saveTitle. actionType
 * picks a branch, and case 0 and the default branch run the same steps.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import com.bribelix.android.sell.data.model.InvoiceTitle;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvoiceTitleSaveAction implements Function0 {
   /**
    * Only 0 has its own case; every other value goes to the default branch.
    */
   public final int actionType;
   public final InvoiceTitle invoiceTitle;
   public final InvoiceTitleViewModel viewModel;
   public final MutableState titleState;
   public final MutableState taxNumberState;
   public final MutableState defaultState;

   public InvoiceTitleSaveAction(InvoiceTitle invoiceTitle, InvoiceTitleViewModel viewModel, MutableState titleState, MutableState taxNumberState,
         MutableState defaultState, int actionType) {
      this.actionType = actionType;
      this.invoiceTitle = invoiceTitle;
      this.viewModel = viewModel;
      this.titleState = titleState;
      this.taxNumberState = taxNumberState;
      this.defaultState = defaultState;
   }

   @Override
   public final Object invoke() {
      switch(this.actionType) {
         case 0: {
            InvoiceTitle title = this.invoiceTitle;
            InvoiceTitleViewModel model = this.viewModel;
            State titleValue = this.titleState;
            State taxNumberValue = this.taxNumberState;
            State defaultValue = this.defaultState;
            // An existing title is updated, otherwise a new one is saved
            if (title != null) {
               // Values are read when invoke runs, so edits made after construction are included;
               // the casts expect String, String and Boolean, and any other type throws
               // ClassCastException.
               model.updateTitle(title.getId(), (String) titleValue.getValue(), (String) taxNumberValue.getValue(), (Boolean) defaultValue.getValue());
            } else {
               model.saveTitle((String) titleValue.getValue(), (String) taxNumberValue.getValue(), (Boolean) defaultValue.getValue());
            }

            return Unit.INSTANCE;
         }
         default: {
            // Same reads and the same choice between update and save as case 0, for every other
            // actionType.
            InvoiceTitle title = this.invoiceTitle;
            InvoiceTitleViewModel model = this.viewModel;
            State titleValue = this.titleState;
            State taxNumberValue = this.taxNumberState;
            State defaultValue = this.defaultState;
            if (title != null) {
               model.updateTitle(title.getId(), (String) titleValue.getValue(), (String) taxNumberValue.getValue(), (Boolean) defaultValue.getValue());
            } else {
               model.saveTitle((String) titleValue.getValue(), (String) taxNumberValue.getValue(), (Boolean) defaultValue.getValue());
            }

            return Unit.INSTANCE;
         }
      }
   }
}
