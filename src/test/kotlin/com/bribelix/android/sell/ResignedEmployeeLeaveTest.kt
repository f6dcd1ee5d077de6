/*
 * Sets up a signed-in session by hand: an is_authenticated flag in the SessionStore DataStore and
 * an access token in TokenStore. It then hosts a two-route NavHost starting at resigned_employee
 * and runs the action SwitchAction builds for 23. Last it waits for navigation to reach login and
 * checks that the flag and the token are gone.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.ui.screens.SwitchAction
import app.user.UserPreferences
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.viewmodel.ResignedEmployeeViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The resigned employee's button (SwitchAction 23): the login flag and token are cleared and the app goes to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResignedEmployeeLeaveTest {
    @get:Rule val compose = createComposeRule()

    @Test fun leavingClearsTheSessionAndOpensLogin() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val session = SessionStore(context)
        val tokens = TokenStore(context)
        // The test builds the key itself, so its name must match the one the app reads for its
        // signed-in flag.
        val authenticated = booleanPreferencesKey("is_authenticated")
        runBlocking { session.dataStore.edit { it[authenticated] = true } }
        tokens.accessToken = "token-1"
        val vm = ResignedEmployeeViewModel(session, tokens, UserPreferences(context))
        // lateinit because the controller only exists once the composition below has run.
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, startDestination = "resigned_employee") {
                // Both destinations are empty; only their route names matter to the assertions.
                composable("resigned_employee") {}
                composable("login") {}
            }
        }

        // runOnIdle runs after composition, when nav is assigned; SwitchAction returns a function,
        // which is invoked here at once.
        compose.runOnIdle { SwitchAction(23, vm, nav)() }
        // The action may finish asynchronously, so the test waits for the route before asserting.
        StubApi.awaitMain { nav.currentDestination?.route == "login" }

        assertEquals("login", nav.currentDestination?.route)
        // null, not false: leaving must remove the key, and a stored false would fail this check.
        assertNull(runBlocking { session.dataStore.data.first()[authenticated] })
        assertNull(tokens.accessToken)
    }
}
