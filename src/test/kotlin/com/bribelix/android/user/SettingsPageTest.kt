/*
 * Renders the settings page with real security, binding and profile view models over the stub's
 * user API, after storing a signed-in salesman. It taps the account-cancel entry and confirms. It
 * then waits for the security view model's password state to reach EmptyState and for the logout
 * callback to fire. Last, it checks that the old token no longer reads the user and that the
 * locally stored user was wiped.
 */
package com.bribelix.android.user

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.baseurl.AppConfigStore
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.core.SalesDataProvider
import app.core.WeChatManager
import app.login.EmptyState
import app.login.ui.SettingsPage
import app.push.PushConfig
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Settings (route settings): cancelling the account through the page closes it on the server and leaves for login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SettingsPageTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun cancellingTheAccountClosesItAndLeavesForLogin() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = UserPreferences(context)
        val tokens = TokenStore(context)
        // Stores a salesman whose mobile matches the stub's account before any view model is made,
        // so they start from stored data.
        runBlocking {
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "102", "", "13800000002", "", false, 2, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        val api = stub.create(UserApiService::class.java)
        val appConfig = AppConfig(context, SessionStore(context))
        // All three view models share the same api and prefs, so the cancel and the local wipe act
        // on the same store the assertions read.
        val security = ProfileSecurityViewModel(api, prefs, tokens, PushConfig(context))
        val jq = JqBindingViewModel(api, tokens, prefs, WeChatManager(context, appConfig), appConfig)
        val profile = ProfileViewModel(api, prefs, appConfig, SalesDataProvider(AppConfigStore(context), prefs))
        // Set only by onAccountLogout; the test waits on it to know the page handed off to login.
        var leftForLogin = false
        compose.setContent {
            SettingsPage(rememberNavController(), onNavigateUp = {}, onAccountLogout = { leftForLogin = true },
                profileSecurityViewModel = security, jqBindingViewModel = jq, profileViewModel = profile)
        }
        compose.onNodeWithText("注销家清网账号").performClick()
        compose.onNodeWithText("确定").performClick()
        // EmptyState is a singleton INSTANCE, so identity is enough to spot it.
        settle(security.passwordStateFlow) { it === EmptyState.INSTANCE }
        // The callback can come after the state change, so it gets up to 15 s of its own.
        compose.waitUntil(15_000) { leftForLogin }
        // The server ended the account's sessions: its token no longer reads the user.
        assertNotEquals(200, runBlocking { api.getUserInfo().body()?.code })
        // Cancelling also wiped the locally stored user: the flow's mobile no longer matches the
        // account.
        assertEquals("", runBlocking { prefs.teamFlow.first().mobile })
    }
}
