/*
 * Dismiss action that sets the visible state to false, clears the selected state to null, and then
 * calls refresh on the EditPricingTemplateViewModel.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClearFormAction implements Function0 {
    public final int kind;
    public final EditPricingTemplateViewModel viewModel;
    public final MutableState visible;
    public final MutableState selected;

    public ClearFormAction(EditPricingTemplateViewModel editPricingTemplateViewModel, MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.viewModel = editPricingTemplateViewModel;
        this.visible = mutableState;
        this.selected = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 and every other kind run the same three steps in the same order, so the value
            // passed as kind does not change the behaviour.
            case 0:
                this.visible.setValue(Boolean.FALSE);
                this.selected.setValue(null);
                // Refresh runs only after both states have been reset.
                this.viewModel.refresh();
                return Unit.INSTANCE;
            default:
                this.visible.setValue(Boolean.FALSE);
                this.selected.setValue(null);
                this.viewModel.refresh();
                return Unit.INSTANCE;
        }
    }
}
