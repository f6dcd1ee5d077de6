package com.bribelix.android.nav

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.ui.screens2.WebViewScreen
import com.tencent.smtt.sdk.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The web_view route's screen (the business school's page): it loads the page it is given under its title (X5 falls
 * back to the platform web view here), and Back with no page history leaves the screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WebViewScreenTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()

    private fun find(view: View): WebView? = when {
        view is WebView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test fun loadsThePageAndBackLeaves() {
        val page = "https://h5.edu.example/#/?token=edu-token&lang=zh-Hans"
        var left = false
        compose.setContent { WebViewScreen(url = page, title = "商学院") { left = true } }

        compose.onNodeWithText("商学院").assertExists()
        val webView = find(compose.activity.window.decorView)!!
        assertEquals(page, webView.url)

        compose.runOnUiThread { compose.activity.onBackPressedDispatcher.onBackPressed() }
        assertTrue(left)
    }
}
