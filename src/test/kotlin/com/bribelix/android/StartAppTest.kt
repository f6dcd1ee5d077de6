package com.bribelix.android

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.firstStart
import com.bribelix.android.start.signIn
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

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
        // A first start: no stored session and no agreement.
        firstStart(server)
    }

    @After fun stop() = StartedApp.stop(server)

    @Test fun startShowsTheSplash() {
        val app = StartedApp(compose, "用户协议和隐私政策")
        compose.onNodeWithText("用户协议和隐私政策").assertExists()
        val view = app.activity.window.decorView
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
        app.tap("同意", "登录")
        compose.onAllNodesWithText("登录")[0].assertExists()
    }

    /** A session stored by an earlier start: the splash refreshes it and opens the forum with the tab bar; a tab opens its page. */
    @Test fun storedSessionOpensTheForumWithItsTabs() {
        signIn(server, "13800000002", "sales123")
        val app = StartedApp(compose, "洗洁精的正确用量")
        compose.onNodeWithText("员工心声").assertExists()
        app.tap("日常工具", "销售竞赛")
        compose.onNodeWithText("销售竞赛").assertExists()
    }
}
