/*
 * Seeds a token pair and a salesman's UserInfo straight into the stores, then runs
 * ProfileSecurityViewModel.logout against StubApi. It waits on the main looper until
 * phoneStateFlow reaches HideState. It then checks that no access token is left and that the
 * stored mobile is empty.
 */
package com.bribelix.android.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.TokenStore
import app.login.HideState
import app.push.PushConfig
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.content.StubApi
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.ProfileSecurityViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Log out through ProfileSecurityViewModel against the stubs/ back-end: tokens and user data are cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutTest {
    /**
     * StubApi is made with the same mobile the seeded user carries.
     */
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun logoutClearsSession() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val tokens = TokenStore(context)
        val prefs = UserPreferences(context)
        runBlocking {
            tokens.saveTokens("a", "r", true)
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "102", "", "13800000002", "", false, 2, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        val vm = ProfileSecurityViewModel(stub.create(UserApiService::class.java), prefs, tokens, PushConfig(context))
        vm.logout()
        // Waits for HideState before reading the stores, so that logout's clearing has run.
        StubApi.awaitMain { vm.phoneStateFlow.value === HideState.INSTANCE }
        assertEquals(HideState.INSTANCE, vm.phoneStateFlow.value)
        assertNull(runBlocking { tokens.fetchAccessToken() })
        // The cleared preferences still emit a team, with an empty mobile rather than null.
        assertEquals("", runBlocking { prefs.teamFlow.first().mobile })
    }
}
