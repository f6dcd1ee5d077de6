/*
 * Maps a fixed case index to one pricing-template screen action, packaged as a no-argument Kotlin
 * function. invoke dispatches on caseIndex to a private helper and then returns kotlin.Unit. Each
 * helper either calls the view model or replaces the value of its mutableUiState flow.
 */
package app.ui.compose;

import com.bribelix.android.company.api.PricingTemplateItem;
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel;
import androidx.lifecycle.ViewModelKt;
import app.company.state.DeletePricingTemplateAction;
import app.company.state.PricingTemplateUiState;

/**
 * Click callbacks of the pricing template screen; {@code caseIndex} selects the action.
 */
public final class PricingTemplateCallback implements kotlin.jvm.functions.Function0 {
   /**
    * Fixed at construction: 0 resets, 1 dismisses the dialog, 2 deletes, 3 loads and 4 opens the
    * dialog. Any other value also resets.
    */
   public final int caseIndex;
   public final PricingTemplateViewModel viewModel;

   public PricingTemplateCallback(PricingTemplateViewModel viewModel, int caseIndex) {
      this.caseIndex = caseIndex;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke() {
      int index = this.caseIndex;
      // Each test peels off one index. For example, caseIndex 3 fails the checks for 0, 1 and 2
      // and lands on loadTemplate, while 7 or -1 fall through every check to resetByDefault.
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  if (index != 4) {
                     this.resetByDefault();
                  } else {
                     this.openDialog();
                  }
               } else {
                  this.loadTemplate();
               }
            } else {
               this.deleteSelectedTemplate();
            }
         } else {
            this.dismissDialog();
         }
      } else {
         this.reset();
      }

      return kotlin.Unit.INSTANCE;
   }

   private final void deleteSelectedTemplate() {
      // Reads the current state snapshot. When templateToDelete is null nothing is launched, so
      // the click has no effect.
      PricingTemplateItem selectedTemplate = ((PricingTemplateUiState)this.viewModel.mutableUiState.getValue()).templateToDelete;
      if (selectedTemplate != null) {
         // The deletion runs as a coroutine in the view model's scope, so its lifetime follows the
         // view model rather than this callback.
         kotlinx.coroutines.BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DeletePricingTemplateAction(this.viewModel, selectedTemplate, null));
      }

   }

   private final void loadTemplate() {
      PricingTemplateViewModel model = this.viewModel;
      model.loadTemplate();
   }

   private final void openDialog() {
      kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.mutableUiState;
      // Writes back a copy of the current state built by copy$default. It passes true in the fifth
      // position, where dismissDialog passes false, and uses a different final mask.
      state.setValue(PricingTemplateUiState.copy$default((PricingTemplateUiState)state.getValue(), false, null, 0, null, true, false, null, false, false, null, false, null, 3887));
   }

   private final void resetByDefault() {
      PricingTemplateViewModel model = this.viewModel;
      model.resetState();
   }

   private final void dismissDialog() {
      kotlinx.coroutines.flow.MutableStateFlow state = this.viewModel.mutableUiState;
      state.setValue(PricingTemplateUiState.copy$default((PricingTemplateUiState)state.getValue(), false, null, 0, null, false, false, null, false, false, null, false, null, 1279));
   }

   private final void reset() {
      PricingTemplateViewModel model = this.viewModel;
      model.resetState();
   }
}
