package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.UserInvoice;

import core.Unit;
import functions.ComposeFunction0;
import functions.ComposeFunction1;
import functions.ComposeFunction2;

import java.util.List;

/**
 * Restart lambda for InvoiceBasicInfoSection. It holds every argument of the original call, so the
 * section can be recomposed on its own with the same inputs.
 */
public final class UserInvoiceSectionContent implements ComposeFunction2 {
   public final int index;
   public final String fromAddress;
   public final UserInvoice form;
   public final List invoiceTitles;
   public final ComposeFunction1 onTitleSelected;
   public final ComposeFunction1 onEditTitle;
   public final ComposeFunction1 onDeleteTitle;
   public final ComposeFunction0 onSubmit;
   public final int changed;

   public UserInvoiceSectionContent(int index, String fromAddress, UserInvoice form, List invoiceTitles, ComposeFunction1 onTitleSelected,
         ComposeFunction1 onEditTitle, ComposeFunction1 onDeleteTitle, ComposeFunction0 onSubmit, int changed) {
      this.index = index;
      this.fromAddress = fromAddress;
      this.form = form;
      this.invoiceTitles = invoiceTitles;
      this.onTitleSelected = onTitleSelected;
      this.onEditTitle = onEditTitle;
      this.onDeleteTitle = onDeleteTitle;
      this.onSubmit = onSubmit;
      this.changed = changed;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      ((Integer) changedArg).intValue();
      // The lowest flag bit is set before conversion. Example: stored flags 6 become 7.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      InvoiceApplyScreenKt.InvoiceBasicInfoSection(index, fromAddress, form, invoiceTitles, onTitleSelected, onEditTitle, onDeleteTitle, onSubmit, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
