package com.bribelix.android.content

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppNavGraph
import app.ui.screens2.ClearLoginStateEffect
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.BribelixApplication
import com.bribelix.android.MainActivity
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.data.model.LoginRequest
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.StubBackend

/**
 * Test helper: the app started from the manifest (BribelixApplication, MainActivity and its Hilt graph) on [server],
 * with [user] signed in as the login stores him; the activity shows the app's graph (AppNavGraph) from the forum,
 * so a test opens a job's route as the app's own menus do.
 */
class StartedApp(private val compose: ComposeTestRule, server: String, user: String, password: String) {
    private val controller: ActivityController<MainActivity>
    val activity: MainActivity
    lateinit var nav: NavHostController

    init {
        System.setProperty("bribelix.server", server)
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking {
            val graph = StartGraph(app)
            val captcha = graph.userApi.getCaptchaImage().body()!!.data!!
            val request = LoginRequest(user, password, StubBackend.at(server).captchaCode(captcha.uuid), captcha.uuid)
            val tokens = graph.userApi.login(request, graph.appConfig.versionCode, "test-device").body()!!.data!!
            // Through the app's own store: its memory copy is what the requests send (the splash, skipped here, would load it).
            app.tokenManager.saveTokens(tokens.token, tokens.refreshToken, true)
            graph.tokenStore.saveTokens(tokens.token, tokens.refreshToken, true)
            val info = graph.userApi.getUserInfo(null).body()!!.data
            UserPreferences(app).saveUserInfo(Gson().fromJson(Gson().toJson(info), UserInfo::class.java))
            ClearLoginStateEffect(app.authStateManager)()
        }
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        activity = controller.get()
        activity.setContent { nav = rememberNavController(); AppNavGraph(nav, "forum", activity.authStateManager, activity.storage) }
        run(300)
    }

    /**
     * Ends the app: destroys the activity, lets the view models' last writes run and applies them (else the next
     * test's Compose never sees the global snapshot settle), and clears the stored session (the DataStores are JVM-wide).
     */
    fun close() {
        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking { app.tokenManager.dataStore.edit { it.clear() }; app.tokenManager.clearTokens() }
    }

    /** Opens [route] in the graph and waits until [text] shows. */
    fun open(route: String, text: String) {
        nav.navigate(route)
        await(text)
    }

    /** Runs the app's frames and main looper (effects, view models) until [text] shows or fifteen seconds pass. */
    fun await(text: String, substring: Boolean = false) {
        val end = System.currentTimeMillis() + 15_000
        while (compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) run(50)
    }

    /** Runs the app's frames and main looper until [done] holds or fifteen seconds pass. */
    fun await(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!done() && System.currentTimeMillis() < end) run(50)
    }

    fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
