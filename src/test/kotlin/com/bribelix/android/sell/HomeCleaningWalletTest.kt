package com.bribelix.android.sell

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.TokenStore
import app.invoice.InvoiceTitleWrapper
import app.sell.repository.WalletRepository
import app.user.UserInfo
import app.user.UserPreferences
import androidx.datastore.preferences.core.edit
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.JqApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import com.bribelix.android.start.clearSession
import org.junit.Rule
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import app.sell.ui.HomeCleaningWalletScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The home-cleaning wallet fetches its token by the stored user's unionId and mobile, then the distribution balance. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HomeCleaningWalletTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() {
        // The user stored and the wallet's home-cleaning token: cleared with the session.
        clearSession()
        stub.stop()
    }

    private fun user(mobile: String) = UserInfo("城东一队", "汉族", "salesman", "wxu-0002", "李娜", "", "102", "200", mobile, "",
        true, 2, true, false, "2", "100", 0, listOf("salesman"), "1", "0")

    private fun viewModel(mobile: String): HomeCleaningWalletViewModel {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = UserPreferences(context)
        // No home-cleaning token stored yet (a token an earlier start stored in this JVM belongs to another stub).
        runBlocking { prefs.saveUserInfo(user(mobile)); TokenStore(context).dataStore.edit { it.remove(TokenStore.secondaryTokenKey) } }
        return HomeCleaningWalletViewModel(WalletRepository(stub.create(WalletApiService::class.java)),
            InvoiceTitleWrapper(stub.create(JqApiService::class.java), 8), TokenStore(context), prefs)
    }

    @Test fun loadsTheDistributionBalance() {
        val vm = viewModel("13800000002")
        StubApi.awaitMain { vm.uiState.value.fenxiaoDetail != null || vm.uiState.value.error != null }
        assertNull(vm.uiState.value.error)
        assertNotNull(vm.uiState.value.fenxiaoDetail!!.account)
        assert(vm.uiState.value.token.isNotBlank())
    }

    /** A user the distribution system does not know gets its message and no balance. */
    @Test fun unknownMobileShowsTheServerMessage() {
        val vm = viewModel("13800000003")
        StubApi.awaitMain { !vm.uiState.value.isLoading && vm.uiState.value.error != null }
        assertEquals("未找到分销账号", vm.uiState.value.error)
        assertNull(vm.uiState.value.fenxiaoDetail)
    }

    /** The wallet screen shows the distribution balance in its card, with the withdrawal button. */
    @Test fun screenShowsTheBalanceCard() {
        val vm = viewModel("13800000002")
        compose.setContent { HomeCleaningWalletScreen(rememberNavController(), vm) }
        StubApi.awaitMain { vm.uiState.value.fenxiaoDetail != null || vm.uiState.value.error != null }
        compose.waitForIdle()
        compose.onNodeWithText("可提现(元)").assertExists()
        compose.onNodeWithText("余额提现").assertExists()
    }
}
