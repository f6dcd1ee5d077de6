/*
 * Checks the amount popup of the 全国晋升预警 screen in an app that StartedApp launches against a stub
 * back-end and signs in as 13800000001. The test waits for the list to load and opens the popup
 * from the selector. It then picks 30万 inside the dialog and checks that the dialog is gone and
 * that the selector shows the new amount.
 */
package com.bribelix.android.growth

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** 全国晋升预警 in the started app: the amount selector opens the popup of amounts, and a picked amount closes it. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class PromotionWarningPopupTest {
    /**
     * An empty rule launches no activity of its own; StartedApp starts the app, and the rule's
     * compose effects run on Dispatchers.Main.
     */
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    /**
     * JUnit builds a new instance for each test, so each test gets its own stub back-end, and
     * stop() shuts it down afterwards.
     */
    private val server = StubBackend.start(0)

    @After fun stop() = StartedApp.stop(server)

    @Test fun amountSelectorOpensThePopupAndPicksAnAmount() {
        // Signs in with the manager account, so the promotion_warning screen opens with that
        // account's data.
        val app = StartedApp(compose, server, "13800000001", "admin123")
        // 共n人 shows once the warnings have loaded.
        app.open("promotion_warning", "全国晋升预警")
        // A substring match is used because the count that follows 共 varies; anything tapped
        // before this line could act on a page that has not loaded yet.
        app.await("共", substring = true)
        // The clickable node that reads 40万 is taken to be the selector, and the test expects it
        // to show that amount before any pick.
        compose.onNode(hasClickAction() and hasText("40万")).performClick()
        app.await("选择达成金额")
        // The match is limited to nodes under a dialog, so the tap hits the popup's option and not
        // another 30万 on the page.
        compose.onNode(hasText("30万") and hasAnyAncestor(isDialog())).performClick()
        // Lets the app run on for 300 before the checks, so the popup can finish closing before
        // its absence is asserted.
        app.run(300)
        compose.onNode(isDialog()).assertDoesNotExist()
        // The selector now reads 30万, which shows that the picked amount was handed back to the
        // screen.
        compose.onNode(hasClickAction() and hasText("30万")).assertExists()
    }
}
