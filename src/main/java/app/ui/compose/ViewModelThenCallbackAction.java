package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

/**
 * Every variant does the same: clearShop on the view model, then onDone. onDone runs only after
 * clearShop returns, so an exception there skips it.
 */
public final class ViewModelThenCallbackAction implements U2.a_2 {
    public final int variant;
    public final TeamMemberAddStockViewModel viewModel;
    public final U2.a_2 onDone;

    public ViewModelThenCallbackAction(TeamMemberAddStockViewModel viewModel, U2.a_2 onDone, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.clearShop();
                this.onDone.invoke();
                return H2.r_2.a;
            case 1:
                this.viewModel.clearShop();
                this.onDone.invoke();
                return H2.r_2.a;
            default:
                this.viewModel.clearShop();
                this.onDone.invoke();
                return H2.r_2.a;
        }
    }
}
