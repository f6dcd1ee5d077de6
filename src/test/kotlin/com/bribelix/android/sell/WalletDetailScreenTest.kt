/*
 * Renders the wallet detail and income-expense screens on a WalletViewModel whose WalletRepository
 * calls a StubApi signed in as the salesman. It checks that the fund balance, log amounts and type
 * labels appear on screen. The paging tests first rewrite a table in the stub's Store through
 * today(). It inserts eleven rows dated today, one minute apart. Each of those tests waits for a
 * settled first page of ten, calls loadMore, and checks that the eleventh row is appended at the
 * end. Each test instance opens its own stub, and the @After stops it.
 */
package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onNodeWithText
import app.sell.repository.WalletRepository
import app.sell.ui.IncomeExpenseScreen
import app.sell.ui.WalletDetailScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.WalletViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import stubs.backend.Store
import stubs.backend.StubBackend
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My wallet: the wallet screen shows the fund wallet's balance and log as its ViewModel loaded them from the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletDetailScreenTest {
    /**
     * Hosts the screen under test; setContent can be called only once per test.
     */
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun showsTheFundBalanceAndLog() {
        val vm = WalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)))
        compose.setContent { WalletDetailScreen(onNavigateToWithdrawal = {}, onNavigateToIncomeExpense = {}, onBack = {}, model = vm) }
        // Waits for the account, a non-empty log and a finished load together, since the expected
        // texts are built from exactly those values.
        StubApi.awaitMain {
            vm.accountState.value.data != null && vm.transactionListState.value.walletLogList.isNotEmpty() && !vm.transactionListState.value.isLoading
        }
        compose.waitForIdle()
        // The expected text is the fund balance passed through centsToYuan with a ¥ prefix, read
        // from the same state the screen draws.
        compose.onNodeWithText("¥" + app.core.MoneyFormat.centsToYuan(vm.accountState.value.data!!.fund.balance)).assertExists()
        // The rows sit below the notice, the tabs, the card, the range and the overview: scrolled to.
        vm.transactionListState.value.walletLogList.take(3).forEach { log ->
            val amount = app.core.MoneyFormat.centsToYuan(log.change.toLong())
            // Scrolls the scrollable container until a node with this amount exists, because rows
            // below the fold may not be in the semantics tree yet.
            compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(amount))
            assertTrue(compose.onAllNodesWithText(amount).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test fun incomeExpenseLabelsEachLogByItsType() {
        val vm = WalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)))
        compose.setContent { IncomeExpenseScreen(onBack = {}, viewModel = vm) }
        StubApi.awaitMain { vm.transactionListState.value.walletLogList.isNotEmpty() && !vm.transactionListState.value.isLoading }
        compose.waitForIdle()
        // Each distinct log type is checked once. Types other than 1, 2 and 3 expect the fallback
        // label.
        vm.transactionListState.value.walletLogList.map { it.type }.distinct().forEach { type ->
            val label = when (type) { 1 -> "销售入账"; 2 -> "提现"; 3 -> "退款"; else -> "其他" }
            // The label doubles as the assertion message, so a failure names the label that was
            // missing.
            assertTrue(label, compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty())
        }
    }

    /** Eleven of today's rows: ten on the first page (newest first), the oldest on the second. */
    private fun today(table: String, row: (Int) -> com.google.gson.JsonObject) {
        // The pattern of the createdAt strings written into the rows.
        val format = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
        // Uses the store behind this stub's base URL, so rows inserted here are what the wallet
        // API returns.
        val store = StubBackend.at(stub.baseUrl).store
        // Clearing the table first leaves exactly the eleven new rows, so the pages hold exactly
        // ten and one.
        store.all(table).clear()
        (1..11).forEach { i -> store.insert(table, "aid", row(i).also { it.addProperty("createdAt", LocalDateTime.now().withHour(12).minusMinutes(i.toLong()).format(format)) }) }
    }

    /** The log's next page goes below the rows already shown, so the list stays newest first. */
    @Test fun logNextPageFollowsTheFirst() {
        // Row i gets id Li, change 100*i and a createdAt of today at noon minus i minutes. For
        // example, L1 is at 11:59 and L11 at 11:49, so L1 is newest and L11 oldest.
        today("walletLogs") { i -> Store.o("id", "L$i", "walletId", "WL3", "type", 1, "change", 100 * i, "sourceDesc", "账单收款 $i") }
        val vm = WalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)))
        // Also requires isLoading to be false, so loadMore starts only after the first page has
        // settled.
        StubApi.awaitMain { vm.transactionListState.value.walletLogList.size == 10 && !vm.transactionListState.value.isLoading }
        vm.loadMore()
        StubApi.awaitMain { vm.transactionListState.value.walletLogList.size == 11 }
        // The order must be L1 to L11: the first page newest first, with L11 appended after L10
        // rather than placed before L1.
        assertEquals((1..11).map { "L$it" }, vm.transactionListState.value.walletLogList.map { it.id })
    }

    /** The same for the withdrawal records' tab. */
    @Test fun withdrawRecordsNextPageFollowsTheFirst() {
        // Same scheme as the log test: withdrawal i has id WDi and amount 100*i, all on wallet
        // WL3.
        today("withdraws") { i -> Store.o("id", "WD$i", "withdrawNo", "W$i", "shopId", "102", "walletId", "WL3", "cardId", "C1", "way", 1,
            "amount", 100 * i, "fee", 0, "state", 1, "mdManagerShopId", "100", "thirdNo", "T$i", "mdUserShopId", "102", "userId", 2) }
        val vm = WalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)))
        // Tab 1 switches the ViewModel to withdrawal records, so the first load and loadMore below
        // page that list.
        vm.selectTab(1)
        StubApi.awaitMain { vm.withdrawalListState.value.withdrawRecordList.size == 10 && !vm.withdrawalListState.value.isLoading }
        vm.loadMore()
        StubApi.awaitMain { vm.withdrawalListState.value.withdrawRecordList.size == 11 }
        // Each element is cast to WithdrawRecordItem to read its id, because the list's declared
        // element type is wider.
        assertEquals((1..11).map { "WD$it" }, vm.withdrawalListState.value.withdrawRecordList.map { (it as com.bribelix.android.sell.data.model.WithdrawRecordItem).id })
    }
}
