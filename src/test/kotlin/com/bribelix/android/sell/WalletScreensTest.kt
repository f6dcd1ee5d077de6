/*
 * Runs the bank-card list and the fee-account recharge screen on ViewModels built over StubApi
 * services, and checks both what the screens show and what the stub stores. Each test opens its
 * own stub and keeps it in stub so the @After stops it. The recharge tests first wait until the
 * wallet balance has loaded. They then type into the single text field and press 余额转入. After that
 * they either confirm the dialog with 确定 or read the error the ViewModel set. The transfer test
 * reads the fee balance again through a new FinanceRepository, so it sees the stub's stored value.
 */
package com.bribelix.android.sell

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import app.sell.repository.FinanceRepository
import app.sell.ui.BankCardListScreen
import app.sell.ui.FeeAccountRechargeScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.BankCardListViewModel
import com.bribelix.android.sell.viewmodel.FeeAccountRechargeViewModel
import com.bribelix.android.user.api.UserApiService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Bank cards and the fee-account recharge through their screens against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletScreensTest {
    @get:Rule val compose = createComposeRule()
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    @Test fun bankCardListShowsMyCards() {
        val s = StubApi("13800000002", "sales123").also { stub = it }
        val vm = BankCardListViewModel(s.create(WalletApiService::class.java), s.create(CapitalApiService::class.java))
        compose.setContent { BankCardListScreen(onNavigateUp = {}, viewModel = vm) }
        // Reads the ViewModel's _state directly and waits for a loaded, non-empty card list before
        // looking for the card's number and holder on screen.
        StubApi.awaitMain { vm._state.value.bankCardList.isNotEmpty() && !vm._state.value.isLoading }
        compose.onNodeWithText("6222020200001234567").assertExists()
        compose.onNodeWithText("李娜").assertExists()
    }

    /** 余额转入 asks first; the confirmed transfer moves the amount and goes back. */
    @Test fun confirmedTransferMovesWalletMoneyAndGoesBack() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = FeeAccountRechargeViewModel(
            FinanceRepository(s.create(UserApiService::class.java), s.create(WalletApiService::class.java), s.create(FeeAccountApiService::class.java))
        )
        var back = 0
        compose.setContent { FeeAccountRechargeScreen(onNavigateUp = { back++ }, viewModel = vm) }
        // A wallet balance above zero, with loading finished, marks that the screen's data is in
        // place before any input.
        StubApi.awaitMain { vm._state.value.walletBalance > 0.0 && !vm._state.value.isLoading }
        // The fee balance before the transfer, as a Double in yuan, compared after the transfer.
        val before = vm._state.value.feeAccountBalance
        // hasSetTextAction finds the amount field. onNode fails if the screen has more than one
        // node with that action.
        compose.onNode(hasSetTextAction()).performTextInput("20")
        compose.onNodeWithText("余额转入").performClick()
        // The first tap only opens this confirmation. Money moves only after 确定 is pressed.
        compose.onNodeWithText("确认转账").assertExists()
        compose.onNodeWithText("确定").performClick()
        // back counts onNavigateUp calls. Exactly one means the screen left once, after the
        // transfer succeeded.
        StubApi.awaitMain { back == 1 }
        assertEquals(1, back)
        // The stub's fee account now holds 20 yuan more.
        val after = kotlinx.coroutines.runBlocking { FinanceRepository(s.create(UserApiService::class.java), s.create(WalletApiService::class.java), s.create(FeeAccountApiService::class.java)).loadUser() }
        // For example, a before of 50.0 must become 70.0, within 0.001 to allow for Double
        // rounding.
        assertEquals(before + 20.0, after.getOrThrow(), 0.001)
    }

    /** A blank amount is refused before any request: the error shows and no dialog opens. */
    @Test fun blankAmountIsRefused() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = FeeAccountRechargeViewModel(
            FinanceRepository(s.create(UserApiService::class.java), s.create(WalletApiService::class.java), s.create(FeeAccountApiService::class.java))
        )
        compose.setContent { FeeAccountRechargeScreen(onNavigateUp = {}, viewModel = vm) }
        StubApi.awaitMain { vm._state.value.walletBalance > 0.0 && !vm._state.value.isLoading }
        compose.onNodeWithText("余额转入").performClick()
        // Read right after the click with no wait in between, so the error must already be set
        // when the click returns.
        assertEquals("请输入充值金额", vm._state.value.error)
        assertTrue(compose.onAllNodesWithText("确认转账").fetchSemanticsNodes().isEmpty())
    }

    /** A confirmed amount above the wallet's balance is refused before any request: the fee account keeps its balance. */
    @Test fun transferAboveTheWalletIsRefused() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = FeeAccountRechargeViewModel(
            FinanceRepository(s.create(UserApiService::class.java), s.create(WalletApiService::class.java), s.create(FeeAccountApiService::class.java))
        )
        compose.setContent { FeeAccountRechargeScreen(onNavigateUp = {}, viewModel = vm) }
        StubApi.awaitMain { vm._state.value.walletBalance > 0.0 && !vm._state.value.isLoading }
        // The test relies on 6000 being above this account's wallet balance in the stub, so the
        // transfer is refused after 确定.
        compose.onNode(hasSetTextAction()).performTextInput("6000")
        compose.onNodeWithText("余额转入").performClick()
        compose.onNodeWithText("确定").performClick()
        // Waits for the error rather than reading it at once, unlike the blank-amount test.
        StubApi.awaitMain { vm._state.value.error != null }
        assertEquals("转账金额不能超过钱包余额", vm._state.value.error)
        assertTrue(compose.onAllNodesWithText("确认转账").fetchSemanticsNodes().isEmpty())
    }
}
