package com.bribelix.android

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.datastore.preferences.core.edit
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppNavGraph
import app.ui.screens2.ClearLoginStateEffect
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.data.model.LoginRequest
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** Every route of the graph opens its screen in the started app (MainActivity's Hilt graph), signed in as the manager. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RouteSweepTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() {
        // The app's token store outlives the test in this JVM: the home-cleaning wallet route stored this server's
        // distribution token, which HomeCleaningWalletTest would then send to its own server.
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking { app.tokenManager.dataStore.edit { it.clear() }; app.tokenManager.clearTokens() }
        StubBackend.at(server).stop()
        System.clearProperty("bribelix.server")
    }

    @Test fun everyRouteOpens() {
        System.setProperty("bribelix.server", server)
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking {
            // The app's DataStores outlive a test in this JVM: start from no session and no flags.
            app.tokenManager.clearTokens()
            app.authStateManager.dataStore.edit { it.clear() }
            val graph = StartGraph(app)
            val captcha = graph.userApi.getCaptchaImage().body()!!.data!!
            val request = LoginRequest("13800000001", "admin123", StubBackend.at(server).captchaCode(captcha.uuid), captcha.uuid)
            val tokens = graph.userApi.login(request, graph.appConfig.versionCode, "test-device").body()!!.data!!
            graph.tokenStore.saveTokens(tokens.token, tokens.refreshToken, true)
            val user = graph.userApi.getUserInfo(null).body()!!.data
            UserPreferences(app).saveUserInfo(Gson().fromJson(Gson().toJson(user), UserInfo::class.java))
            ClearLoginStateEffect(app.authStateManager)()
        }
        // The splash loads the stored session into the app and opens the forum; then the sweep takes the graph.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val end = System.currentTimeMillis() + 15000
        while (compose.onAllNodesWithText("员工心声").fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) run(100)
        lateinit var nav: NavHostController
        activity.setContent { nav = rememberNavController(); AppNavGraph(nav, "forum", activity.authStateManager, activity.storage) }
        run(500)
        val routes = nav.graph.mapNotNull { it.route }.filter { it != "splash" }
        val failures = mutableListOf<String>()
        val visited = mutableListOf<String?>()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.route }
        for (pattern in routes) {
            // Each argument gets a value of its kind: an empty JSON object, a date where the name says so, else 1.
            val route = pattern.replace(Regex("\\{([^}]*)\\}")) {
                val name = it.groupValues[1]
                if (name.endsWith("Json")) "%7B%7D" else if (Regex("ate|ime").containsMatchIn(name)) "2026-12-01" else "1"
            }
            try {
                visited.clear()
                nav.navigate(route)
                run(700)
                // Opened, and still open unless it forwards (the business school replaces itself with its web page).
                assertEquals(pattern, visited.first())
                assertTrue(nav.currentDestination?.route == pattern || pattern == "business_school")
            } catch (t: Throwable) {
                failures += "$pattern (at ${nav.currentDestination?.route}): $t"
                break
            }
        }
        assertEquals(129, routes.size)
        assertEquals(emptyList<String>(), failures)
    }

    /** Runs the app's frames and main looper (effects, view models) for [ms] milliseconds. */
    private fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
