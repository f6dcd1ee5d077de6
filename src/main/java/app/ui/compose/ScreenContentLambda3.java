/*
 * Restart callback that re-invokes one of thirteen composables with arguments captured earlier, so
 * Compose can recompose that scope. Each constructor stores up to five arguments in the slots
 * first to fifth, along with the original changed and default masks, and sets kind. invoke then
 * casts the slots back in the order the chosen composable expects. Slot positions differ per kind,
 * so a constructor and its invoke branch must agree on the layout, or a cast fails at run time.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.company.state.BuyCountOption;
import app.company.state.ProductOption;
import app.dialog.WheelDateRangePickerKt;
import app.baseurl.SessionStore;
import app.navigation.AppNavGraph;
import app.sell.ui.OrderRecordUi;
import app.sell.ui.SellBlingListComposables;
import app.sell.ui.TeamUserDailyReportScreenKt;
import app.sell.ui.TripTeamDetailScreenKt;
import app.mailbox.ui.LetterManagementComposables;
import app.ui.theme.AppShapes;
import app.ui.theme.Spacing;
import app.ui.theme.ThemeColors;
import app.ui.theme.ThemeTypography;
import app.ui2.UiHelpers;
import app.user.UserPreferences;

import com.bribelix.android.company.api.StockChange;
import com.bribelix.android.mailbox.data.AdminLetter;
import com.bribelix.android.sell.data.model.BillingItem;
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel;
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel;
import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel;
import com.bribelix.android.sell.viewmodel.WithdrawViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.navigation.NavController;

import java.util.List;

public final class ScreenContentLambda3 implements Function2 {
    /**
     * Kinds 0 to 11 have their own cases; 12, or any other value, falls to the default withdraw
     * screen.
     */
    public final int kind;
    /**
     * The five slots are typed only by kind. For example, first is a String title for kinds 0 to
     * 2, a letter for kind 5 and an order for kind 9.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    /**
     * Changed mask from the original call; invoke sets bit 0 before reusing it.
     */
    public final int changed;
    /**
     * Default-parameter mask, passed through to the composable unchanged.
     */
    public final int defaults;

    /**
     * onOrderClick lands in fourth and the delete and sync callbacks in second and third. Branch 9
     * reads them back so orderCard receives them in this constructor's parameter order.
     */
    public ScreenContentLambda3(BillingItem order, Function0 onOrderClick, Function1 onEditClick, Function1 onDeleteClick, Function1 onSyncClick, int i, int i2) {
        this.kind = 9;
        this.first = order;
        this.fourth = onOrderClick;
        this.fifth = onEditClick;
        this.second = onDeleteClick;
        this.third = onSyncClick;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Layout read by kinds 1 and 2: the list in second, the selection in third, the callback in
     * fifth, the title in first and the modifier in fourth. Kind is passed in so one constructor
     * serves both dropdowns.
     */
    public ScreenContentLambda3(List openTabs, Object selectedTab, Function1 onSelectTab, String tabTitle, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.second = openTabs;
        this.third = selectedTab;
        this.fifth = onSelectTab;
        this.first = tabTitle;
        this.fourth = modifier;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * One argument per slot in order. It fits the branches that read first to fifth straight
     * through, such as 0, 6, 8 and 10.
     */
    public ScreenContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i, int i2, int i3) {
        this.kind = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Slots are shuffled (users in second, the id in first), but branch 4 reads them back in
     * parameter order. WheelPicker therefore gets users, id, onUserSelected, modifier and
     * onSelectUser.
     */
    public ScreenContentLambda3(List users, Object currentUserId, Function1 onUserSelected, Modifier modifier, Function1 onSelectUser, int i, int i2) {
        this.kind = 4;
        this.second = users;
        this.first = currentUserId;
        this.fifth = onUserSelected;
        this.third = modifier;
        this.fourth = onSelectUser;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * The Object goes to second and the String to first, matching branches that read second as
     * their object and first as their String, such as 3 and 7.
     */
    public ScreenContentLambda3(Object obj, String str, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.kind = i3;
        this.second = obj;
        this.first = str;
        this.third = obj2;
        this.fourth = obj3;
        this.fifth = obj4;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * bottomBar is stored in third and onBack in fourth. Branch 11 reads fourth before third, so
     * onBack precedes bottomBar in the call.
     */
    public ScreenContentLambda3(String tripId, String token, Function0 onBack, Function3 bottomBar, TripTeamDetailViewModel viewModel, int i, int i2) {
        this.kind = 11;
        this.first = tripId;
        this.second = token;
        this.fourth = onBack;
        this.third = bottomBar;
        this.fifth = viewModel;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * onReplyClick sits in fourth but is read before second and third, restoring reply, mark read,
     * mark unread and delete as the call order.
     */
    public ScreenContentLambda3(AdminLetter letter, Function0 onReplyClick, Function0 onMarkReadClick, Function0 onMarkUnreadClick, Function0 onDeleteClick, int i, int i2) {
        this.kind = 5;
        this.first = letter;
        this.fourth = onReplyClick;
        this.second = onMarkReadClick;
        this.third = onMarkUnreadClick;
        this.fifth = onDeleteClick;
        this.changed = i;
        this.defaults = i2;
    }

    /**
     * Kind 12 reaches the default branch, where the view model in third is passed last and
     * onAccountList in second is passed third.
     */
    public ScreenContentLambda3(String resultDialogText, Function0 onBack, Function0 onAccountList, Function1 onWithdrawRecords, WithdrawViewModel viewModel, int i, int i2) {
        this.kind = 12;
        this.first = resultDialogText;
        this.fourth = onBack;
        this.second = onAccountList;
        this.fifth = onWithdrawRecords;
        this.third = viewModel;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer. obj2 is never read, because the stored masks are used instead.
        Composer composer = (Composer) obj;
        switch (this.kind) {
            case 0: {
                // ORing in 1 sets bit 0, which Compose treats as a forced recomposition;
                // updateChangedFlags then adjusts the mask. For example, a stored changed of 6
                // becomes 7 before that call.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // third may be null, since casting null to Integer succeeds.
                UiHelpers.UserSelectionDialog((String) this.first, (List) this.second, (Integer) this.third, (Function0) this.fourth, (Function1) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OptionDropdowns.BuyCountDropdown((List) this.second, (BuyCountOption) this.third, (Function1) this.fifth, (String) this.first, (Modifier) this.fourth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OptionDropdowns.ProductDropdown((List) this.second, (ProductOption) this.third, (Function1) this.fifth, (String) this.first, (Modifier) this.fourth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 3: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                StockChangeItemRow2.stockHistoryCard((StockChange) this.second, (String) this.first, (String) this.third, (Function0) this.fourth, (Function0) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 4: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // first is passed as Object without a cast, so no type check happens here.
                WheelDateRangePickerKt.WheelPicker((List) this.second, this.first, (Function1) this.fifth, (Modifier) this.third, (Function1) this.fourth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 5: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LetterManagementComposables.AdminLetterItem((AdminLetter) this.first, (Function0) this.fourth, (Function0) this.second, (Function0) this.third, (Function0) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 6: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.IBestTheme((ThemeColors) this.first, (ThemeTypography) this.second, (AppShapes) this.third, (Spacing) this.fourth, (Function2) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 7: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AppNavGraph.AppNavHost((NavController) this.second, (String) this.first, (SessionStore) this.third, (UserPreferences) this.fourth, (Modifier) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 8: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OrderRecordUi.OrderRecordScreen((String) this.first, (String) this.second, (String) this.third, (OrderRecordViewModel) this.fourth, (NavController) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 9: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SellBlingListComposables.orderCard((BillingItem) this.first, (Function0) this.fourth, (Function1) this.fifth, (Function1) this.second, (Function1) this.third, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 10: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TeamUserDailyReportScreenKt.TeamUserDailyReportScreen((String) this.first, (String) this.second, (String) this.third, (NavController) this.fourth, (TeamUserDailyReportViewModel) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            case 11: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TripTeamDetailScreenKt.tripTeamDetailScreen((String) this.first, (String) this.second, (Function0) this.fourth, (Function3) this.third, (TripTeamDetailViewModel) this.fifth, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
            // Handles kind 12 and every value outside 0 to 11.
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                UiHelpers.WithdrawScreen((String) this.first, (Function0) this.fourth, (Function0) this.second, (Function1) this.fifth, (WithdrawViewModel) this.third, composer, updateChangedFlags, this.defaults);
                return Unit.INSTANCE;
            }
        }
    }
}
