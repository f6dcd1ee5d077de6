/*
 * Composable wrapper that redraws the invoice basic info section with the arguments stored at
 * construction. The runtime calls invoke with a composer, and each call passes all eight stored
 * values plus updated flags to InvoiceApplyScreenKt.InvoiceBasicInfoSection.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.sell.data.model.UserInvoice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class UserInvoiceSectionContent implements Function2 {
   public final int index;
   public final String fromAddress;
   public final UserInvoice form;
   public final List invoiceTitles;
   public final Function1 onTitleSelected;
   public final Function1 onEditTitle;
   public final Function1 onDeleteTitle;
   public final Function0 onSubmit;
   /**
    * Flags of the first call, kept so that a later invoke can run the same call again.
    */
   public final int changed;

   public UserInvoiceSectionContent(int index, String fromAddress, UserInvoice form, List invoiceTitles, Function1 onTitleSelected,
         Function1 onEditTitle, Function1 onDeleteTitle, Function0 onSubmit, int changed) {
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
      // The flags come from the stored changed value with bit 1 set, so 0 becomes 1 and 8 becomes
      // 9; changedArg is not the source.
      int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
      InvoiceApplyScreenKt.InvoiceBasicInfoSection(index, fromAddress, form, invoiceTitles, onTitleSelected, onEditTitle, onDeleteTitle, onSubmit, composer, updateChangedFlags);
      return Unit.INSTANCE;
   }
}
