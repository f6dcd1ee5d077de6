package com.bribelix.android.sell

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.sell.ui.BankCardListScreen
import app.sell.ui.WithdrawScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import com.bribelix.android.sell.viewmodel.WithdrawViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Withdraw (J15): the screen loads the wallet and the default card; a withdrawal goes out and opens the wallet's cash flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WithdrawScreenTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun withdrawsToTheDefaultCardThenOpensCashFlow() {
        val api = stub.create(WalletApiService::class.java)
        val vm = WithdrawViewModel(api)
        var cashFlowOf: String? = null
        var bankCards = 0
        compose.setContent { WithdrawScreen("WL3", onBack = {}, onNavigateToBankCards = { bankCards++ }, onNavigateToCashFlow = { cashFlowOf = it }, viewModel = vm) }
        StubApi.awaitMain { vm.withdrawState.value.walletDetail != null && vm.withdrawState.value.defaultBankCard != null }
        compose.onNode(hasSetTextAction()).performTextInput("100")
        compose.onNodeWithText("提交").performClick()
        StubApi.awaitMain { vm.withdrawState.value.withdrawSuccess || vm.withdrawState.value.errorMessage != null }
        compose.waitForIdle()
        assertEquals("WL3", cashFlowOf)
        // A withdrawal with a card does not open the bank cards (the form's callback is for a missing card).
        assertEquals(0, bankCards)
        // 100 yuan (and the stub's fee) left the fund wallet.
        assertTrue(runBlocking { api.getWalletDetail("WL3").body()!!.data.detail.balance } <= 26000L)
    }

    /**
     * Issue 40.4: 到账银行卡's 我的银行卡 (J16): each card added in one visit closes the add dialog and is listed once.
     * Composed here: in the started app the dialog's fields never let Compose idle once typed into.
     */
    @Test fun eachCardAddedClosesTheAddDialog() {
        val vm = BankCardListViewModel(stub.create(WalletApiService::class.java), stub.create(CapitalApiService::class.java))
        compose.setContent { BankCardListScreen(onNavigateUp = {}, viewModel = vm) }
        StubApi.awaitMain { vm.stateFlow.value.bankCardList.isNotEmpty() }
        for (card in listOf("6217000012345678", "6225880012345678")) {
            compose.onNodeWithText("plus").performClick()
            val fields = compose.onAllNodes(hasSetTextAction())
            listOf("李娜", "110101199002020022", card).forEachIndexed { i, text -> fields[i].performTextInput(text) }
            compose.onNodeWithText("确定").performClick()
            StubApi.awaitMain { vm.stateFlow.value.bankCardList.any { it.cardNumber == card } }
            compose.waitForIdle()
            compose.onNodeWithText("添加银行卡").assertDoesNotExist()
            compose.onNodeWithText("开户人").assertDoesNotExist()
            assertEquals(1, compose.onAllNodesWithText(card).fetchSemanticsNodes().size)
        }
    }
}
