/*
 * A click action that asks a TeamMemberInventoryViewModel to load its inventory.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel;

public final class TeamMemberInventoryAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final TeamMemberInventoryViewModel viewModel;

    public TeamMemberInventoryAction(TeamMemberInventoryViewModel teamMemberInventoryViewModel, int i) {
        this.kind = i;
        this.viewModel = teamMemberInventoryViewModel;
    }

    @Override
    public final Object invoke() {
        // Every kind, 0 or any other value, makes the same loadInventory call.
        switch (this.kind) {
            case 0:
                this.viewModel.loadInventory();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.loadInventory();
                return kotlin.Unit.INSTANCE;
        }
    }
}
