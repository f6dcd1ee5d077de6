/*
 * Restarts one of thirty screen composables chosen by kind (0 to 28, with every other value going
 * to the mailbox screen). It passes two stored objects, a forced copy of the stored change flags
 * and the unchanged default mask. The fields navController and target are untyped, and each branch
 * casts them to what its screen expects: usually a NavController and a view model, but sometimes a
 * view model with a callback, a pricing item, a Modifier or two strings. A kind that does not
 * match the stored types fails with ClassCastException at the branch's cast, not at construction.
 */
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
public final class ScreenUpdateRunner implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * First stored argument. Despite the name, it holds a view model for kinds 0, 2, 3, 10 and 17,
     * a PricingProductItem for kind 4, and a String for kind 23.
     */
    public final Object navController;
    /**
     * Second stored argument: a Function0 for kinds 0, 2, 3, 4, 10 and 17, a Modifier for kind 20,
     * a String for kind 23, and a view model otherwise.
     */
    public final Object target;
    /**
     * The caller's change flags. Bit 0 is forced on before each restart.
     */
    public final int changedFlags;
    /**
     * The caller's default-parameter mask, passed through unchanged as the last argument.
     */
    public final int bits;

    /**
     * Stores its arguments crosswise: the view model goes into navController and the action into
     * target. The branches that unpack a view model and a callback expect this layout.
     */
    public ScreenUpdateRunner(kotlin.jvm.functions.Function0 action, ViewModel viewModel, int changed, int defaults, int kind) {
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
                // Every branch computes the flags the same way: OR-ing in 1 forces the restarted
                // screen to recompose, and updateChangedFlags adjusts the rest.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Passes the view model before the callback, matching the layout from the
                // crosswise constructor.
                BigCustomerOrderScreen.OrderScreen((BigCustomerOrderViewModel) navController, (kotlin.jvm.functions.Function0) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // This branch, and every NavController branch after it, expects the NavController
                // first and the screen's view model second, the layout the Object constructor
                // produces when given those in order.
                CustomPostScreenKt.CustomPostScreen((androidx.navigation.NavController) navController, (CustomPostViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Passes target first, so the callback comes before the view model, although both
                // were stored the same way as in case 0.
                CustomerDebtScreenKt.CustomerDebtScreen((kotlin.jvm.functions.Function0) target, (CustomerDebtViewModel) navController, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same argument order as case 2, callback then view model.
                CustomerFilterComponents.customerFilterScreen((kotlin.jvm.functions.Function0) target, (CustomerFilterViewModel) navController, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Expects a PricingProductItem in navController and a callback in target; the
                // types are only checked here.
                EditPricingTemplateScreenKt.ProductItem((PricingProductItem) navController, (kotlin.jvm.functions.Function0) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ScreenHelpersKt.inviteQrScreen((androidx.navigation.NavController) navController, (InviteQrViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                OrderListScreenKt.orderListScreen((androidx.navigation.NavController) navController, (OrderListViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PendingStockUiKt.PendingStockConfirmationScreen((androidx.navigation.NavController) navController, (PendingStockConfirmationViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                PricingTemplateUi.PricingTemplateScreen((androidx.navigation.NavController) navController, (PricingTemplateViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 9: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                RefundStockListScreenKt.refundStockListScreen((androidx.navigation.NavController) navController, (RefundStockListViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 10: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Callback first, then the view model taken from navController, as in cases 2 and
                // 3.
                ResignedEmployeeComposables.ResignedEmployeeManagementScreen((kotlin.jvm.functions.Function0) target, (ResignedEmployeeViewModel) navController, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 11: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The default mask goes through untouched, so parameters left at their defaults on
                // the first call stay at their defaults on restart.
                SalesTrackScreenKt.SalesTrackScreen((androidx.navigation.NavController) navController, (SalesTrackViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 12: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockAdditionRecordsScreenKt.StockAdditionRecordsScreen((androidx.navigation.NavController) navController, (StockAdditionRecordsViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 13: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockChangeListScreenKt.StockChangeListScreen((androidx.navigation.NavController) navController, (StockChangeListViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 14: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                StockInventoryNewScreenKt.StockInventoryNewScreen((androidx.navigation.NavController) navController, (StockInventoryNewViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 15: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same NavController and view model pattern as case 1.
                TeamManagementScreenKt.TeamManagementScreen((androidx.navigation.NavController) navController, (TeamManagementViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 16: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TeamMemberInventoryScreenKt.TeamMemberInventoryScreen((androidx.navigation.NavController) navController, (TeamMemberInventoryViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 17: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // View model first and callback second, as in case 0, with the view model stored
                // in navController.
                TeamSettlementComponents.TeamSettlementScreen((TeamSettlementViewModel) navController, (kotlin.jvm.functions.Function0) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 18: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TripRefundStockScreenKt.tripRefundStockScreen((androidx.navigation.NavController) navController, (TripRefundStockViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 19: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                TripStockComposables.tripStockHistoryScreen((androidx.navigation.NavController) navController, (TripStockHistoryViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 20: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // The only branch that reads target as a Modifier, so it must be built with the
                // Object constructor.
                TripStockInventoryScreenKt.TripStockFunctionGrid((androidx.navigation.NavController) navController, (Modifier) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 21: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                FavoriteScreenKt.FavoriteScreen((androidx.navigation.NavController) navController, (FavoriteViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 22: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ForumScreenKt.forumScreen((androidx.navigation.NavController) navController, (ForumViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 23: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Both stored objects are cast to String. A null in either passes the cast and
                // goes to the composable as null.
                ForumScreenKt.emptyContentView((String) navController, (String) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 24: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // From case 24 to the end, every branch takes a NavController and a view model.
                MyContentScreenKt.MyContentScreen((androidx.navigation.NavController) navController, (MyContentViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 25: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ReadingHistoryComposables.readingHistoryScreen((androidx.navigation.NavController) navController, (ReadingHistoryViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 26: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ApprenticeListScreenKt.ApprenticeListScreen((androidx.navigation.NavController) navController, (ApprenticeListViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 27: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Same cast pattern as case 1.
                PromotionWarningScreenKt.promotionWarningScreen((androidx.navigation.NavController) navController, (PromotionWarningViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            case 28: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                LetterManagementComposables.LetterManagementScreen((androidx.navigation.NavController) navController, (LetterManagementViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }

            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                // Reached for kind 29 and for any value outside 0 to 28, including negatives, so
                // an unexpected kind tries to render the mailbox screen.
                MailboxScreenKt.MailboxScreen((androidx.navigation.NavController) navController, (MailboxViewModel) target, composer, updateChangedFlags, bits);
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Stores both objects in parameter order, with no type checks; the casts in invoke do all the
     * checking.
     */
    public ScreenUpdateRunner(Object first, Object second, int changed, int defaults, int kind) {
        this.kind = kind;
        this.navController = first;
        this.target = second;
        this.changedFlags = changed;
        this.bits = defaults;
    }

}
