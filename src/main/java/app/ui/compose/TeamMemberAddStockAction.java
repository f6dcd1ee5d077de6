/*
 * Clears the view model's error and then records the stored name and phone through setShop. Both
 * modes do exactly this, in this order.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

import kotlin.Unit;

public final class TeamMemberAddStockAction implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final TeamMemberAddStockViewModel viewModel;
    public final String name;
    public final String phone;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                this.viewModel.clearError();
                this.viewModel.setShop(this.name, this.phone);
                return Unit.INSTANCE;
            default:
                this.viewModel.clearError();
                this.viewModel.setShop(this.name, this.phone);
                return Unit.INSTANCE;
        }
    }

    /**
     * The parameter order is view model, name, phone, mode.
     */
    public TeamMemberAddStockAction(TeamMemberAddStockViewModel teamMemberAddStockViewModel, String str, String str2, int i) {
        this.mode = i;
        this.viewModel = teamMemberAddStockViewModel;
        this.name = str;
        this.phone = str2;
    }
}
