/*
 * Builds one view model per call from an integer id, taking every constructor argument from the
 * two components passed in at construction. get() first picks a block by viewModelId / 100, then
 * matches the exact id inside it, so ids 0 to 99 land in the first block and 100 to 118 in the
 * second. Any other id throws AssertionError carrying that id. Most arguments come from the
 * singleton component: its providers, its static create helpers, or create(...) on the object its
 * retrofit delegate yields. A few come from the activity component, either its saved state handle
 * or repositories from static helpers on ViewModelFactories. Nothing is cached here, so each get()
 * call runs a constructor again.
 */
package com.bribelix.android

import app.invoice.InvoiceTitleWrapper
import apprentice.ApprenticeRepository
import session.UserSessionManager
import app.di.provider.InjectionProvider

import com.bribelix.android.company.api.BuyerApiService
import com.bribelix.android.company.api.CustomerBillingApiService
import com.bribelix.android.company.api.CustomerFilterApiService
import com.bribelix.android.company.api.PromotionApiService
import com.bribelix.android.company.api.ThunderApiService
import com.bribelix.android.company.viewmodel.AddAddressViewModel
import com.bribelix.android.company.viewmodel.AddressListViewModel
import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
import com.bribelix.android.company.viewmodel.BigCustomerOrderViewModel
import com.bribelix.android.company.viewmodel.CompanyManagementViewModel
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import com.bribelix.android.company.viewmodel.CustomerManagementViewModel
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.InviteQrViewModel
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.company.viewmodel.OrderDetailViewModel
import com.bribelix.android.company.viewmodel.OrderListViewModel
import com.bribelix.android.company.viewmodel.OrderPaymentViewModel
import com.bribelix.android.company.viewmodel.PendingStockConfirmationViewModel
import com.bribelix.android.company.viewmodel.PermissionMenuViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import com.bribelix.android.company.viewmodel.PromotionViewModel
import com.bribelix.android.company.viewmodel.RefundStockListViewModel
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import com.bribelix.android.company.viewmodel.StockInventoryViewModel
import com.bribelix.android.company.viewmodel.StockListViewModel
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockListViewModel
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel
import com.bribelix.android.company.viewmodel.TeamMemberInventoryViewModel
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel
import com.bribelix.android.company.viewmodel.TripMemberInventoryViewModel
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel
import com.bribelix.android.company.viewmodel.TripStockHistoryViewModel
import com.bribelix.android.company.viewmodel.UserOrderListViewModel
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import com.bribelix.android.content.viewmodel.ForumViewModel
import com.bribelix.android.content.viewmodel.MyContentViewModel
import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.growth.viewmodel.GrowthViewModel
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import com.bribelix.android.growth.viewmodel.TripTeamStatsViewModel
import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.CommissionApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.sell.api.ReportApiService
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import com.bribelix.android.sell.viewmodel.BillingViewModel
import com.bribelix.android.sell.viewmodel.CashFlowStatementViewModel
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.InvoiceApplyViewModel
import com.bribelix.android.sell.viewmodel.InvoiceDetailViewModel
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import com.bribelix.android.sell.viewmodel.PeopleGoodsReportViewModel
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import com.bribelix.android.sell.viewmodel.SalesmanConfirmStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.android.sell.viewmodel.SalesmanPendingStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundStockViewModel
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import com.bribelix.android.sell.viewmodel.SalesmanStockViewModel
import com.bribelix.android.sell.viewmodel.SellBillingPaymentViewModel
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel
import com.bribelix.android.sell.viewmodel.SellViewModel
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel
import com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel
import com.bribelix.android.sell.viewmodel.TeamUserDailyReportViewModel
import com.bribelix.android.sell.viewmodel.TripTeamDetailViewModel
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.android.sell.viewmodel.WalletViewModel
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.android.user.viewmodel.LoginViewModel
import com.bribelix.android.user.viewmodel.MessageListViewModel
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileFinanceViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import com.bribelix.android.user.viewmodel.UserPromotionViewModel

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory

/**
 * The id is fixed when the factory is made, so one instance always yields the same view model
 * class, and another view model needs another factory with another id. get() is typed Any to fit
 * InjectionProvider<Any>, so the caller must cast the result to the class that matches the id it
 * passed. Every branch reads at least one of the two components when it runs, so both must be
 * usable by the time get() is called.
 */
class ViewModelFactory(
  val singletonComponent: SingletonComponentImpl,
  val activityComponent: ViewModelFactories,
  val viewModelId: Int,
) : InjectionProvider<Any> {
  /**
   * Example: id 105 gives 105 / 100 = 1, the second block, where 105 matches and a
   * TripStockHistoryViewModel is built. Id 42 gives 0 and builds MerchantFeeSettingViewModel. Id
   * 250 gives 2, matches no outer branch and throws AssertionError(250). Kotlin integer division
   * truncates toward zero, so -5 / 100 is 0: -5 enters the first block, matches no id there and
   * throws from its else. -150 / 100 is -1 and throws from the outer else.
   */
  override fun get(): Any {
    // A new view model must be placed in the block that its id / 100 selects. Id 119 goes in the
    // second block, while id 200 needs a new outer branch for 2. An id put in the wrong block
    // still compiles but always throws.
    return when (viewModelId / 100) {
      // The inner when matches the whole id, not id % 100, so each label here must equal the id
      // itself; every value from 0 to 99 has a branch.
      0     -> when (viewModelId) {
        // Arguments are evaluated left to right just before the constructor runs, so each
        // dependency named in a branch is fetched again on every get() call for that id. Whether a
        // create helper on SingletonComponentImpl hands back a fresh or a shared service is
        // decided inside that component, not here.
        0     -> AddAddressViewModel(SingletonComponentImpl.createOrderApiService(singletonComponent))
        1     -> AddressListViewModel(SingletonComponentImpl.createOrderApiService(singletonComponent))
        // The apprentice repository and the user session are built here from the singleton's
        // UserApiService, UserPreferences and SellApiService. Elsewhere, repositories come from
        // static helpers on ViewModelFactories that take activityComponent.
        2     -> ApprenticeListViewModel(ApprenticeRepository(singletonComponent.switchingProvider.get()),
                UserSessionManager(singletonComponent.providerFor11.get(), SingletonComponentImpl.createCompanyApiService(singletonComponent)))
        // Two ways of getting a service sit side by side here: a helper on SingletonComponentImpl,
        // and create with the interface's Java class on the object from retrofitDelegate.get().
        // The second is asked for at this call site, so another id using the same interface makes
        // its own create call.
        3     -> BankCardListViewModel(SingletonComponentImpl.createWalletApiService(singletonComponent),
                singletonComponent.retrofitDelegate.get().create(CapitalApiService::class.java))
        // Constructor arguments are positional, so the order of these reads must follow the view
        // model's parameter order. Two providers that yield the same type could trade places
        // without a compile error and hand over the wrong object.
        4     -> BigCustomerManagementViewModel(singletonComponent.retrofitDelegate.get().create(BuyerApiService::class.java),
                singletonComponent.providerFor0.get(),
                singletonComponent.providerFor11.get())
        5     -> BigCustomerOrderViewModel(singletonComponent.providerFor13.get())
        6     -> BillingViewModel(SingletonComponentImpl.createBillingApiService(singletonComponent))
        // Ids 7, 44 and 111 take the repository from userApiRepository, so they depend on the
        // activityComponent given to this factory.
        7     -> BusinessSchoolViewModel(ViewModelFactories.userApiRepository(activityComponent))
        8     -> CashFlowStatementViewModel(SingletonComponentImpl.createWalletApiService(singletonComponent))
        9     -> CommissionStatisticsViewModel(singletonComponent.retrofitDelegate.get().create(CommissionApiService::class.java))
        // provideContext yields the application context held by contextModule, not the
        // context of a screen. Id 40 is given the same one.
        10    -> CompanyLegalPersonViewModel(singletonComponent.providerFor14.get(),
                SingletonComponentImpl.createContentApiService(singletonComponent),
                SingletonComponentImpl.createOrderApiService(singletonComponent),
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))
        // As a when branch, a block's value is its last expression, so the view model, not the
        // provider result, is what get() returns; the constructor call has to stay last.
        11    -> {
          // The promotion manager is still resolved, though the view model no longer takes it
          singletonComponent.providerFor15.get()
          CompanyManagementViewModel()
        }
        12    -> ContentDetailViewModel(SingletonComponentImpl.createContentApiService(singletonComponent))
        // teamSettlementRepository(activityComponent) is the helper used most here, by ids 13, 19,
        // 28, 57, 58, 59, 70, 73, 89, 95, 99, 101, 111 and 118. Ids 13, 73 and 95 each pair it
        // with providerFor16 and then providerFor15, in that order.
        13    -> CreateBusinessTripTeamViewModel(ViewModelFactories.teamSettlementRepository(activityComponent),
                singletonComponent.providerFor16.get(), singletonComponent.providerFor15.get())
        14    -> CustomPostViewModel(singletonComponent.providerFor16.get())
        15    -> CustomerDebtViewModel(singletonComponent.retrofitDelegate.get().create(CustomerBillingApiService::class.java),
                singletonComponent.providerFor0.get())
        16    -> CustomerFilterViewModel(singletonComponent.retrofitDelegate.get().create(CustomerFilterApiService::class.java),
                SingletonComponentImpl.createGoodsApiService(singletonComponent))
        // ThunderApiService is created on the object from providerFor17, while every other
        // interface built in this factory comes from a retrofit delegate. Id 110 does the same and
        // pairs it with the wallet service in the same order, so a change to how this service is
        // obtained should touch both branches.
        17    -> CustomerManagementViewModel(singletonComponent.providerFor17.get().create(ThunderApiService::class.java),
                SingletonComponentImpl.createWalletApiService(singletonComponent))
        18    -> CustomerTransferViewModel(SingletonComponentImpl.createCompanyApiService(singletonComponent),
                singletonComponent.switchingProvider.get())
        19    -> EditPricingTemplateViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        20    -> FavoriteViewModel(SingletonComponentImpl.createContentApiService(singletonComponent))
        21    -> FeeAccountRechargeViewModel(singletonComponent.providerFor18.get())
        22    -> FeeDetailsViewModel(singletonComponent.retrofitDelegate.get().create(FeeAccountApiService::class.java))
        23    -> ForumViewModel(SingletonComponentImpl.createContentApiService(singletonComponent),
                singletonComponent.providerFor7.get())
        24    -> GoodsListViewModel(SingletonComponentImpl.createGoodsApiService(singletonComponent))
        25    -> GrowthViewModel(singletonComponent.providerFor19.get(),
                singletonComponent.providerFor11.get())
        26    -> HomeCleaningStatementViewModel(singletonComponent.providerFor14.get(),
                ViewModelFactories.jqApiRepository(activityComponent), singletonComponent.providerFor4.get(),
                activityComponent.savedStateHandle)
        // Shares jqApiRepository and providerFor4 with id 26 in the second and third places, but
        // takes providerFor21 first and providerFor11 last.
        27    -> HomeCleaningWalletViewModel(singletonComponent.providerFor21.get(),
                ViewModelFactories.jqApiRepository(activityComponent), singletonComponent.providerFor4.get(),
                singletonComponent.providerFor11.get())
        28    -> InviteQrViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        // Id 33 takes the same invoiceTitleRepository helper as its only argument.
        29    -> InvoiceApplyViewModel(singletonComponent.providerFor22.get(),
                ViewModelFactories.invoiceTitleRepository(activityComponent))
        30    -> InvoiceDetailViewModel(singletonComponent.providerFor23.get(),
                singletonComponent.providerFor24.get())
        31    -> InvoiceListViewModel(SingletonComponentImpl.createInvoiceApiService(singletonComponent))
        32    -> InvoiceOrderListViewModel(SingletonComponentImpl.createCompanyApiService(singletonComponent))
        33    -> InvoiceTitleViewModel(ViewModelFactories.invoiceTitleRepository(activityComponent))
        // The first four arguments, switchingProvider then providerFor4, providerFor11 and
        // providerFor12, open LoginViewModel's list at id 37 in the same order. Keep both lists
        // aligned with their constructors when either changes.
        34    -> JqBindingViewModel(singletonComponent.switchingProvider.get(),
                singletonComponent.providerFor4.get(), singletonComponent.providerFor11.get(),
                singletonComponent.providerFor12.get(), singletonComponent.providerFor7.get())
        35    -> LetterDetailViewModel(SingletonComponentImpl.createMailboxApiService(singletonComponent))
        36    -> LetterManagementViewModel(SingletonComponentImpl.createMailboxApiService(singletonComponent))
        // All eight arguments are singleton reads and none come from the activity component. With
        // this many positional arguments, check each one against the constructor, since any two of
        // matching type could swap unseen.
        37    -> LoginViewModel(singletonComponent.switchingProvider.get(),
                singletonComponent.providerFor4.get(), singletonComponent.providerFor11.get(),
                singletonComponent.providerFor12.get(), singletonComponent.providerFor1.get(),
                singletonComponent.providerFor7.get(), singletonComponent.providerFor8.get(),
                singletonComponent.providerFor5.get())
        38    -> MailboxViewModel(SingletonComponentImpl.createMailboxApiService(singletonComponent))
        39    -> MerchantAccountViewModel(singletonComponent.providerFor14.get())
        40    -> MerchantApplicationViewModel(singletonComponent.providerFor14.get(),
                SingletonComponentImpl.createContentApiService(singletonComponent),
                ApplicationContextModule_ProvideContextFactory.provideContext(singletonComponent.contextModule))
        41    -> MerchantBalanceChangeViewModel(SingletonComponentImpl.createWalletApiService(singletonComponent),
                singletonComponent.providerFor4.get())
        42    -> MerchantFeeSettingViewModel(SingletonComponentImpl.createWalletApiService(singletonComponent))
        43    -> MerchantWithdrawalRecordViewModel(singletonComponent.providerFor21.get())
        44    -> MessageListViewModel(ViewModelFactories.userApiRepository(activityComponent))
        45    -> MyContentViewModel(SingletonComponentImpl.createContentApiService(singletonComponent),
                singletonComponent.providerFor11.get(), singletonComponent.providerFor7.get())
        46    -> OperatingStatementsViewModel(singletonComponent.retrofitDelegate.get().create(ReportApiService::class.java))
        47    -> OrderConfirmViewModel(SingletonComponentImpl.createOrderApiService(singletonComponent))
        48    -> OrderDetailViewModel(SingletonComponentImpl.createOrderApiService(singletonComponent))
        49    -> OrderListViewModel(SingletonComponentImpl.createCompanyApiService(singletonComponent))
        // The full name is needed because the imported OrderListViewModel from the company package
        // is the one id 49 builds. Ids 68 and 69, and 107 and 108, are split the same way, so the
        // short name always means the imported class.
        50    -> com.bribelix.android.sell.viewmodel.OrderListViewModel(singletonComponent.providerFor14.get())
        51    -> OrderPaymentViewModel(SingletonComponentImpl.createOrderApiService(singletonComponent),
                SingletonComponentImpl.createWalletApiService(singletonComponent), singletonComponent.providerFor12.get(),
                singletonComponent.providerFor7.get())
        // The retrofit delegate is reached through activityComponent.singletonComponent, not this
        // factory's own singletonComponent field, so this branch follows whichever singleton
        // component the activity component holds. The CommissionApiService it creates is wrapped
        // in InvoiceTitleWrapper, together with the literal 6, before it reaches the view model.
        52    -> OrderRecordViewModel(InvoiceTitleWrapper(activityComponent.singletonComponent.retrofitDelegate.get()
                    .create(CommissionApiService::class.java), 6))
        53    -> OrderStatisticsViewModel(SingletonComponentImpl.createOrderApiService(singletonComponent))
        54    -> PendingStockConfirmationViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        55    -> PeopleGoodsReportViewModel(singletonComponent.providerFor14.get(),
                singletonComponent.providerFor11.get())
        56    -> PerformanceStatisticsViewModel(SingletonComponentImpl.createBillingApiService(singletonComponent))
        57    -> PermissionMenuViewModel(SingletonComponentImpl.createCompanyApiService(singletonComponent),
                ViewModelFactories.teamSettlementRepository(activityComponent), singletonComponent.providerFor11.get())
        58    -> PricingTemplateAddProductViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        59    -> PricingTemplateViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        // switchingProvider feeds ids 18, 34, 37, 60, 62, 63, 68, 109 and 111 directly, and id 2
        // through ApprenticeRepository. A change to what it yields reaches all of them.
        60    -> ProfileBindingViewModel(singletonComponent.switchingProvider.get())
        61    -> ProfileFinanceViewModel(singletonComponent.providerFor18.get(),
                singletonComponent.providerFor14.get())
        62    -> ProfileSecurityViewModel(singletonComponent.switchingProvider.get(),
                singletonComponent.providerFor11.get(), singletonComponent.providerFor4.get(),
                singletonComponent.providerFor8.get())
        63    -> ProfileViewModel(singletonComponent.switchingProvider.get(),
                singletonComponent.providerFor11.get(), singletonComponent.providerFor7.get(),
                singletonComponent.providerFor15.get())
        64    -> PromotionViewModel(singletonComponent.providerFor16.get())
        65    -> PromotionWarningViewModel(singletonComponent.providerFor19.get())
        66    -> ReadingHistoryViewModel(SingletonComponentImpl.createContentApiService(singletonComponent))
        67    -> RefundStockListViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        68    -> ResignedEmployeeViewModel(SingletonComponentImpl.createCompanyApiService(singletonComponent),
                singletonComponent.switchingProvider.get(), singletonComponent.providerFor11.get())
        69    -> com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel(singletonComponent.providerFor0.get(),
                singletonComponent.providerFor4.get(), singletonComponent.providerFor11.get())
        70    -> SalesTrackViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        71    -> SalesmanConfirmStockViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        72    -> SalesmanDepositViewModel(SingletonComponentImpl.createBillingApiService(singletonComponent))
        73    -> SalesmanManagementViewModel(ViewModelFactories.teamSettlementRepository(activityComponent),
                singletonComponent.providerFor16.get(), singletonComponent.providerFor15.get())
        74    -> SalesmanPendingStockViewModel(SingletonComponentImpl.createSellApiService(singletonComponent))
        75    -> SalesmanReceiveHistoryViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        76    -> SalesmanRefundHistoryViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        77    -> SalesmanRefundStockViewModel(singletonComponent.providerFor14.get(),
                singletonComponent.providerFor11.get())
        78    -> SalesmanSelectViewModel(SingletonComponentImpl.createSellApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        79    -> SalesmanStockViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        80    -> SellBillingPaymentViewModel(SingletonComponentImpl.createBillingApiService(singletonComponent))
        81    -> SellBlingCreateViewModel(SingletonComponentImpl.createBillingApiService(singletonComponent),
                SingletonComponentImpl.createStockApiService(singletonComponent), singletonComponent.providerFor11.get())
        82    -> SellBlingListViewModel(SingletonComponentImpl.createBillingApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        83    -> SellViewModel(singletonComponent.providerFor14.get(),
                singletonComponent.providerFor11.get())
        84    -> SettlementLogViewModel(singletonComponent.providerFor14.get())
        85    -> ShippingStatisticsViewModel(singletonComponent.providerFor14.get())
        86    -> StockAdditionRecordsViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        87    -> StockChangeListViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        88    -> StockInventoryNewViewModel(SingletonComponentImpl.createGoodsApiService(singletonComponent),
                SingletonComponentImpl.createStockApiService(singletonComponent))
        // Like id 26, this branch combines a ViewModelFactories repository helper with the
        // activity component's state handle, so it depends on the activity component twice.
        89    -> StockInventoryViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get(), ViewModelFactories.teamSettlementRepository(activityComponent),
                activityComponent.savedStateHandle)
        90    -> StockListViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        91    -> SubmitLetterViewModel(SingletonComponentImpl.createMailboxApiService(singletonComponent))
        92    -> SubmitPostViewModel(SingletonComponentImpl.createContentApiService(singletonComponent))
        93    -> TeamDetailViewModel(singletonComponent.providerFor14.get())
        94    -> TeamInfoViewModel(singletonComponent.providerFor14.get(),
                singletonComponent.providerFor11.get())
        95    -> TeamManagementViewModel(ViewModelFactories.teamSettlementRepository(activityComponent),
                singletonComponent.providerFor16.get(), singletonComponent.providerFor15.get())
        // No singleton provider here: a company service from its helper, then the activity
        // component's state handle.
        96    -> TeamMemberAddStockListViewModel(SingletonComponentImpl.createCompanyApiService(singletonComponent),
                activityComponent.savedStateHandle)
        97    -> TeamMemberAddStockViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        98    -> TeamMemberInventoryViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        99    -> TeamMemberSelectionViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        else  -> throw AssertionError(viewModelId)
      }
      // This block covers 100 to 118. Ids 119 to 199 reach its else and throw, so a new id in this
      // range needs its own branch above that else.
      1     -> when (viewModelId) {
        100   -> TeamPerformanceViewModel(singletonComponent.providerFor14.get())
        101   -> TeamSettlementViewModel(ViewModelFactories.teamSettlementRepository(activityComponent))
        102   -> TeamUserDailyReportViewModel(singletonComponent.providerFor14.get(),
                singletonComponent.providerFor11.get())
        103   -> TripMemberInventoryViewModel(SingletonComponentImpl.createStockApiService(singletonComponent))
        104   -> TripRefundStockViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get())
        105   -> TripStockHistoryViewModel(SingletonComponentImpl.createStockApiService(singletonComponent),
                singletonComponent.providerFor11.get(), activityComponent.savedStateHandle)
        106   -> TripTeamDetailViewModel(SingletonComponentImpl.createTripApiService(singletonComponent))
        // Ids 106, 107 and 108 each take only the trip service from its helper. 107 and 108 build
        // two classes with the same simple name, told apart by package.
        107   -> TripTeamStatsViewModel(SingletonComponentImpl.createTripApiService(singletonComponent))
        108   -> com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel(SingletonComponentImpl.createTripApiService(singletonComponent))
        109   -> UpdatePasswordViewModel(singletonComponent.switchingProvider.get())
        110   -> UserOrderListViewModel(singletonComponent.providerFor17.get().create(ThunderApiService::class.java),
                SingletonComponentImpl.createWalletApiService(singletonComponent))
        // Seven arguments, with two repositories from helpers that take the activity component
        // (team settlement and user API). PromotionApiService is created from the retrofit
        // delegate at this call site, and this is the only branch that uses it.
        111   -> UserPermissionsViewModel(ViewModelFactories.teamSettlementRepository(activityComponent),
                ViewModelFactories.userApiRepository(activityComponent),
                SingletonComponentImpl.createCompanyApiService(singletonComponent),
                singletonComponent.retrofitDelegate.get().create(PromotionApiService::class.java),
                singletonComponent.switchingProvider.get(), singletonComponent.providerFor15.get(),
                singletonComponent.providerFor11.get())
        112   -> UserPromotionViewModel(singletonComponent.providerFor11.get(),
                singletonComponent.providerFor16.get())
        113   -> UserSalesDetailViewModel(singletonComponent.providerFor14.get())
        // providerFor25 is read by this branch alone, so it has no other consumer in this factory.
        114   -> VideoContentViewModel(SingletonComponentImpl.createContentApiService(singletonComponent),
                singletonComponent.providerFor7.get(), singletonComponent.providerFor25.get())
        115   -> WalletDistributionViewModel(singletonComponent.providerFor14.get())
        // providerFor21 is also the first argument for ids 27 and 43.
        116   -> WalletViewModel(singletonComponent.providerFor21.get())
        117   -> WithdrawViewModel(SingletonComponentImpl.createWalletApiService(singletonComponent))
        // Takes eight arguments, as many as LoginViewModel: the team settlement repository from
        // the activity component plus seven singleton providers. providerFor19 is shared with ids
        // 25 and 65, and providerFor13 with id 5.
        118   -> WorkbenchViewModel(singletonComponent.providerFor19.get(),
                ViewModelFactories.teamSettlementRepository(activityComponent), singletonComponent.providerFor13.get(),
                singletonComponent.providerFor18.get(), singletonComponent.providerFor14.get(),
                singletonComponent.providerFor11.get(), singletonComponent.providerFor7.get(),
                singletonComponent.providerFor12.get())
        else  -> throw AssertionError(viewModelId)
      }
      else  -> throw AssertionError(viewModelId)
    }
  }
}
