/*
 * Activity-level component of the app's Hilt dependency graph: it holds the singleton and
 * activity-retained components it was built from and passes them on to everything it creates.
 * Fragment and view-model builders receive those same component references, so objects created
 * below an activity resolve their dependencies from the same singleton providers. The inject
 * methods copy values from the singleton component's providers into activity setters. The
 * view-model factory is built from a fixed set of view-model class names plus a view-model builder
 * tied to the retained component, and that name set is rebuilt on each request.
 */
package com.bribelix.android;

import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import app.fragment.FragmentComponentBuilderImpl;
import com.bribelix.android.wxapi.WXEntryActivity;
import com.bribelix.android.wxapi.WXPayEntryActivity;

/**
 * 生成的 @{@link dagger.hilt.android.scopes.ActivityScoped} 组件实现。
 */
public final class ActivityComponentImpl
        extends ActivityComponentBase {
    /**
     * Always refers to this instance, assigned first in the constructor; fragmentComponentBuilder
     * hands it to the fragment builder alongside the other two components.
     */
    public final ActivityComponentImpl
            activityComponent;
    /**
     * The parent components are taken from the caller as given and never replaced; nothing here
     * checks them for null, so a null singleton component fails with NullPointerException in the
     * inject methods.
     */
    public final
            SingletonComponentImpl singletonComponent;
    public final
            ActivityRetainedComponentImpl activityRetainedComponent;

    public ActivityComponentImpl(
            SingletonComponentImpl singletonComponent, ActivityRetainedComponentImpl activityRetainedComponent) {
        this.activityComponent = this;
        // Stored unchanged and passed as-is to every builder this component creates, which ties
        // fragments and view models under this activity to one application-wide graph.
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
}

    @Override
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // A new fragment builder each call; its three component fields are assigned directly
        // rather than through constructor arguments, so every field the builder reads must be set
        // here before it is returned.
        FragmentComponentBuilderImpl builder = new FragmentComponentBuilderImpl();
        builder.singletonComponent = singletonComponent;
        builder.activityRetainedComponent = activityRetainedComponent;
        builder.activityComponent = activityComponent;
        return builder;
    }

    @Override
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Pairs the current view-model key set with a fresh view-model builder tied to the same
        // singleton and retained components; since getViewModelKeys allocates its arrays and set
        // anew, every call here builds a new 119-entry set.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                getViewModelKeys(), new ViewModelComponentBuilderImpl(singletonComponent,
                        activityRetainedComponent));
    }

    @Override
    public final ViewModelComponentBuilder getViewModelComponentBuilder() {
        // Returns a builder separate from the one wrapped inside the internal factory factory;
        // both share the same two parent components, so view models built through either see the
        // same singleton providers.
        return new ViewModelComponentBuilderImpl(singletonComponent, activityRetainedComponent);
    }

    /**
     * The activities' injected fields take the singleton instances the rest of the graph receives.
     */
    @Override
    public final void injectMainActivity(MainActivity mainActivity) {
        // The auth state manager and repository come from providerFor0 and providerFor1, the same
        // fields injectBribelixApplication reads, so activity and application receive what those
        // providers return; storage is the UserPreferences from providerFor11.
        mainActivity.setStorage(singletonComponent.providerFor11.get());
        mainActivity.setAuthStateManager(singletonComponent.providerFor0.get());
        mainActivity.setRepository(singletonComponent.providerFor1.get());
    }

    @Override
    public final void injectWXEntryActivity(WXEntryActivity activity) {
        // Both WeChat entry activities are filled from providerFor12, so the payment and the
        // non-payment callback screens work with whatever that one WeChatManager provider returns.
        activity.setWeChatManager(singletonComponent.providerFor12.get());
    }

    @Override
    public final void injectWXPayEntryActivity(WXPayEntryActivity activity) {
        // Identical to injectWXEntryActivity; both read the same provider field, so a change to
        // one usually belongs in the other.
        activity.setWeChatManager(singletonComponent.providerFor12.get());
    }

    @Override
    public final ViewComponentBuilder viewComponentBuilder() {
        // A new builder on each call, constructed with no component references.
        return new ViewComponentBuilderImpl();
    }

    @Override
    public final Set<String> getViewModelKeys() {
        // Fully qualified class names of the view models this graph can build; because a
        // LinkedHashSet keeps insertion order, iteration follows the six names placed first and
        // then this array in order. Names from different packages that share a simple name, such
        // as the company and sell OrderListViewModel, stay separate keys.
        String[] keys = {"com.bribelix.android.sell.viewmodel.BillingViewModel",
                "com.bribelix.android.main.viewmodel.BusinessSchoolViewModel",
                "com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel",
                "com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel",
                "com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel",
                "com.bribelix.android.company.viewmodel.CompanyManagementViewModel",
                "com.bribelix.android.content.viewmodel.ContentDetailViewModel",
                "com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel",
                "com.bribelix.android.company.viewmodel.CustomPostViewModel",
                "com.bribelix.android.company.viewmodel.CustomerDebtViewModel",
                "com.bribelix.android.company.viewmodel.CustomerFilterViewModel",
                "com.bribelix.android.company.viewmodel.CustomerManagementViewModel",
                "com.bribelix.android.company.viewmodel.CustomerTransferViewModel",
                "com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel",
                "com.bribelix.android.content.viewmodel.FavoriteViewModel",
                "com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel",
                "com.bribelix.android.sell.viewmodel.FeeDetailsViewModel",
                "com.bribelix.android.content.viewmodel.ForumViewModel",
                "com.bribelix.android.company.viewmodel.GoodsListViewModel",
                "com.bribelix.android.growth.viewmodel.GrowthViewModel",
                "com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel",
                "com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel",
                "com.bribelix.android.company.viewmodel.InviteQrViewModel",
                "com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel",
                "com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel",
                "com.bribelix.android.sell.viewmodel.InvoiceListViewModel",
                "com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel",
                "com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel",
                "com.bribelix.android.user.viewmodel.JqBindingViewModel",
                "com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel",
                "com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel",
                "com.bribelix.android.user.viewmodel.LoginViewModel",
                "com.bribelix.android.mailbox.viewmodel.MailboxViewModel",
                "com.bribelix.android.sell.viewmodel.MerchantAccountViewModel",
                "com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel",
                "com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel",
                "com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel",
                "com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel",
                "com.bribelix.android.user.viewmodel.MessageListViewModel",
                "com.bribelix.android.content.viewmodel.MyContentViewModel",
                "com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel",
                "com.bribelix.android.company.viewmodel.OrderConfirmViewModel",
                "com.bribelix.android.company.viewmodel.OrderDetailViewModel",
                "com.bribelix.android.company.viewmodel.OrderListViewModel",
                "com.bribelix.android.sell.viewmodel.OrderListViewModel",
                "com.bribelix.android.company.viewmodel.OrderPaymentViewModel",
                "com.bribelix.android.sell.viewmodel.OrderRecordViewModel",
                "com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel",
                "com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel",
                "com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel",
                "com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel",
                "com.bribelix.android.company.viewmodel.PermissionMenuViewModel",
                "com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel",
                "com.bribelix.android.company.viewmodel.PricingTemplateViewModel",
                "com.bribelix.android.user.viewmodel.ProfileBindingViewModel",
                "com.bribelix.android.user.viewmodel.ProfileFinanceViewModel",
                "com.bribelix.android.user.viewmodel.ProfileSecurityViewModel",
                "com.bribelix.android.user.viewmodel.ProfileViewModel",
                "com.bribelix.android.company.viewmodel.PromotionViewModel",
                "com.bribelix.android.growth.viewmodel.PromotionWarningViewModel",
                "com.bribelix.android.content.viewmodel.ReadingHistoryViewModel",
                "com.bribelix.android.company.viewmodel.RefundStockListViewModel",
                "com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel",
                "com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel",
                "com.bribelix.android.company.viewmodel.SalesTrackViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel",
                "com.bribelix.android.company.viewmodel.SalesmanManagementViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel",
                "com.bribelix.android.sell.viewmodel.SalesmanStockViewModel",
                "com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel",
                "com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel",
                "com.bribelix.android.sell.viewmodel.SellBlingListViewModel",
                "com.bribelix.android.sell.viewmodel.SellViewModel",
                "com.bribelix.android.sell.viewmodel.SettlementLogViewModel",
                "com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel",
                "com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel",
                "com.bribelix.android.company.viewmodel.StockChangeListViewModel",
                "com.bribelix.android.company.viewmodel.StockInventoryNewViewModel",
                "com.bribelix.android.company.viewmodel.StockInventoryViewModel",
                "com.bribelix.android.company.viewmodel.StockListViewModel",
                "com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel",
                "com.bribelix.android.content.viewmodel.SubmitPostViewModel",
                "com.bribelix.android.sell.viewmodel.TeamDetailViewModel",
                "com.bribelix.android.sell.viewmodel.TeamInfoViewModel",
                "com.bribelix.android.company.viewmodel.TeamManagementViewModel",
                "com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel",
                "com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel",
                "com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel",
                "com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel",
                "com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel",
                "com.bribelix.android.company.viewmodel.TeamSettlementViewModel",
                "com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel",
                "com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel",
                "com.bribelix.android.company.viewmodel.TripRefundStockViewModel",
                "com.bribelix.android.company.viewmodel.TripStockHistoryViewModel",
                "com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel",
                "com.bribelix.android.growth.viewmodel.TripTeamStatsViewModel",
                "com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel",
                "com.bribelix.android.user.viewmodel.UpdatePasswordViewModel",
                "com.bribelix.android.company.viewmodel.UserOrderListViewModel",
                "com.bribelix.android.company.viewmodel.UserPermissionsViewModel",
                "com.bribelix.android.user.viewmodel.UserPromotionViewModel",
                "com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel",
                "com.bribelix.android.content.viewmodel.VideoContentViewModel",
                "com.bribelix.android.sell.viewmodel.WalletDistributionViewModel",
                "com.bribelix.android.sell.viewmodel.WalletViewModel",
                "com.bribelix.android.sell.viewmodel.WithdrawViewModel",
                "com.bribelix.android.main.viewmodel.WorkbenchViewModel"};
        // The array length is the total key count: the 6 names written directly below plus the 113
        // names copied from keys, 6 + 113 = 119. Adding or removing a name means updating the
        // length and the copy count together. If keys held fewer
        // than 113 entries, the copy would throw IndexOutOfBoundsException. If it held more, the
        // extra names would be silently dropped.
        Object[] elements = new Object[119];
        // These six names fill indices 0 to 5, which is why the copy begins writing at index 6;
        // inserting another name here means moving that destination offset as well as changing the
        // array length.
        elements[0] = "com.bribelix.android.company.viewmodel.AddAddressViewModel";
        elements[1] = "com.bribelix.android.company.viewmodel.AddressListViewModel";
        elements[2] = "com.bribelix.android.growth.viewmodel.ApprenticeListViewModel";
        elements[3] = "com.bribelix.android.sell.viewmodel.BankCardListViewModel";
        elements[4] = "com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel";
        // The finished array is wrapped as a list and loaded into a LinkedHashSet, so a duplicated
        // string anywhere would be kept once and leave the set smaller than 119.
        elements[5] = "com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel";
        // the remaining 113 keys follow the first six
        System.arraycopy(keys, 0, elements, 6, 113);
        // Every slot, including the last copied one at index 118, holds a key.
        return Collections.unmodifiableSet(new LinkedHashSet(Arrays.asList(elements)));
  }

}
