/*
 * Drives many of the sell module's ViewModels, loaders and repositories under Robolectric against
 * a StubApi back-end, one feature per test. A test builds a StubApi, optionally applies datedNow
 * to its billings, and creates the API services the ViewModel needs. It then either lets the
 * ViewModel load on construction and polls the main thread with StubApi.awaitMain, or calls a load
 * method or runs a loader or job inside runBlocking. The assertions check that no error was
 * recorded and that page counters, list sizes and totals agree. The last stub built is kept so the
 * @After method can stop it.
 */
package com.bribelix.android.sell

import android.app.Application
import app.sell.repository.FinanceRepository
import app.sell.repository.SellRepository
import app.sell.repository.WalletRepository
import app.sell.state.CommissionStatisticsLoader
import app.sell.state.OrderStatisticsUiState
import app.sell.state.SalesmanDepositLoadTask
import app.sell.state.SettlementLogState
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.api.StockApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.BillingApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.CommissionApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.api.TripApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import com.bribelix.android.sell.viewmodel.CommissionStatisticsViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.sell.viewmodel.OrderStatisticsViewModel
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import com.bribelix.android.sell.viewmodel.SalesmanReceiveHistoryViewModel
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel
import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import com.bribelix.android.sell.viewmodel.InvoiceOrderListViewModel
import com.bribelix.android.sell.api.InvoiceApiService
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.android.sell.viewmodel.SalesmanRefundHistoryViewModel
import com.bribelix.android.sell.viewmodel.WalletViewModel
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import app.sell.state.WithdrawBankCardLoader
import app.sell.state.WithdrawJob
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.user.api.UserApiService
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Sell jobs through the app's own ViewModels, loaders and repositories against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellJobsTest {
    /**
     * Null until stub() runs; stop() uses ?., so a test that never builds a stub still tears down.
     */
    private var stub: StubApi? = null

    /**
     * Each call overwrites the field, so only the most recently built stub is stopped after a
     * test.
     */
    private fun stub(user: String = "13800000002", password: String = "sales123") = StubApi(user, password).also { stub = it }

    @After fun stop() { stub?.stop() }

    /**
     * The three services share one stub and so one set of credentials.
     */
    private fun sellRepository(s: StubApi) =
        SellRepository(s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java))

    /** A salesman's deposits, first page, through SalesmanDepositLoadTask. */
    @Test fun salesmanDepositsLoad() {
        val s = stub()
        // datedNow is applied to the stub's billings whose userId is 2 before the ViewModel
        // exists, so the change is in place before any load the ViewModel starts.
        com.bribelix.android.content.datedNow(s.baseUrl, "billings") { it.get("userId").asInt == 2 }
        val vm = SalesmanDepositViewModel(s.create(BillingApiService::class.java))
        // Page 1 is requested, and because runBlocking waits for the task, the summary can be read
        // straight afterwards.
        runBlocking { SalesmanDepositLoadTask(vm, 1).run() }
        val state = vm.summary
        assertNull(state.error)
        assertEquals(1, state.currentPage)
        // The page must be non-empty and no larger than the reported total: 10 entries against a
        // total of 25 passes, while 10 against 8 fails.
        assertTrue(state.depositList.isNotEmpty() && state.depositList.size <= state.total)
    }

    /** The month's statistics load on creation; amounts arrive in fen and are shown in yuan. */
    @Test fun monthlyPerformanceLoadsOnCreation() {
        val s = stub()
        com.bribelix.android.content.datedNow(s.baseUrl, "billings") { it.get("userId").asInt == 2 }
        val vm = PerformanceStatisticsViewModel(s.create(BillingApiService::class.java))
        // The wait ends only once results or an error are in, not merely when isLoading turns
        // false.
        StubApi.awaitMain { !vm.statsState.value.isLoading && (vm.statsState.value.statisticsList.isNotEmpty() || vm.statsState.value.error != null) }
        val state = vm.statsState.value
        assertNull(state.error)
        // Receivable must be at least received: 500.0 against 320.0 passes.
        assertTrue(state.statisticsList.isNotEmpty() && state.receivableMoney >= state.receivedMoney)
    }

    /** Commission statistics of this month, through the loader the screen launches. */
    @Test fun commissionStatisticsLoad() {
        val s = stub("13800000001", "admin123")
        val vm = CommissionStatisticsViewModel(s.create(CommissionApiService::class.java))
        runBlocking { CommissionStatisticsLoader(vm) }
        val state = vm.uiState.value
        assertNull(state.error)
        assertTrue(!state.isLoading)
    }

    /** Shipping statistics of the current month load on creation. */
    @Test fun shippingStatisticsLoadOnCreation() {
        val s = stub("13800000001", "admin123")
        val vm = ShippingStatisticsViewModel(sellRepository(s))
        StubApi.awaitMain { !vm.uiState.value.isLoading }
        assertNull(vm.uiState.value.error)
        assertNotNull(vm.uiState.value.data)
    }

    /** Order statistics of this month load on creation. */
    @Test fun orderStatisticsLoadOnCreation() {
        val s = stub("13800000001", "admin123")
        val vm = OrderStatisticsViewModel(s.create(OrderApiService::class.java))
        // Loading is compared by inequality, so any other state, success or failure, ends the
        // wait; the assertion then demands Success.
        StubApi.awaitMain { vm.statisticsState.value != OrderStatisticsUiState.Loading }
        assertTrue(vm.statisticsState.value.toString(), vm.statisticsState.value is OrderStatisticsUiState.Success)
    }

    /** The wallet loads its account, then the first page of the fund wallet's log. */
    @Test fun walletLoadsAccountThenLog() {
        val s = stub()
        val vm = WalletViewModel(WalletRepository(s.create(WalletApiService::class.java)))
        // Both states are awaited together: the account data must be present and the log load
        // finished on page 1.
        StubApi.awaitMain { vm.accountState.value.data != null && !vm.transactionListState.value.isLoading && vm.transactionListState.value.currentPage == 1 }
        assertNull(vm.accountState.value.error)
        assertNull(vm.transactionListState.value.error)
        assertTrue(vm.transactionListState.value.walletLogList.size <= vm.transactionListState.value.total)
    }

    /** My bank cards; the first card is the default one. */
    @Test fun bankCardsLoad() {
        val s = stub()
        val vm = BankCardListViewModel(s.create(WalletApiService::class.java), s.create(CapitalApiService::class.java))
        vm.loadBankCards()
        // The test reads _state directly; the wait ends on a card list or on an error message.
        StubApi.awaitMain { !vm._state.value.isLoading && (vm._state.value.bankCardList.isNotEmpty() || vm._state.value.errorMessage != null) }
        assertNull(vm._state.value.errorMessage)
        // Since the error is null here, the wait ended on a non-empty list, so the default card
        // must be that list's first element rather than null.
        assertEquals(vm._state.value.bankCardList.firstOrNull(), vm._state.value.defaultBankCard)
    }

    /** The recharge page loads the fee account's and the wallet's balances on creation. */
    @Test fun feeAccountBalancesLoadOnCreation() {
        val s = stub("13800000001", "admin123")
        val recharge = FeeAccountRechargeViewModel(
            FinanceRepository(s.create(UserApiService::class.java), s.create(WalletApiService::class.java), s.create(FeeAccountApiService::class.java))
        )
        // && binds tighter than ||, so the wait ends when loading is done with a positive wallet
        // balance, or as soon as an error is set.
        StubApi.awaitMain { !recharge._state.value.isLoading && recharge._state.value.walletBalance > 0.0 || recharge._state.value.error != null }
        assertNull(recharge._state.value.error)
        assertTrue(recharge._state.value.walletBalance > 0.0)
    }

    /** The settlement log of the last month loads on creation. */
    @Test fun settlementLogLoadsOnCreation() {
        val s = stub("13800000001", "admin123")
        val vm = SettlementLogViewModel(sellRepository(s))
        // Any state other than Loading ends the wait; only Success passes.
        StubApi.awaitMain { vm.uiState.value != SettlementLogState.Loading }
        assertTrue(vm.uiState.value.toString(), vm.uiState.value is SettlementLogState.Success)
    }

    /** A trip-team leader's teams load on creation. */
    @Test fun tripTeamsLoadOnCreation() {
        val s = stub("13800000005", "trip123")
        val vm = TripTeamStatsViewModel(s.create(TripApiService::class.java))
        StubApi.awaitMain { !vm.stats.value.isLoading && (vm.stats.value.teamList.isNotEmpty() || vm.stats.value.error != null) }
        assertNull(vm.stats.value.error)
        assertTrue(vm.stats.value.teamList.isNotEmpty())
    }

    /** The receive history's first page loads on creation. */
    @Test fun receiveHistoryLoadsOnCreation() {
        val s = stub()
        val vm = SalesmanReceiveHistoryViewModel(s.create(StockApiService::class.java))
        // && binds tighter than ||, so the wait ends once loading is over with the page counter
        // past 1, or on an error.
        StubApi.awaitMain { !vm.historyState.value.isLoading && vm.historyState.value.currentPage > 1 || vm.historyState.value.error != null }
        assertNull(vm.historyState.value.error)
        // After the first page, the counter is expected to be 2.
        assertEquals(2, vm.historyState.value.currentPage)
    }

    /** The orders that can take an invoice, first page of five. */
    @Test fun invoiceOrdersLoad() {
        val s = stub("13800000001", "admin123")
        val vm = InvoiceOrderListViewModel(s.create(CompanyApiService::class.java))
        // The load is started with an explicit refresh call before the wait.
        vm.refresh(false)
        StubApi.awaitMain { !vm.uiState.value.isLoading }
        assertNull(vm.uiState.value.error)
        // A page holds at most pageSize orders, five according to the test's doc.
        assertTrue(vm.uiState.value.orders.size <= vm.pageSize)
        // hasMore must be true exactly when the page came back full: with pageSize 5, 5 orders
        // expect true and 3 orders expect false.
        assertEquals(vm.uiState.value.orders.size == vm.pageSize, vm.uiState.value.hasMore)
    }

    /** Merchant withdrawal records of the last month. */
    @Test fun merchantWithdrawalRecordsLoad() {
        val s = stub("13800000001", "admin123")
        val vm = MerchantWithdrawalRecordViewModel(WalletRepository(s.create(WalletApiService::class.java)))
        vm.loadRecords()
        StubApi.awaitMain { !vm.state.value.isLoading }
        assertNull(vm.state.value.error)
        // The records loaded must not outnumber totalCount.
        assertTrue(vm.state.value.records.size <= vm.state.value.totalCount)
    }

    /** The organisation's fee setting loads as the screen asks for it, in yuan with two decimals. */
    @Test fun feeSettingLoadsInYuan() {
        val s = stub("13800000001", "admin123")
        val vm = MerchantFeeSettingViewModel(s.create(WalletApiService::class.java))
        vm.loadSettings()
        // With && taking effect before ||, the wait ends on a filled minAmount after loading, or
        // on any error.
        StubApi.awaitMain { !vm.state.value.isLoading && vm.state.value.minAmount.isNotEmpty() || vm.state.value.error != null }
        assertNull(vm.state.value.error)
        // The pattern needs exactly two decimals, with any number of digits before the point:
        // "12.50" and ".50" match, "12.5" and "12" do not; minAmount is passed as the failure
        // message.
        assertTrue(vm.state.value.minAmount, Regex("""\d*\.\d{2}""").matches(vm.state.value.minAmount))
    }

    /** The refund history's first page loads on creation. */
    @Test fun refundHistoryLoadsOnCreation() {
        val s = stub()
        val vm = SalesmanRefundHistoryViewModel(s.create(StockApiService::class.java))
        StubApi.awaitMain { !vm.historyState.value.isLoading && vm.historyState.value.currentPage > 1 || vm.historyState.value.error != null }
        assertNull(vm.historyState.value.error)
        assertEquals(2, vm.historyState.value.currentPage)
    }

    /** The invoices issued in the last month load on creation. */
    @Test fun issuedInvoicesLoadOnCreation() {
        val s = stub("13800000001", "admin123")
        val vm = InvoiceListViewModel(s.create(InvoiceApiService::class.java))
        // A filled startDate is part of the wait, as well as isLoading being false.
        StubApi.awaitMain { !vm.uiState.value.isLoading && vm.uiState.value.startDate.isNotEmpty() }
        assertNull(vm.uiState.value.error)
        assertTrue(vm.uiState.value.invoiceList.size <= vm.uiState.value.total)
    }

    /** The withdraw page loads my cards, then withdraws one yuan to the default card. */
    @Test fun withdrawToDefaultCard() {
        val s = stub()
        val vm = WithdrawViewModel(s.create(WalletApiService::class.java))
        // runBlocking lets the card loader finish before the default card is read.
        runBlocking { WithdrawBankCardLoader(vm).load() }
        val card = vm.withdrawState.value.defaultBankCard
        // The ViewModel's error message serves as the assertion's message, so a failed card load
        // reports why it failed.
        assertNotNull(vm.withdrawState.value.errorMessage, card)
        // 100L is the amount, which the test's doc gives as one yuan, i.e. 100 fen; the card
        // checked above supplies the id.
        runBlocking { WithdrawJob(vm, card!!.id, 100L).run() }
        assertNull(vm.withdrawState.value.errorMessage)
        assertTrue(vm.withdrawState.value.withdrawSuccess)
    }
}
