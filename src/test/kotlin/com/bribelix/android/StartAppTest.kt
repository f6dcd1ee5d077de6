package com.bribelix.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend
import androidx.test.core.app.ApplicationProvider
import app.ui.screens2.ClearLoginStateEffect
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.data.model.LoginRequest
import kotlinx.coroutines.runBlocking
import com.google.gson.Gson
import app.user.UserPreferences
import app.user.UserInfo
import androidx.datastore.preferences.core.edit

/** The start: BribelixApplication and MainActivity from the manifest, on the stub back-end; the first screen is the splash
 *  with its privacy agreement; what the screen shows is saved to target/start.png. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartAppTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private lateinit var server: String

    @Before fun start() {
        server = StubBackend.start(0)
        System.setProperty("bribelix.server", server)
        // A first start: no stored session and no agreement (the app's DataStores outlive a test in this JVM).
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking {
            app.tokenManager.clearTokens()
            app.authStateManager.dataStore.edit { it.clear() }
        }
    }

    @After fun stop() {
        StubBackend.at(server).stop()
        System.clearProperty("bribelix.server")
    }

    @Test fun startShowsTheSplash() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.onNodeWithText("用户协议和隐私政策").assertExists()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // Every window on screen, the activity's first and then the dialogs above it, each at its place.
        val windows = WindowManagerGlobal.getInstance()
        for (name in windows.viewRootNames) {
            val root = windows.getRootView(name)
            val at = IntArray(2).also { root.getLocationOnScreen(it) }
            canvas.save()
            canvas.translate(at[0].toFloat(), at[1].toFloat())
            root.draw(canvas)
            canvas.restore()
        }
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Agreeing starts the app's services and leaves the splash for the login page (no one is logged in).
        compose.onNodeWithText("同意").performClick()
        awaitText("登录")
        compose.onAllNodesWithText("登录")[0].assertExists()
    }

    /** A session stored by an earlier start: the splash refreshes it and opens the forum with the tab bar; a tab opens its page. */
    @Test fun storedSessionOpensTheForumWithItsTabs() {
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking {
            val graph = StartGraph(app)
            val captcha = graph.userApi.getCaptchaImage().body()!!.data!!
            val request = LoginRequest("13800000002", "sales123", StubBackend.at(server).captchaCode(captcha.uuid), captcha.uuid)
            val tokens = graph.userApi.login(request, graph.appConfig.versionCode, "test-device").body()!!.data!!
            graph.tokenStore.saveTokens(tokens.token, tokens.refreshToken, true)
            // What the login stored beside the tokens: the user (his status keeps him off the resigned page).
            val user = graph.userApi.getUserInfo(null).body()!!.data
            UserPreferences(app).saveUserInfo(Gson().fromJson(Gson().toJson(user), UserInfo::class.java))
            ClearLoginStateEffect(app.authStateManager)()
        }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        awaitText("洗洁精的正确用量")
        compose.onNodeWithText("员工心声").assertExists()
        compose.onNodeWithText("日常工具").performClick()
        awaitText("销售竞赛")
        compose.onNodeWithText("销售竞赛").assertExists()
    }

    /** Runs the main looper (the app's effects and view models) until [text] shows or ten seconds pass. */
    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 10000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
    }
}
