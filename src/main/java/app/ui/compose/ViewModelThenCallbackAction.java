/*
 * Runs clearShop on a TeamMemberAddStockViewModel and then a follow-up callback, in that order, so
 * the callback runs after clearShop has returned. Every variant runs the same two calls; variant
 * does not change behavior.
 */
package app.ui.compose;

import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel;

public final class ViewModelThenCallbackAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final TeamMemberAddStockViewModel viewModel;
    public final kotlin.jvm.functions.Function0 onDone;

    public ViewModelThenCallbackAction(TeamMemberAddStockViewModel viewModel, kotlin.jvm.functions.Function0 onDone, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke() {
        // Order matters: onDone runs only after clearShop returns, and does not run at all if
        // clearShop throws.
        switch (variant) {
            case 0:
                this.viewModel.clearShop();
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.viewModel.clearShop();
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.viewModel.clearShop();
                this.onDone.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
