package com.bribelix.android.sell

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.sell.ui.WithdrawScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.WalletApiService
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

/** Withdraw: the screen loads the wallet and the default card; a withdrawal goes out and opens the wallet's cash flow. */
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
}
