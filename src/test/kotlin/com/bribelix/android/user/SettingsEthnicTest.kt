/*
 * Signs in to the full app as the admin account and opens the ethnic row of the settings page. It
 * checks the stored value shows, then opens the picker and scrolls its one column to the second
 * option. After confirming, it waits for the new value outside the dialog. It then asserts the
 * dialog is gone and the stub's user record holds the new value.
 */
package com.bribelix.android.user

import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasScrollToIndexAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToIndex
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** 民族设置 on the started app's settings page: the ethnic picked in its picker is set on the back-end and shows in the row. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SettingsEthnicTest {
    /**
     * An empty rule: StartedApp launches its own activity, and the rule only gives access to its
     * composition.
     */
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() = StartedApp.stop(server)

    @Test fun pickedEthnicIsSetAndShownInTheRow() {
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("settings", "民族设置")
        app.await("汉族")
        compose.onNodeWithText("汉族").assertExists()
        app.tap("民族设置", "选择民族")
        // The picker's one column: the option scrolled to the top of its list is the chosen one (蒙古族, second).
        compose.onNode(hasScrollToIndexAction() and hasAnyAncestor(isDialog())).performScrollToIndex(1)
        // Gives the column time to settle on the scrolled option before the confirm tap.
        app.run(300)
        compose.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        // Matched only outside the dialog, since the picker itself lists the same option.
        app.await { compose.onAllNodes(hasText("蒙古族") and !hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNodeWithText("蒙古族").assertExists()
        // Read straight from the stub's store, not through the app, so the back-end's copy is what
        // is checked.
        assertEquals("蒙古族", StubBackend.at(server).store.find("users", "userId", 1).get("ethnic").asString)
    }
}
