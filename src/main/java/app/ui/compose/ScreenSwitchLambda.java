/*
 * Packs a selector, three untyped argument slots and two int fields into a Function2 that Compose
 * calls with a Composer and an Integer to re-run one screen composable. The constructors fill the
 * slots, and some of them also fix the selector. invoke() switches on the selector, casts each
 * slot to the type that screen expects, and passes the Composer plus a changed mask built from one
 * of the int fields. The slots are plain Objects, so a wrong slot order or selector only shows up
 * at recomposition. It surfaces as a ClassCastException, or as crossed callbacks where two slots
 * share a type.
 */
package app.ui.compose;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.ui2.UiHelpers;
import app.sell.state.WalletAccountState;
import app.sell.ui.CashFlowScreens;
import app.sell.ui.InvoiceDetailScreenKt;
import app.sell.ui.InvoiceTitleScreenKt;
import app.sell.ui.MerchantAccountScreenKt;
import app.sell.ui.MerchantFeeSettingScreens;
import app.sell.ui.OrderListUiKt;
import app.sell.ui.WalletDetailScreenKt;
import app.ui.screens.PostDetailScreenKt;
import app.ui.screens.SubmitPostScreenKt;
import app.ui.screens.VideoContentScreenKt;
import app.ui3.ScreenHelpersKt;

import com.bribelix.android.company.data.model.PostPromotionRelation;
import com.bribelix.android.company.viewmodel.AddAddressViewModel;
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel;
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel;
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel;
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel;
import com.bribelix.android.company.viewmodel.GoodsListViewModel;
import com.bribelix.android.company.viewmodel.OrderDetailViewModel;
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel;
import com.bribelix.android.company.viewmodel.PromotionViewModel;
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel;
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel;
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel;
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel;
import com.bribelix.android.content.viewmodel.ContentDetailViewModel;
import com.bribelix.android.content.viewmodel.SubmitPostViewModel;
import com.bribelix.android.content.viewmodel.VideoContentViewModel;
import com.bribelix.android.sell.data.model.InvoiceTitle;
import com.bribelix.android.sell.data.model.WalletDistributionItem;
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel;
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel;
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel;
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel;
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel;
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel;
import com.bribelix.android.sell.viewmodel.OrderListViewModel;
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel;
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;

import java.util.List;

public final class ScreenSwitchLambda implements kotlin.jvm.functions.Function2 {
    // Chooses which screen composable invoke() recomposes.
    public final int selector;

    /**
     * First argument slot. Depending on the selector it holds a String argument, a view model, a
     * Modifier, a callback or a model object, and invoke() casts it without any check.
     */
    public final Object first;

    /**
     * Second argument slot, most often a NavController or a Function0 callback. With the ViewModel
     * constructor it receives that constructor's first argument.
     */
    public final Object second;

    /**
     * Third argument slot, usually the screen's view model. Branches 1, 2, 3, 9, 11, 16, 24, 26,
     * 28 and the default instead cast it to a Modifier, a callback or a NavController.
     */
    public final Object third;

    /**
     * Usually the caller's changed mask, which is OR'd with 1 before use. For selectors 10 and 28
     * it instead carries a plain int argument for the screen, and flagsSeed takes over the mask's
     * role.
     */
    public final int changedSeed;

    /**
     * Passed unchanged as the trailing int argument in most branches. Selectors 10 and 28 OR it
     * with 1 and use it as the changed mask, and those calls have no separate trailing int.
     */
    public final int flagsSeed;

    /**
     * Fixes selector 10 for SavedPostCard: num goes into changedSeed and becomes the card's
     * leading int argument, while num2 becomes the changed mask.
     */
    public ScreenSwitchLambda(int num, PostPromotionRelation postPromotionRelation, List list, PromotionViewModel promotionViewModel, int num2) {
        this.selector = 10;
        this.changedSeed = num;
        this.first = postPromotionRelation;
        this.second = list;
        this.third = promotionViewModel;
        this.flagsSeed = num2;
    }

    /**
     * General constructor: the arguments fill first, second and third in order, and the caller
     * chooses the selector. When the third argument's static type is a ViewModel, Java picks the
     * more specific overload below instead, and that overload swaps the first two slots.
     */
    public ScreenSwitchLambda(Object block, Object inner, Object last, int changedSeed, int flagsSeed, int selector) {
        this.selector = selector;
        this.first = block;
        this.second = inner;
        this.third = last;
        this.changedSeed = changedSeed;
        this.flagsSeed = flagsSeed;
    }

    /**
     * Fixes selector 28 for walletInfoCard: num is the int passed after the wallet state, num2 is
     * the changed mask, and the two Function0 callbacks keep their order in second and third.
     */
    public ScreenSwitchLambda(WalletAccountState walletAccountState, int num, kotlin.jvm.functions.Function0 composeNodeFactory, kotlin.jvm.functions.Function0 composeNodeFactory2, int num2) {
        this.selector = 28;
        this.first = walletAccountState;
        this.changedSeed = num;
        this.second = composeNodeFactory;
        this.third = composeNodeFactory2;
        this.flagsSeed = num2;
    }

    /**
     * Fixes selector 12. The argument String goes into first and the NavController into second,
     * which is where case 12 reads them, even though the parameter list names the controller
     * first.
     */
    public ScreenSwitchLambda(androidx.navigation.NavController navController, TeamMemberSelectionViewModel viewModel, String argument, int changedSeed, int flagsSeed) {
        this.selector = 12;
        this.second = navController;
        this.third = viewModel;
        this.first = argument;
        this.changedSeed = changedSeed;
        this.flagsSeed = flagsSeed;
    }

    /**
     * Fixes selector 1. The Function1 callback is stored in third and the Function0 action in
     * second, matching case 1's casts; the two slots are cast to different function interfaces, so
     * they cannot be exchanged.
     */
    public ScreenSwitchLambda(BigCustomerManagementViewModel viewModel, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 action, int changedSeed, int flagsSeed) {
        this.selector = 1;
        this.first = viewModel;
        this.third = callback;
        this.second = action;
        this.changedSeed = changedSeed;
        this.flagsSeed = flagsSeed;
    }

    /**
     * Takes second before first, so callers pass the slots in that order. Only view models of
     * androidx.lifecycle.ViewModel go into third.
     */
    public ScreenSwitchLambda(Object second, Object first, androidx.lifecycle.ViewModel viewModel, int changedSeed, int flagsSeed, int selector) {
        // With this overload the argument order matches the screen's parameter order in cases 4,
        // 6, 13, 14, 15, 17, 18, 19, 23 and 25, which all pass second before first.
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.third = viewModel;
        this.changedSeed = changedSeed;
        this.flagsSeed = flagsSeed;
    }

    /**
     * Compose calls this with the Composer as receiver and an Integer as the second argument. The
     * Integer is unboxed but its value is ignored, so only its type matters. Each branch returns
     * Unit, and a selector outside 0–28 reaches the default branch instead of failing.
     */
    @Override
    public final Object invoke(Object receiver, Object modifier) {
        switch (this.selector) {
            case 0:
                // Slots: a String, a Function0 callback and an AddAddressViewModel. If the third
                // argument is statically typed as a view model, Java binds the ViewModel overload,
                // so the String must then be passed second to land in first.
                Composer composer = (Composer) receiver;
                ((Integer) modifier).intValue();
                // OR-ing 1 sets the lowest bit of the mask before
                // RecomposeScopeImplKt.updateChangedFlags processes it; for example, changedSeed 6
                // becomes 7 before that call. All branches do this except 10 and 28, which apply
                // it to flagsSeed.
                int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                UiHelpers.AddAddressScreen((String) this.first, (kotlin.jvm.functions.Function0) this.second, (AddAddressViewModel) this.third, composer, iUpdateChangedFlags, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 1:
                // The screen receives third before second, reversing how the selector-1
                // constructor stored callback and action.
                Composer composer2 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                BigCustomerManagementScreenKt.BigCustomerManagementScreen((BigCustomerManagementViewModel) this.first, (kotlin.jvm.functions.Function1) this.third, (kotlin.jvm.functions.Function0) this.second, composer2, iUpdateChangedFlags2, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                // This branch expects first to be a String, second a kotlin.jvm.functions.Function0 and third a Modifier,
                // not a view model.
                CustomerFilterComponents.dateInputField((String) this.first, (kotlin.jvm.functions.Function0) this.second, (Modifier) this.third, composer3, iUpdateChangedFlags3, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                // This branch expects third to be a kotlin.jvm.functions.Function2 callback, so the general constructors
                // must put the callback last.
                CustomerLeadsManagementScreenKt.customerLeadsManagementScreen((CustomerManagementViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function2) this.third, composer4, iUpdateChangedFlags4, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 4:
                // The call passes second (a NavController), then first (a String), then third,
                // matching the ViewModel overload's argument order.
                Composer composer5 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags5 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                android.support.v4.media.session.h_2.d((androidx.navigation.NavController) this.second, (String) this.first, (CustomerTransferViewModel) this.third, composer5, iUpdateChangedFlags5, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 5:
                // Here first is a String and second a NavController, so the two slots cannot be
                // shared between this selector and case 4.
                Composer composer6 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags6 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                EditPricingTemplateScreenKt.EditPricingTemplateScreen((String) this.first, (androidx.navigation.NavController) this.second, (EditPricingTemplateViewModel) this.third, composer6, iUpdateChangedFlags6, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags7 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                // Unlike most branches, this one passes second before first, and first must be a
                // kotlin.jvm.functions.Function1.
                GoodsListKt.GoodsListScreen((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function1) this.first, (GoodsListViewModel) this.third, composer7, iUpdateChangedFlags7, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 7:
                // Same layout as case 5: a String, a NavController and then the view model, read
                // in stored order.
                Composer composer8 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags8 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                OrderDetailScreenKt.OrderDetailScreen((String) this.first, (androidx.navigation.NavController) this.second, (OrderDetailViewModel) this.third, composer8, iUpdateChangedFlags8, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 8:
                // Same String, NavController and view model layout as cases 5 and 7, passed in
                // stored order.
                Composer composer9 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags9 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                android.support.v4.media.session.h_2.f((String) this.first, (androidx.navigation.NavController) this.second, (PricingTemplateAddProductViewModel) this.third, composer9, iUpdateChangedFlags9, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 9:
                // No view model here: first is a Modifier, second PaddingValues and third a
                // Function2, so this selector is built through the Object overload.
                Composer composer10 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags10 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                PromotionScreenKt.PromotionCard((Modifier) this.first, (PaddingValues) this.second, (kotlin.jvm.functions.Function2) this.third, composer10, iUpdateChangedFlags10, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 10:
                // Built by the selector-10 constructor. changedSeed is forwarded as
                // SavedPostCard's leading int and flagsSeed supplies the mask, so the call has no
                // trailing int argument.
                Composer composer11 = (Composer) receiver;
                ((Integer) modifier).intValue();
                // For example, flagsSeed 4 becomes 5 here; ORing changedSeed instead would feed
                // the card's int argument into the changed mask.
                int iUpdateChangedFlags11 = RecomposeScopeImplKt.updateChangedFlags(this.flagsSeed | 1);
                PromotionScreenKt.SavedPostCard(this.changedSeed, (PostPromotionRelation) this.first, (List) this.second, (PromotionViewModel) this.third, composer11, iUpdateChangedFlags11);
                return kotlin.Unit.INSTANCE;
            case 11:
                // The view model sits in first, second must be a Function0 and third a Function2,
                // as in case 3.
                Composer composer12 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags12 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                TeamMemberAddStockListScreenKt.TeamMemberAddStockListScreen((TeamMemberAddStockListViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function2) this.third, composer12, iUpdateChangedFlags12, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 12:
                // The slot layout comes from the selector-12 constructor. Calling in the order
                // second, third, first restores the screen's order of NavController, view model
                // and argument String.
                Composer composer13 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags13 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                TeamMemberSelectionScreenKt.TeamMemberSelectionScreen((androidx.navigation.NavController) this.second, (TeamMemberSelectionViewModel) this.third, (String) this.first, composer13, iUpdateChangedFlags13, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 13:
                // Cases 13, 14, 15, 17 and 18 share one layout: NavController in second, String in
                // first and view model in third, passed as second, first, third.
                Composer composer14 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags14 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                TripMemberInventoryContent.tripMemberInventoryScreen((androidx.navigation.NavController) this.second, (String) this.first, (TripMemberInventoryViewModel) this.third, composer14, iUpdateChangedFlags14, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags15 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                UserPermissionsScreenKt.UserPermissionsScreen((androidx.navigation.NavController) this.second, (String) this.first, (UserPermissionsViewModel) this.third, composer15, iUpdateChangedFlags15, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags16 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                PostDetailScreenKt.PostDetailScreen((androidx.navigation.NavController) this.second, (String) this.first, (ContentDetailViewModel) this.third, composer16, iUpdateChangedFlags16, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 16:
                // The slots hold a String, a Modifier and a Function1. There is no view model, so
                // this selector is built through the Object overload.
                Composer composer17 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags17 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                PostDetailScreenKt.RichTextContent((String) this.first, (Modifier) this.second, (kotlin.jvm.functions.Function1) this.third, composer17, iUpdateChangedFlags17, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags18 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                SubmitPostScreenKt.SubmitPostScreen((androidx.navigation.NavController) this.second, (String) this.first, (SubmitPostViewModel) this.third, composer18, iUpdateChangedFlags18, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags19 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                VideoContentScreenKt.videoContentScreen((androidx.navigation.NavController) this.second, (String) this.first, (VideoContentViewModel) this.third, composer19, iUpdateChangedFlags19, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 19:
                // Here first holds an InvoiceTitle model object rather than a String, and second a
                // Function0.
                Composer composer20 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags20 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                android.support.v4.media.session.h_2.a((kotlin.jvm.functions.Function0) this.second, (InvoiceTitle) this.first, (InvoiceTitleViewModel) this.third, composer20, iUpdateChangedFlags20, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 20:
                // A String, a Function0 and the view model in stored order, as in cases 0 and 22.
                Composer composer21 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags21 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                CashFlowScreens.CashFlowStatementScreen((String) this.first, (kotlin.jvm.functions.Function0) this.second, (CashFlowStatementViewModel) this.third, composer21, iUpdateChangedFlags21, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags22 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                // first is cast to kotlin.jvm.functions.Function3 here rather than to a String.
                ScreenHelpersKt.commissionStatisticsScreen((kotlin.jvm.functions.Function3) this.first, (kotlin.jvm.functions.Function0) this.second, (CommissionStatisticsViewModel) this.third, composer22, iUpdateChangedFlags22, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags23 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                InvoiceDetailScreenKt.invoiceDetailScreen((String) this.first, (kotlin.jvm.functions.Function0) this.second, (InvoiceDetailViewModel) this.third, composer23, iUpdateChangedFlags23, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags24 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                // Both callbacks share the type kotlin.jvm.functions.Function0. Swapping first and second still compiles
                // and runs, but wires the callbacks the wrong way round.
                InvoiceTitleScreenKt.invoiceTitleManagementScreen((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.first, (InvoiceTitleViewModel) this.third, composer24, iUpdateChangedFlags24, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 24:
                // Both second and third are Function0 callbacks, so exchanging them compiles and
                // runs with the callbacks crossed. The view model sits in first.
                Composer composer25 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags25 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                MerchantAccountScreenKt.MerchantAccountScreen((MerchantAccountViewModel) this.first, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer25, iUpdateChangedFlags25, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 25:
                // As in case 23, the two Function0 callbacks are read second before first. The
                // ViewModel overload stores them that way when its arguments follow the screen's
                // order.
                Composer composer26 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags26 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                MerchantFeeSettingScreens.MerchantFeeSettingScreen((kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.first, (MerchantFeeSettingViewModel) this.third, composer26, iUpdateChangedFlags26, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 26:
                // The view model is in second and the NavController in third, unlike most
                // branches. Since third is not a view model, this selector is built through the
                // Object overload.
                Composer composer27 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags27 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                OrderListUiKt.OrderListScreen((String) this.first, (OrderListViewModel) this.second, (androidx.navigation.NavController) this.third, composer27, iUpdateChangedFlags27, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 27:
                // A String, a NavController and the view model in stored order, as in cases 5, 7
                // and 8.
                Composer composer28 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags28 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                ScreenHelpersKt.sellBillingPaymentScreen((String) this.first, (androidx.navigation.NavController) this.second, (SellBillingPaymentViewModel) this.third, composer28, iUpdateChangedFlags28, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
            case 28:
                // Built by the selector-28 constructor. changedSeed is the int placed after the
                // wallet state, and flagsSeed, OR'd with 1, is the changed mask.
                Composer composer29 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags29 = RecomposeScopeImplKt.updateChangedFlags(this.flagsSeed | 1);
                WalletDetailScreenKt.walletInfoCard((WalletAccountState) this.first, this.changedSeed, (kotlin.jvm.functions.Function0) this.second, (kotlin.jvm.functions.Function0) this.third, composer29, iUpdateChangedFlags29);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for selector 29 and any other value not listed, negatives included.
                // first must be a WalletDistributionViewModel, second a WalletDistributionItem and
                // third a NavController.
                Composer composer30 = (Composer) receiver;
                ((Integer) modifier).intValue();
                int iUpdateChangedFlags30 = RecomposeScopeImplKt.updateChangedFlags(this.changedSeed | 1);
                UiHelpers.WalletDistributionDetailScreen((WalletDistributionViewModel) this.first, (WalletDistributionItem) this.second, (androidx.navigation.NavController) this.third, composer30, iUpdateChangedFlags30, this.flagsSeed);
                return kotlin.Unit.INSTANCE;
        }
    }
}
