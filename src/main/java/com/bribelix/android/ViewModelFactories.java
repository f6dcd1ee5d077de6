/*
 * Keeps one ViewModelFactory provider for each of 119 view-model classes and exposes them as a map
 * keyed by fully qualified class name. The constructor stores the singleton component and
 * SavedStateHandle first, then creates each provider once with the same two shared arguments and
 * its own index, 0 to 118, in list order; getHiltViewModelMap pairs each provider with its class
 * name. The assisted map is always empty. The static methods read only a component's
 * singletonComponent and build repositories from its Retrofit instances, preferences and user
 * service.
 */
package com.bribelix.android;

import androidx.lifecycle.SavedStateHandle;

import app.invoice.InvoiceTitleWrapper;
import app.user.UserPreferences;

import dagger.internal.MapBuilder;

import java.util.Collections;

import com.bribelix.android.company.api.TeamSettlementApiService;
import com.bribelix.android.sell.api.InvoiceTitleApiService;
import com.bribelix.android.sell.api.JqApiService;
import com.bribelix.android.user.api.UserApiService;

import app.billing.data.CompanyRepository;

import java.util.Map;

import retrofit2.Retrofit;

/**
 * ViewModelFactories 是 Hilt 生成的 ViewModel 组件实现。
 * 它为所有 @HiltViewModel ViewModel 提供按类名索引的 Provider 映射。
 * <p>
 * Keys (119 个):
 * - 普通 ViewModel，按下面的顺序编号：
 * 1. com.bribelix.android.company.viewmodel.AddAddressViewModel
 * 2. com.bribelix.android.company.viewmodel.AddressListViewModel
 * 3. com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
 * 4. com.bribelix.android.sell.viewmodel.BankCardListViewModel
 * 5. com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
 * 6. com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
 * 7. com.bribelix.android.sell.viewmodel.BillingViewModel
 * 8. com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
 * 9. com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel
 * 10. com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
 * 11. com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
 * 12. com.bribelix.android.company.viewmodel.CompanyManagementViewModel
 * 13. com.bribelix.android.content.viewmodel.ContentDetailViewModel
 * 14. com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
 * 15. com.bribelix.android.company.viewmodel.CustomPostViewModel
 * 16. com.bribelix.android.company.viewmodel.CustomerDebtViewModel
 * 17. com.bribelix.android.company.viewmodel.CustomerFilterViewModel
 * 18. com.bribelix.android.company.viewmodel.CustomerManagementViewModel
 * 19. com.bribelix.android.company.viewmodel.CustomerTransferViewModel
 * 20. com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
 * 21. com.bribelix.android.content.viewmodel.FavoriteViewModel
 * 22. com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
 * 23. com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
 * 24. com.bribelix.android.content.viewmodel.ForumViewModel
 * 25. com.bribelix.android.company.viewmodel.GoodsListViewModel
 * 26. com.bribelix.android.growth.viewmodel.GrowthViewModel
 * 27. com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
 * 28. com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
 * 29. com.bribelix.android.company.viewmodel.InviteQrViewModel
 * 30. com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
 * 31. com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
 * 32. com.bribelix.android.sell.viewmodel.InvoiceListViewModel
 * 33. com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
 * 34. com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
 * 35. com.bribelix.android.user.viewmodel.JqBindingViewModel
 * 36. com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel
 * 37. com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
 * 38. com.bribelix.android.user.viewmodel.LoginViewModel
 * 39. com.bribelix.android.mailbox.viewmodel.MailboxViewModel
 * 40. com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
 * 41. com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
 * 42. com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
 * 43. com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
 * 44. com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
 * 45. com.bribelix.android.user.viewmodel.MessageListViewModel
 * 46. com.bribelix.android.content.viewmodel.MyContentViewModel
 * 47. com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
 * 48. com.bribelix.android.company.viewmodel.OrderConfirmViewModel
 * 49. com.bribelix.android.company.viewmodel.OrderDetailViewModel
 * 50. com.bribelix.android.company.viewmodel.OrderListViewModel
 * 51. com.bribelix.android.sell.viewmodel.OrderListViewModel
 * 52. com.bribelix.android.company.viewmodel.OrderPaymentViewModel
 * 53. com.bribelix.android.sell.viewmodel.OrderRecordViewModel
 * 54. com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
 * 55. com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
 * 56. com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel
 * 57. com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
 * 58. com.bribelix.android.company.viewmodel.PermissionMenuViewModel
 * 59. com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
 * 60. com.bribelix.android.company.viewmodel.PricingTemplateViewModel
 * 61. com.bribelix.android.user.viewmodel.ProfileBindingViewModel
 * 62. com.bribelix.android.user.viewmodel.ProfileFinanceViewModel
 * 63. com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
 * 64. com.bribelix.android.user.viewmodel.ProfileViewModel
 * 65. com.bribelix.android.company.viewmodel.PromotionViewModel
 * 66. com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
 * 67. com.bribelix.android.content.viewmodel.ReadingHistoryViewModel
 * 68. com.bribelix.android.company.viewmodel.RefundStockListViewModel
 * 69. com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
 * 70. com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel
 * 71. com.bribelix.android.company.viewmodel.SalesTrackViewModel
 * 72. com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
 * 73. com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
 * 74. com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
 * 75. com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel
 * 76. com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
 * 77. com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
 * 78. com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
 * 79. com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
 * 80. com.bribelix.android.sell.viewmodel.SalesmanStockViewModel
 * 81. com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
 * 82. com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
 * 83. com.bribelix.android.sell.viewmodel.SellBlingListViewModel
 * 84. com.bribelix.android.sell.viewmodel.SellViewModel
 * 85. com.bribelix.android.sell.viewmodel.SettlementLogViewModel
 * 86. com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel
 * 87. com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
 * 88. com.bribelix.android.company.viewmodel.StockChangeListViewModel
 * 89. com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
 * 90. com.bribelix.android.company.viewmodel.StockInventoryViewModel
 * 91. com.bribelix.android.company.viewmodel.StockListViewModel
 * 92. com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
 * 93. com.bribelix.android.content.viewmodel.SubmitPostViewModel
 * 94. com.bribelix.android.sell.viewmodel.TeamDetailViewModel
 * 95. com.bribelix.android.sell.viewmodel.TeamInfoViewModel
 * 96. com.bribelix.android.company.viewmodel.TeamManagementViewModel
 * 97. com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel
 * 98. com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
 * 99. com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
 * 100. com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
 * 101. com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel
 * 102. com.bribelix.android.company.viewmodel.TeamSettlementViewModel
 * 103. com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
 * 104. com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel
 * 105. com.bribelix.android.company.viewmodel.TripRefundStockViewModel
 * 106. com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
 * 107. com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
 * 108. com.bribelix.android.growth.viewmodel.TripTeamStatsViewModel
 * 109. com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel
 * 110. com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
 * 111. com.bribelix.android.company.viewmodel.UserOrderListViewModel
 * 112. com.bribelix.android.company.viewmodel.UserPermissionsViewModel
 * 113. com.bribelix.android.user.viewmodel.UserPromotionViewModel
 * 114. com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
 * 115. com.bribelix.android.content.viewmodel.VideoContentViewModel
 * 116. com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
 * 117. com.bribelix.android.sell.viewmodel.WalletViewModel
 * 118. com.bribelix.android.sell.viewmodel.WithdrawViewModel
 * 119. com.bribelix.android.main.viewmodel.WorkbenchViewModel
 */
public final class ViewModelFactories extends ViewModelComponentBase {
    // 单例组件
    public final SingletonComponentImpl singletonComponent;
    /**
     * Set once from the constructor argument and never reassigned, so this component and any
     * provider holding a reference to it share one SavedStateHandle instance for the component's
     * lifetime.
     */
    public final SavedStateHandle savedStateHandle;

    // 各 ViewModel 的 Provider，按编号创建
    public final ViewModelFactory addAddressViewModel;

    /**
     * Fields appear in the same order as the list above, which is sorted by simple class name,
     * with ties broken by package (company before sell, growth before sell). A field's constructor
     * index is its list number minus one; for this field, list entry 2 gets index 1.
     */
    public final ViewModelFactory addressListViewModel;

    /**
     * One of four growth-package view models, with GrowthViewModel, PromotionWarningViewModel and
     * the growth TripTeamStatsViewModel; entry 3, index 2.
     */
    public final ViewModelFactory apprenticeListViewModel;

    public final ViewModelFactory bankCardListViewModel;

    public final ViewModelFactory bigCustomerManagementViewModel;

    public final ViewModelFactory bigCustomerOrderViewModel;

    public final ViewModelFactory billingViewModel;

    public final ViewModelFactory businessSchoolViewModel;

    public final ViewModelFactory cashFlowStatementViewModel;

    public final ViewModelFactory commissionStatisticsViewModel;

    /**
     * The class for this field lives in the sell package even though its name starts with Company,
     * so its key is com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel; the field
     * name does not encode the package here.
     */
    public final ViewModelFactory companyLegalPersonViewModel;

    /**
     * This class is in the company package, unlike CompanyLegalPersonViewModel just above; the two
     * sit side by side only because the list is sorted by simple name.
     */
    public final ViewModelFactory companyManagementViewModel;

    public final ViewModelFactory contentDetailViewModel;

    public final ViewModelFactory createBusinessTripTeamViewModel;

    /**
     * CustomPostViewModel sorts ahead of CustomerDebtViewModel because the order follows character
     * codes and uppercase P comes before lowercase e; it is entry 15, index 14.
     */
    public final ViewModelFactory customPostViewModel;

    public final ViewModelFactory customerDebtViewModel;

    public final ViewModelFactory customerFilterViewModel;

    public final ViewModelFactory customerManagementViewModel;

    public final ViewModelFactory customerTransferViewModel;

    public final ViewModelFactory editPricingTemplateViewModel;

    public final ViewModelFactory favoriteViewModel;

    public final ViewModelFactory feeAccountRechargeViewModel;

    public final ViewModelFactory feeDetailsViewModel;

    public final ViewModelFactory forumViewModel;

    public final ViewModelFactory goodsListViewModel;

    public final ViewModelFactory growthViewModel;

    public final ViewModelFactory homeCleaningStatementViewModel;

    public final ViewModelFactory homeCleaningWalletViewModel;

    public final ViewModelFactory inviteQrViewModel;

    public final ViewModelFactory invoiceApplyViewModel;

    public final ViewModelFactory invoiceDetailViewModel;

    public final ViewModelFactory invoiceListViewModel;

    public final ViewModelFactory invoiceOrderListViewModel;

    public final ViewModelFactory invoiceTitleViewModel;

    public final ViewModelFactory jqBindingViewModel;

    /**
     * First of four mailbox-package view models, with LetterManagementViewModel, MailboxViewModel
     * and SubmitLetterViewModel; entry 36, index 35.
     */
    public final ViewModelFactory letterDetailViewModel;

    public final ViewModelFactory letterManagementViewModel;

    /**
     * Worked mapping: LoginViewModel is entry 38, so the constructor gives this provider index 37
     * and getHiltViewModelMap puts it under com.bribelix.android.user.viewmodel.LoginViewModel.
     */
    public final ViewModelFactory loginViewModel;

    public final ViewModelFactory mailboxViewModel;

    public final ViewModelFactory merchantAccountViewModel;

    public final ViewModelFactory merchantApplicationViewModel;

    public final ViewModelFactory merchantBalanceChangeViewModel;

    public final ViewModelFactory merchantFeeSettingViewModel;

    public final ViewModelFactory merchantWithdrawalRecordViewModel;

    public final ViewModelFactory messageListViewModel;

    public final ViewModelFactory myContentViewModel;

    public final ViewModelFactory operatingStatementsViewModel;

    /**
     * Prefixed with company although no other entry is named OrderConfirmViewModel; the prefix
     * names the key's package segment, as on the other Order fields that follow.
     */
    public final ViewModelFactory companyOrderConfirmViewModel;

    public final ViewModelFactory companyOrderDetailViewModel;

    /**
     * Entries 50 and 51 share the simple name OrderListViewModel, one in company and one in sell;
     * this field is the company one and the next is the sell one, so each needs its own field and
     * key.
     */
    public final ViewModelFactory companyOrderListViewModel;

    public final ViewModelFactory sellOrderListViewModel;

    public final ViewModelFactory companyOrderPaymentViewModel;

    /**
     * Belongs to the sell package, key com.bribelix.android.sell.viewmodel.OrderRecordViewModel;
     * the company-or-sell prefix on these Order fields is the only place the package shows in the
     * field name.
     */
    public final ViewModelFactory sellOrderRecordViewModel;

    public final ViewModelFactory sellOrderStatisticsViewModel;

    public final ViewModelFactory pendingStockConfirmationViewModel;

    public final ViewModelFactory peopleGoodsReportViewModel;

    public final ViewModelFactory performanceStatisticsViewModel;

    public final ViewModelFactory permissionMenuViewModel;

    public final ViewModelFactory pricingTemplateAddProductViewModel;

    public final ViewModelFactory pricingTemplateViewModel;

    public final ViewModelFactory profileBindingViewModel;

    public final ViewModelFactory profileFinanceViewModel;

    public final ViewModelFactory profileSecurityViewModel;

    /**
     * ProfileViewModel is entry 64, after ProfileSecurityViewModel, since uppercase V sorts after
     * S; it takes index 63.
     */
    public final ViewModelFactory profileViewModel;

    public final ViewModelFactory promotionViewModel;

    /**
     * Growth package, whereas PromotionViewModel on the field above is company; the two differ in
     * both package and simple name, so neither field needs a prefix.
     */
    public final ViewModelFactory promotionWarningViewModel;

    public final ViewModelFactory readingHistoryViewModel;

    public final ViewModelFactory refundStockListViewModel;

    /**
     * Second name clash: ResignedEmployeeViewModel exists in company (entry 69) and sell (entry
     * 70); the prefix on this field and the next keeps the two providers apart.
     */
    public final ViewModelFactory companyResignedEmployeeViewModel;

    public final ViewModelFactory sellResignedEmployeeViewModel;

    /**
     * Company-package SalesTrackViewModel, entry 71 and index 70, sits ahead of every Salesman
     * entry because uppercase T sorts before lowercase m.
     */
    public final ViewModelFactory salesTrackViewModel;

    public final ViewModelFactory salesmanConfirmStockViewModel;

    public final ViewModelFactory salesmanDepositViewModel;

    public final ViewModelFactory salesmanManagementViewModel;

    public final ViewModelFactory salesmanPendingStockViewModel;

    public final ViewModelFactory salesmanReceiveHistoryViewModel;

    public final ViewModelFactory salesmanRefundHistoryViewModel;

    public final ViewModelFactory salesmanRefundStockViewModel;

    public final ViewModelFactory salesmanSelectViewModel;

    public final ViewModelFactory salesmanStockViewModel;

    /**
     * Here sell is part of the class's own simple name, SellBillingPaymentViewModel, not a package
     * prefix; the same holds for the two SellBling fields and sellViewModel below.
     */
    public final ViewModelFactory sellBillingPaymentViewModel;

    public final ViewModelFactory sellBlingCreateViewModel;

    public final ViewModelFactory sellBlingListViewModel;

    public final ViewModelFactory sellViewModel;

    public final ViewModelFactory settlementLogViewModel;

    public final ViewModelFactory shippingStatisticsViewModel;

    public final ViewModelFactory stockAdditionRecordsViewModel;

    public final ViewModelFactory stockChangeListViewModel;

    /**
     * StockInventoryNewViewModel comes before StockInventoryViewModel because uppercase N precedes
     * V, so this field is entry 89 with index 88 and the next is entry 90 with index 89.
     */
    public final ViewModelFactory stockInventoryNewViewModel;

    public final ViewModelFactory stockInventoryViewModel;

    public final ViewModelFactory stockListViewModel;

    public final ViewModelFactory submitLetterViewModel;

    public final ViewModelFactory submitPostViewModel;

    public final ViewModelFactory teamDetailViewModel;

    public final ViewModelFactory teamInfoViewModel;

    public final ViewModelFactory teamManagementViewModel;

    public final ViewModelFactory teamMemberAddStockListViewModel;

    public final ViewModelFactory teamMemberAddStockViewModel;

    public final ViewModelFactory teamMemberInventoryViewModel;

    public final ViewModelFactory teamMemberSelectionViewModel;

    public final ViewModelFactory teamPerformanceViewModel;

    /**
     * The company prefix marks the key's package; the class is TeamSettlementViewModel in
     * com.bribelix.android.company.viewmodel.
     */
    public final ViewModelFactory companyTeamSettlementViewModel;

    public final ViewModelFactory teamUserDailyReportViewModel;

    public final ViewModelFactory tripMemberInventoryViewModel;

    public final ViewModelFactory tripRefundStockViewModel;

    public final ViewModelFactory tripStockHistoryViewModel;

    /**
     * Prefixed with sell for the package of TripTeamDetailViewModel, though no other entry shares
     * that simple name.
     */
    public final ViewModelFactory sellTripTeamDetailViewModel;

    /**
     * Third clash: TripTeamStatsViewModel exists in growth (entry 108, this field) and in sell
     * (entry 109, the next field); growth sorts first.
     */
    public final ViewModelFactory growthTripTeamStatsViewModel;

    public final ViewModelFactory sellTripTeamStatsViewModel;

    /**
     * UpdatePasswordViewModel, entry 110 and index 109, precedes the User entries because
     * lowercase p sorts before lowercase s.
     */
    public final ViewModelFactory updatePasswordViewModel;

    public final ViewModelFactory userOrderListViewModel;

    public final ViewModelFactory userPermissionsViewModel;

    public final ViewModelFactory userPromotionViewModel;

    public final ViewModelFactory userSalesDetailViewModel;

    public final ViewModelFactory videoContentViewModel;

    public final ViewModelFactory walletDistributionViewModel;

    public final ViewModelFactory walletViewModel;

    public final ViewModelFactory withdrawViewModel;

    /**
     * Last field, entry 119 with index 118; the count of fields, constructor indexes and map puts
     * must all stay at 119 together.
     */
    public final ViewModelFactory workbenchViewModel;

    // 构造函数：保存依赖并按编号创建各 ViewModel 的 Provider
    public ViewModelFactories(
            SingletonComponentImpl singletonComponent,
            ActivityRetainedComponentImpl activityRetainedComponent,
            SavedStateHandle savedStateHandle) {
        // Both stores happen before any provider is created, so by the time this is handed to the
        // first ViewModelFactory, singletonComponent and savedStateHandle already hold their
        // values.
        this.singletonComponent = singletonComponent;
        this.savedStateHandle = savedStateHandle;
        // Passing this from inside the constructor hands out a partly built object: when index 0
        // is created, every provider field assigned below is still null. Code reached from a
        // ViewModelFactory constructor must not read the component's provider fields; reads made
        // after this constructor returns see all 119 set.
        addAddressViewModel = new ViewModelFactory(singletonComponent, this, 0);
        // Only the third argument differs between the 119 providers; the singleton component and
        // this are identical for all of them. The indexes run 0 to 118 with no gap or repeat, each
        // one less than the entry number in the list.
        addressListViewModel = new ViewModelFactory(singletonComponent, this, 1);
        apprenticeListViewModel = new ViewModelFactory(singletonComponent, this, 2);
        bankCardListViewModel = new ViewModelFactory(singletonComponent, this, 3);
        bigCustomerManagementViewModel = new ViewModelFactory(singletonComponent, this, 4);
        bigCustomerOrderViewModel = new ViewModelFactory(singletonComponent, this, 5);
        billingViewModel = new ViewModelFactory(singletonComponent, this, 6);
        // BusinessSchoolViewModel, index 7, is one of the two main-package providers;
        // WorkbenchViewModel at index 118 is the other.
        businessSchoolViewModel = new ViewModelFactory(singletonComponent, this, 7);
        cashFlowStatementViewModel = new ViewModelFactory(singletonComponent, this, 8);
        commissionStatisticsViewModel = new ViewModelFactory(singletonComponent, this, 9);
        companyLegalPersonViewModel = new ViewModelFactory(singletonComponent, this, 10);
        companyManagementViewModel = new ViewModelFactory(singletonComponent, this, 11);
        contentDetailViewModel = new ViewModelFactory(singletonComponent, this, 12);
        createBusinessTripTeamViewModel = new ViewModelFactory(singletonComponent, this, 13);
        customPostViewModel = new ViewModelFactory(singletonComponent, this, 14);
        customerDebtViewModel = new ViewModelFactory(singletonComponent, this, 15);
        customerFilterViewModel = new ViewModelFactory(singletonComponent, this, 16);
        customerManagementViewModel = new ViewModelFactory(singletonComponent, this, 17);
        customerTransferViewModel = new ViewModelFactory(singletonComponent, this, 18);
        editPricingTemplateViewModel = new ViewModelFactory(singletonComponent, this, 19);
        favoriteViewModel = new ViewModelFactory(singletonComponent, this, 20);
        feeAccountRechargeViewModel = new ViewModelFactory(singletonComponent, this, 21);
        feeDetailsViewModel = new ViewModelFactory(singletonComponent, this, 22);
        forumViewModel = new ViewModelFactory(singletonComponent, this, 23);
        goodsListViewModel = new ViewModelFactory(singletonComponent, this, 24);
        growthViewModel = new ViewModelFactory(singletonComponent, this, 25);
        homeCleaningStatementViewModel = new ViewModelFactory(singletonComponent, this, 26);
        homeCleaningWalletViewModel = new ViewModelFactory(singletonComponent, this, 27);
        inviteQrViewModel = new ViewModelFactory(singletonComponent, this, 28);
        invoiceApplyViewModel = new ViewModelFactory(singletonComponent, this, 29);
        invoiceDetailViewModel = new ViewModelFactory(singletonComponent, this, 30);
        invoiceListViewModel = new ViewModelFactory(singletonComponent, this, 31);
        invoiceOrderListViewModel = new ViewModelFactory(singletonComponent, this, 32);
        // InvoiceTitleViewModel, index 33, ends the run of five Invoice entries at indexes 29 to
        // 33.
        invoiceTitleViewModel = new ViewModelFactory(singletonComponent, this, 33);
        jqBindingViewModel = new ViewModelFactory(singletonComponent, this, 34);
        letterDetailViewModel = new ViewModelFactory(singletonComponent, this, 35);
        letterManagementViewModel = new ViewModelFactory(singletonComponent, this, 36);
        loginViewModel = new ViewModelFactory(singletonComponent, this, 37);
        mailboxViewModel = new ViewModelFactory(singletonComponent, this, 38);
        merchantAccountViewModel = new ViewModelFactory(singletonComponent, this, 39);
        merchantApplicationViewModel = new ViewModelFactory(singletonComponent, this, 40);
        merchantBalanceChangeViewModel = new ViewModelFactory(singletonComponent, this, 41);
        merchantFeeSettingViewModel = new ViewModelFactory(singletonComponent, this, 42);
        merchantWithdrawalRecordViewModel = new ViewModelFactory(singletonComponent, this, 43);
        messageListViewModel = new ViewModelFactory(singletonComponent, this, 44);
        myContentViewModel = new ViewModelFactory(singletonComponent, this, 45);
        operatingStatementsViewModel = new ViewModelFactory(singletonComponent, this, 46);
        // Indexes 47 to 53 are the seven Order providers, each field carrying its package as a
        // prefix: company for 47, 48, 49 and 51, sell for 50, 52 and 53.
        companyOrderConfirmViewModel = new ViewModelFactory(singletonComponent, this, 47);
        companyOrderDetailViewModel = new ViewModelFactory(singletonComponent, this, 48);
        // Indexes 49 and 50 go to the two OrderListViewModel classes; company sorts before sell,
        // so the company field takes the lower index.
        companyOrderListViewModel = new ViewModelFactory(singletonComponent, this, 49);
        sellOrderListViewModel = new ViewModelFactory(singletonComponent, this, 50);
        companyOrderPaymentViewModel = new ViewModelFactory(singletonComponent, this, 51);
        sellOrderRecordViewModel = new ViewModelFactory(singletonComponent, this, 52);
        sellOrderStatisticsViewModel = new ViewModelFactory(singletonComponent, this, 53);
        pendingStockConfirmationViewModel = new ViewModelFactory(singletonComponent, this, 54);
        peopleGoodsReportViewModel = new ViewModelFactory(singletonComponent, this, 55);
        performanceStatisticsViewModel = new ViewModelFactory(singletonComponent, this, 56);
        permissionMenuViewModel = new ViewModelFactory(singletonComponent, this, 57);
        pricingTemplateAddProductViewModel = new ViewModelFactory(singletonComponent, this, 58);
        pricingTemplateViewModel = new ViewModelFactory(singletonComponent, this, 59);
        profileBindingViewModel = new ViewModelFactory(singletonComponent, this, 60);
        profileFinanceViewModel = new ViewModelFactory(singletonComponent, this, 61);
        profileSecurityViewModel = new ViewModelFactory(singletonComponent, this, 62);
        profileViewModel = new ViewModelFactory(singletonComponent, this, 63);
        promotionViewModel = new ViewModelFactory(singletonComponent, this, 64);
        promotionWarningViewModel = new ViewModelFactory(singletonComponent, this, 65);
        readingHistoryViewModel = new ViewModelFactory(singletonComponent, this, 66);
        refundStockListViewModel = new ViewModelFactory(singletonComponent, this, 67);
        // Indexes 68 and 69 go to the company and sell ResignedEmployeeViewModel fields, again
        // company first.
        companyResignedEmployeeViewModel = new ViewModelFactory(singletonComponent, this, 68);
        sellResignedEmployeeViewModel = new ViewModelFactory(singletonComponent, this, 69);
        salesTrackViewModel = new ViewModelFactory(singletonComponent, this, 70);
        salesmanConfirmStockViewModel = new ViewModelFactory(singletonComponent, this, 71);
        salesmanDepositViewModel = new ViewModelFactory(singletonComponent, this, 72);
        salesmanManagementViewModel = new ViewModelFactory(singletonComponent, this, 73);
        salesmanPendingStockViewModel = new ViewModelFactory(singletonComponent, this, 74);
        salesmanReceiveHistoryViewModel = new ViewModelFactory(singletonComponent, this, 75);
        salesmanRefundHistoryViewModel = new ViewModelFactory(singletonComponent, this, 76);
        salesmanRefundStockViewModel = new ViewModelFactory(singletonComponent, this, 77);
        salesmanSelectViewModel = new ViewModelFactory(singletonComponent, this, 78);
        salesmanStockViewModel = new ViewModelFactory(singletonComponent, this, 79);
        sellBillingPaymentViewModel = new ViewModelFactory(singletonComponent, this, 80);
        sellBlingCreateViewModel = new ViewModelFactory(singletonComponent, this, 81);
        sellBlingListViewModel = new ViewModelFactory(singletonComponent, this, 82);
        sellViewModel = new ViewModelFactory(singletonComponent, this, 83);
        settlementLogViewModel = new ViewModelFactory(singletonComponent, this, 84);
        shippingStatisticsViewModel = new ViewModelFactory(singletonComponent, this, 85);
        stockAdditionRecordsViewModel = new ViewModelFactory(singletonComponent, this, 86);
        stockChangeListViewModel = new ViewModelFactory(singletonComponent, this, 87);
        stockInventoryNewViewModel = new ViewModelFactory(singletonComponent, this, 88);
        stockInventoryViewModel = new ViewModelFactory(singletonComponent, this, 89);
        stockListViewModel = new ViewModelFactory(singletonComponent, this, 90);
        submitLetterViewModel = new ViewModelFactory(singletonComponent, this, 91);
        submitPostViewModel = new ViewModelFactory(singletonComponent, this, 92);
        teamDetailViewModel = new ViewModelFactory(singletonComponent, this, 93);
        teamInfoViewModel = new ViewModelFactory(singletonComponent, this, 94);
        teamManagementViewModel = new ViewModelFactory(singletonComponent, this, 95);
        // Indexes 96 to 99 are the four TeamMember providers, all for company-package classes.
        teamMemberAddStockListViewModel = new ViewModelFactory(singletonComponent, this, 96);
        teamMemberAddStockViewModel = new ViewModelFactory(singletonComponent, this, 97);
        teamMemberInventoryViewModel = new ViewModelFactory(singletonComponent, this, 98);
        teamMemberSelectionViewModel = new ViewModelFactory(singletonComponent, this, 99);
        teamPerformanceViewModel = new ViewModelFactory(singletonComponent, this, 100);
        // Index 101, the company TeamSettlementViewModel; it sits between the sell-package
        // TeamPerformanceViewModel at 100 and TeamUserDailyReportViewModel at 102.
        companyTeamSettlementViewModel = new ViewModelFactory(singletonComponent, this, 101);
        teamUserDailyReportViewModel = new ViewModelFactory(singletonComponent, this, 102);
        // Indexes 103 to 105 are the three company-package Trip stock providers, ahead of the sell
        // TripTeamDetailViewModel at 106.
        tripMemberInventoryViewModel = new ViewModelFactory(singletonComponent, this, 103);
        tripRefundStockViewModel = new ViewModelFactory(singletonComponent, this, 104);
        tripStockHistoryViewModel = new ViewModelFactory(singletonComponent, this, 105);
        sellTripTeamDetailViewModel = new ViewModelFactory(singletonComponent, this, 106);
        // Index 107 is the growth TripTeamStatsViewModel and 108 the sell one, following
        // growth-before-sell.
        growthTripTeamStatsViewModel = new ViewModelFactory(singletonComponent, this, 107);
        sellTripTeamStatsViewModel = new ViewModelFactory(singletonComponent, this, 108);
        updatePasswordViewModel = new ViewModelFactory(singletonComponent, this, 109);
        userOrderListViewModel = new ViewModelFactory(singletonComponent, this, 110);
        userPermissionsViewModel = new ViewModelFactory(singletonComponent, this, 111);
        userPromotionViewModel = new ViewModelFactory(singletonComponent, this, 112);
        userSalesDetailViewModel = new ViewModelFactory(singletonComponent, this, 113);
        videoContentViewModel = new ViewModelFactory(singletonComponent, this, 114);
        walletDistributionViewModel = new ViewModelFactory(singletonComponent, this, 115);
        walletViewModel = new ViewModelFactory(singletonComponent, this, 116);
        withdrawViewModel = new ViewModelFactory(singletonComponent, this, 117);
        // Index 118 is the last. Inserting a new view model at its sorted place shifts every later
        // index up by one, so the list numbers, these indexes and the puts below have to be
        // updated together.
        workbenchViewModel = new ViewModelFactory(singletonComponent, this, 118);
    }

    // 获取 ViewModel 类名到 Provider 的映射
    @Override
    public final Map getHiltViewModelMap() {
        // The literal 119 is the builder's expected size. It must equal the number of put calls
        // below.
        // A new builder is made on every call, so each call returns a freshly built map. Its
        // values are still the Provider fields created once in the constructor.
        MapBuilder builder = MapBuilder.newMapBuilder(119);
        // Puts run in the same order as the constructor indexes, so this first key holds the index
        // 0 provider. Each key is a fully qualified class name; a lookup by class name succeeds
        // only when the string matches the class's package and simple name exactly, so moving or
        // renaming a view model class needs this string changed too.
        builder.put("com.bribelix.android.company.viewmodel.AddAddressViewModel", addAddressViewModel);
        builder.put("com.bribelix.android.company.viewmodel.AddressListViewModel", addressListViewModel);
        builder.put("com.bribelix.android.growth.viewmodel.ApprenticeListViewModel", apprenticeListViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.BankCardListViewModel", bankCardListViewModel);
        builder.put("com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel", bigCustomerManagementViewModel);
        builder.put("com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel", bigCustomerOrderViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.BillingViewModel", billingViewModel);
        builder.put("com.bribelix.android.main.viewmodel.BusinessSchoolViewModel", businessSchoolViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel", cashFlowStatementViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel", commissionStatisticsViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel", companyLegalPersonViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CompanyManagementViewModel", companyManagementViewModel);
        builder.put("com.bribelix.android.content.viewmodel.ContentDetailViewModel", contentDetailViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel", createBusinessTripTeamViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CustomPostViewModel", customPostViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CustomerDebtViewModel", customerDebtViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CustomerFilterViewModel", customerFilterViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CustomerManagementViewModel", customerManagementViewModel);
        builder.put("com.bribelix.android.company.viewmodel.CustomerTransferViewModel", customerTransferViewModel);
        builder.put("com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel", editPricingTemplateViewModel);
        builder.put("com.bribelix.android.content.viewmodel.FavoriteViewModel", favoriteViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel", feeAccountRechargeViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.FeeDetailsViewModel", feeDetailsViewModel);
        builder.put("com.bribelix.android.content.viewmodel.ForumViewModel", forumViewModel);
        builder.put("com.bribelix.android.company.viewmodel.GoodsListViewModel", goodsListViewModel);
        builder.put("com.bribelix.android.growth.viewmodel.GrowthViewModel", growthViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel", homeCleaningStatementViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel", homeCleaningWalletViewModel);
        builder.put("com.bribelix.android.company.viewmodel.InviteQrViewModel", inviteQrViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel", invoiceApplyViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel", invoiceDetailViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.InvoiceListViewModel", invoiceListViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel", invoiceOrderListViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel", invoiceTitleViewModel);
        builder.put("com.bribelix.android.user.viewmodel.JqBindingViewModel", jqBindingViewModel);
        builder.put("com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel", letterDetailViewModel);
        builder.put("com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel", letterManagementViewModel);
        builder.put("com.bribelix.android.user.viewmodel.LoginViewModel", loginViewModel);
        builder.put("com.bribelix.android.mailbox.viewmodel.MailboxViewModel", mailboxViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.MerchantAccountViewModel", merchantAccountViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel", merchantApplicationViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel", merchantBalanceChangeViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel", merchantFeeSettingViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel", merchantWithdrawalRecordViewModel);
        builder.put("com.bribelix.android.user.viewmodel.MessageListViewModel", messageListViewModel);
        builder.put("com.bribelix.android.content.viewmodel.MyContentViewModel", myContentViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel", operatingStatementsViewModel);
        // From here the Order fields carry a company or sell prefix; the value passed must be the
        // field whose prefix matches the key's package segment.
        builder.put("com.bribelix.android.company.viewmodel.OrderConfirmViewModel", companyOrderConfirmViewModel);
        builder.put("com.bribelix.android.company.viewmodel.OrderDetailViewModel", companyOrderDetailViewModel);
        // These two keys differ only in the package segment, and all 119 keys in this method are
        // distinct, so no put overwrites an earlier one and the built map holds 119 entries.
        builder.put("com.bribelix.android.company.viewmodel.OrderListViewModel", companyOrderListViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.OrderListViewModel", sellOrderListViewModel);
        builder.put("com.bribelix.android.company.viewmodel.OrderPaymentViewModel", companyOrderPaymentViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.OrderRecordViewModel", sellOrderRecordViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel", sellOrderStatisticsViewModel);
        builder.put("com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel", pendingStockConfirmationViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel", peopleGoodsReportViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel", performanceStatisticsViewModel);
        builder.put("com.bribelix.android.company.viewmodel.PermissionMenuViewModel", permissionMenuViewModel);
        builder.put("com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel", pricingTemplateAddProductViewModel);
        builder.put("com.bribelix.android.company.viewmodel.PricingTemplateViewModel", pricingTemplateViewModel);
        builder.put("com.bribelix.android.user.viewmodel.ProfileBindingViewModel", profileBindingViewModel);
        builder.put("com.bribelix.android.user.viewmodel.ProfileFinanceViewModel", profileFinanceViewModel);
        builder.put("com.bribelix.android.user.viewmodel.ProfileSecurityViewModel", profileSecurityViewModel);
        builder.put("com.bribelix.android.user.viewmodel.ProfileViewModel", profileViewModel);
        builder.put("com.bribelix.android.company.viewmodel.PromotionViewModel", promotionViewModel);
        builder.put("com.bribelix.android.growth.viewmodel.PromotionWarningViewModel", promotionWarningViewModel);
        builder.put("com.bribelix.android.content.viewmodel.ReadingHistoryViewModel", readingHistoryViewModel);
        builder.put("com.bribelix.android.company.viewmodel.RefundStockListViewModel", refundStockListViewModel);
        // Company and sell ResignedEmployeeViewModel keys, paired with the company- and
        // sell-prefixed fields respectively.
        builder.put("com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel", companyResignedEmployeeViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel", sellResignedEmployeeViewModel);
        builder.put("com.bribelix.android.company.viewmodel.SalesTrackViewModel", salesTrackViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel", salesmanConfirmStockViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel", salesmanDepositViewModel);
        builder.put("com.bribelix.android.company.viewmodel.SalesmanManagementViewModel", salesmanManagementViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel", salesmanPendingStockViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel", salesmanReceiveHistoryViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel", salesmanRefundHistoryViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel", salesmanRefundStockViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel", salesmanSelectViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SalesmanStockViewModel", salesmanStockViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel", sellBillingPaymentViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel", sellBlingCreateViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SellBlingListViewModel", sellBlingListViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SellViewModel", sellViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.SettlementLogViewModel", settlementLogViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel", shippingStatisticsViewModel);
        builder.put("com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel", stockAdditionRecordsViewModel);
        builder.put("com.bribelix.android.company.viewmodel.StockChangeListViewModel", stockChangeListViewModel);
        builder.put("com.bribelix.android.company.viewmodel.StockInventoryNewViewModel", stockInventoryNewViewModel);
        builder.put("com.bribelix.android.company.viewmodel.StockInventoryViewModel", stockInventoryViewModel);
        builder.put("com.bribelix.android.company.viewmodel.StockListViewModel", stockListViewModel);
        builder.put("com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel", submitLetterViewModel);
        builder.put("com.bribelix.android.content.viewmodel.SubmitPostViewModel", submitPostViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.TeamDetailViewModel", teamDetailViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.TeamInfoViewModel", teamInfoViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TeamManagementViewModel", teamManagementViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel", teamMemberAddStockListViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel", teamMemberAddStockViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel", teamMemberInventoryViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel", teamMemberSelectionViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel", teamPerformanceViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TeamSettlementViewModel", companyTeamSettlementViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel", teamUserDailyReportViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel", tripMemberInventoryViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TripRefundStockViewModel", tripRefundStockViewModel);
        builder.put("com.bribelix.android.company.viewmodel.TripStockHistoryViewModel", tripStockHistoryViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel", sellTripTeamDetailViewModel);
        // The growth key takes the growth-prefixed field and the sell key that follows takes the
        // sell-prefixed one; crossing them would hand each class name the other class's provider.
        builder.put("com.bribelix.android.growth.viewmodel.TripTeamStatsViewModel", growthTripTeamStatsViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel", sellTripTeamStatsViewModel);
        builder.put("com.bribelix.android.user.viewmodel.UpdatePasswordViewModel", updatePasswordViewModel);
        builder.put("com.bribelix.android.company.viewmodel.UserOrderListViewModel", userOrderListViewModel);
        builder.put("com.bribelix.android.company.viewmodel.UserPermissionsViewModel", userPermissionsViewModel);
        builder.put("com.bribelix.android.user.viewmodel.UserPromotionViewModel", userPromotionViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel", userSalesDetailViewModel);
        builder.put("com.bribelix.android.content.viewmodel.VideoContentViewModel", videoContentViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.WalletDistributionViewModel", walletDistributionViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.WalletViewModel", walletViewModel);
        builder.put("com.bribelix.android.sell.viewmodel.WithdrawViewModel", withdrawViewModel);
        // Last put, pairing WorkbenchViewModel's main-package key with the index 118 provider.
        builder.put("com.bribelix.android.main.viewmodel.WorkbenchViewModel", workbenchViewModel);
        // build() turns the collected entries into the returned map. Because the return type is a
        // raw Map, callers see no key or value types and must cast what they read.
        return builder.build();
    }

    // 获取 assisted ViewModel 的映射
    @Override
    public final Map getHiltViewModelAssistedMap() {
        // No view model in this component is registered for assisted creation, so this returns
        // Collections.emptyMap(), an immutable map; any attempt to put into it throws
        // UnsupportedOperationException. The returned map is empty on every call.
        return Collections.emptyMap();
    }

    // 团队结算仓库：通过主 Retrofit 创建 TeamSettlementApiService
    public static CompanyRepository teamSettlementRepository(ViewModelFactories viewModelComponent) {
        // A new CompanyRepository is built on every call. Its services and UserPreferences all
        // come from the singleton component.
        SingletonComponentImpl singleton = viewModelComponent.singletonComponent;
        // Arguments go in the order company API service, team-settlement service, UserPreferences.
        // Each provider's get() returns an untyped value cast here, so a provider bound to another
        // type fails with ClassCastException at this call rather than earlier. Retrofit.create
        // builds an implementation of TeamSettlementApiService from the interface's annotations,
        // using the base URL and converters that Retrofit was built with. Nothing here uses the
        // component's SavedStateHandle.
        return new CompanyRepository(SingletonComponentImpl.createCompanyApiService(singleton),
                (TeamSettlementApiService) ((Retrofit) singleton.retrofitDelegate.get()).create(TeamSettlementApiService.class),
                (UserPreferences) singleton.providerFor11.get());
    }

    // 发票抬头仓库：通过主 Retrofit 创建 InvoiceTitleApiService
    public static InvoiceTitleWrapper invoiceTitleRepository(ViewModelFactories viewModelComponent) {
        // Uses the main Retrofit (retrofitDelegate). The trailing 7 is passed to InvoiceTitleWrapper
        // unchanged.
        return new InvoiceTitleWrapper((InvoiceTitleApiService) ((Retrofit) viewModelComponent.singletonComponent.retrofitDelegate.get()).create(InvoiceTitleApiService.class), 7);
    }

    // Jq 仓库：通过 jqRetrofit 创建 JqApiService
    public static InvoiceTitleWrapper jqApiRepository(ViewModelFactories viewModelComponent) {
        // JqApiService must come from the jq Retrofit (providerFor20), not the main one. The label string
        // here is "jqRetrofit" to match, and the trailing 8 is passed unchanged.
        return new InvoiceTitleWrapper((JqApiService) ((Retrofit) viewModelComponent.singletonComponent.providerFor20.get()).create(JqApiService.class), 8);
    }

    // 用户仓库：使用单例组件提供的 UserApiService
    public static InvoiceTitleWrapper userApiRepository(ViewModelFactories viewModelComponent) {
        // Here the service is taken ready-made from switchingProvider rather than created
        // from a Retrofit. The one-argument InvoiceTitleWrapper constructor is used, with no trailing
        // integer.
        return new InvoiceTitleWrapper((UserApiService) viewModelComponent.singletonComponent.switchingProvider.get());
    }
}
