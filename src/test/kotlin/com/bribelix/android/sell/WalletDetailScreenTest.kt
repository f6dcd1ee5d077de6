package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import app.sell.repository.WalletRepository
import app.sell.ui.IncomeExpenseScreen
import app.sell.ui.WalletDetailScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.WalletViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My wallet (J14): the wallet screen shows the fund wallet's balance and log as its ViewModel loaded them from the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletDetailScreenTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun showsTheFundBalanceAndLog() {
        val vm = WalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)))
        compose.setContent { WalletDetailScreen(onNavigateToWithdrawal = {}, onNavigateToIncomeExpense = {}, onBack = {}, model = vm) }
        StubApi.awaitMain {
            vm.accountState.value.data != null && vm.transactionListState.value.walletLogList.isNotEmpty() && !vm.transactionListState.value.isLoading
        }
        compose.waitForIdle()
        compose.onNodeWithText(vm.accountState.value.data!!.fund.balance.toString()).assertExists()
        vm.transactionListState.value.walletLogList.take(3).forEach { log ->
            assertTrue(compose.onAllNodesWithText(log.change.toString()).fetchSemanticsNodes().isNotEmpty())
        }
    }

    @Test fun incomeExpenseLabelsEachLogByItsType() {
        val vm = WalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)))
        compose.setContent { IncomeExpenseScreen(onBack = {}, viewModel = vm) }
        StubApi.awaitMain { vm.transactionListState.value.walletLogList.isNotEmpty() && !vm.transactionListState.value.isLoading }
        compose.waitForIdle()
        vm.transactionListState.value.walletLogList.map { it.type }.distinct().forEach { type ->
            val label = when (type) { 1 -> "销售入账"; 2 -> "提现"; 3 -> "退款"; else -> "其他" }
            assertTrue(label, compose.onAllNodesWithText(label).fetchSemanticsNodes().isNotEmpty())
        }
    }
}
