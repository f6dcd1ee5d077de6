package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModel;

import com.bribelix.android.company.data.model.PricingProductItem;
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel;
import com.bribelix.android.company.viewmodel.CustomPostViewModel;
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel;
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel;
import com.bribelix.android.company.viewmodel.InviteQrViewModel;
import com.bribelix.android.company.viewmodel.OrderListViewModel;
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel;
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel;
import com.bribelix.android.company.viewmodel.RefundStockListViewModel;
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel;
import com.bribelix.android.company.viewmodel.SalesTrackViewModel;
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel;
import com.bribelix.android.company.viewmodel.StockChangeListViewModel;
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel;
import com.bribelix.android.company.viewmodel.TeamManagementViewModel;
import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel;
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel;
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel;
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel;
import com.bribelix.android.content.viewmodel.FavoriteViewModel;
import com.bribelix.android.content.viewmodel.ForumViewModel;
import com.bribelix.android.content.viewmodel.MyContentViewModel;
import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel;
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel;
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel;
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel;
import app.growth.ui.ApprenticeListScreenKt;
import app.growth.ui.PromotionWarningScreenKt;
import app.ui3.ScreenHelpersKt;
import app.mailbox.ui.LetterManagementComposables;
import app.mailbox.ui.MailboxScreenKt;
import app.ui.screens.FavoriteScreenKt;
import app.ui.screens.ForumScreenKt;
import app.ui.screens.MyContentScreenKt;
import app.ui.screens.ReadingHistoryComposables;

/**
 * Re-invokes one of several screen composables on recomposition, selected by {@code kind},
 * passing the stored arguments with updated change flags.
 */
public final class ScreenUpdateRunner implements U2.e_2 {
    /**
     * Kind picks the composable. Any value above 28, including 29, falls through to MailboxScreen.
     */
    public final int kind;
    public final Object navController;
    /**
     * navController holds the first stored argument and target the second, whatever their real
     * types; in several cases below they hold view models, actions, a modifier or strings.
     */
    public final Object target;
    public final int changedFlags;
    /**
     * Default-argument mask, passed on unchanged to the chosen composable.
     */
    public final int bits;

    /**
     * Stores viewModel first and action second. Cases 0 and 17 expect exactly that order, while
     * cases 2, 3 and 10 expect the action first.
     */
    public ScreenUpdateRunner(U2.a_2 action, ViewModel viewModel, int changed, int defaults, int kind) {
        this.kind = kind;
        this.navController = viewModel;
        this.target = action;
        this.changedFlags = changed;
        this.bits = defaults;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        int kind = this.kind;
        int changed = this.changedFlags;
        int bits = this.bits;
        Object navController = this.navController;
        Object target = this.target;
        Composer composer = (Composer) composerValue;
        ((Integer) changedValue).intValue();
        switch (kind) {
            case 0: {
                // OR with 1 sets bit 0, which makes the callee recompose even if its arguments
                // look unchanged. For example, changed 6 (0b110) becomes 7 (0b111) before
                // updateChangedFlags adjusts it.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Casts must match what the constructor stored in each slot; a mismatch throws
                // ClassCastException only when this case recomposes.
                BigCustomerOrderScreen.OrderScreen((BigCustomerOrderViewModel) navController, (U2.a_2) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CustomPostScreenKt.CustomPostScreen((s0.D_2) navController, (CustomPostViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Here the action sits in target and the view model in navController, the reverse
                // of cases 0 and 17.
                CustomerDebtScreenKt.CustomerDebtScreen((U2.a_2) target, (CustomerDebtViewModel) navController, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                CustomerFilterComponents.customerFilterScreen((U2.a_2) target, (CustomerFilterViewModel) navController, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The first slot holds a PricingProductItem rather than a navigation controller.
                EditPricingTemplateScreenKt.ProductItem((PricingProductItem) navController, (U2.a_2) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenHelpersKt.inviteQrScreen((s0.D_2) navController, (InviteQrViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OrderListScreenKt.orderListScreen((s0.D_2) navController, (OrderListViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PendingStockUiKt.PendingStockConfirmationScreen((s0.D_2) navController, (PendingStockConfirmationViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PricingTemplateUi.PricingTemplateScreen((s0.D_2) navController, (PricingTemplateViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 9: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RefundStockListScreenKt.refundStockListScreen((s0.D_2) navController, (RefundStockListViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 10: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ResignedEmployeeComposables.ResignedEmployeeManagementScreen((U2.a_2) target, (ResignedEmployeeViewModel) navController, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 11: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                SalesTrackScreenKt.SalesTrackScreen((s0.D_2) navController, (SalesTrackViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 12: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockAdditionRecordsScreenKt.StockAdditionRecordsScreen((s0.D_2) navController, (StockAdditionRecordsViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 13: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockChangeListScreenKt.StockChangeListScreen((s0.D_2) navController, (StockChangeListViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 14: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockInventoryNewScreenKt.StockInventoryNewScreen((s0.D_2) navController, (StockInventoryNewViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 15: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TeamManagementScreenKt.TeamManagementScreen((s0.D_2) navController, (TeamManagementViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 16: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TeamMemberInventoryScreenKt.TeamMemberInventoryScreen((s0.D_2) navController, (TeamMemberInventoryViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 17: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TeamSettlementComponents.TeamSettlementScreen((TeamSettlementViewModel) navController, (U2.a_2) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 18: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TripRefundStockScreenKt.tripRefundStockScreen((s0.D_2) navController, (TripRefundStockViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 19: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TripStockComposables.tripStockHistoryScreen((s0.D_2) navController, (TripStockHistoryViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 20: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The second slot holds a Modifier, so this case has to be built with the Object
                // constructor.
                TripStockInventoryScreenKt.TripStockFunctionGrid((s0.D_2) navController, (Modifier) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 21: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FavoriteScreenKt.FavoriteScreen((s0.D_2) navController, (FavoriteViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 22: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ForumScreenKt.forumScreen((s0.D_2) navController, (ForumViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 23: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both slots hold Strings, so this case also needs the Object constructor.
                ForumScreenKt.emptyContentView((String) navController, (String) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 24: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MyContentScreenKt.MyContentScreen((s0.D_2) navController, (MyContentViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 25: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingHistoryComposables.readingHistoryScreen((s0.D_2) navController, (ReadingHistoryViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 26: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ApprenticeListScreenKt.ApprenticeListScreen((s0.D_2) navController, (ApprenticeListViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 27: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PromotionWarningScreenKt.promotionWarningScreen((s0.D_2) navController, (PromotionWarningViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            case 28: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LetterManagementComposables.LetterManagementScreen((s0.D_2) navController, (LetterManagementViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }

            // Catches kind 29 and any unexpected kind, so an out-of-range value shows the mailbox
            // screen instead of failing.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                MailboxScreenKt.MailboxScreen((s0.D_2) navController, (MailboxViewModel) target, composer, updateChangedFlags, bits);
                return H2.r_2.a;
            }
        }
    }

    /**
     * General form for arguments that are not a view model and an action. The stored order must
     * match the casts in the case selected by kind.
     */
    public ScreenUpdateRunner(Object first, Object second, int changed, int defaults, int kind) {
        this.kind = kind;
        this.navController = first;
        this.target = second;
        this.changedFlags = changed;
        this.bits = defaults;
    }

}
