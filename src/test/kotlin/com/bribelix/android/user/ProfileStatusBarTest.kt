/*
 * Starts the full app on the stub back-end as a salesman, puts a known colour on the window's
 * status bar and opens the profile route. The colour must change while the profile shows. After
 * popping back it must be restored.
 */
package com.bribelix.android.user

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** The profile colours the status bar with its background and gives the bar its colour back when it is left. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ProfileStatusBarTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)


    @After fun stop() = StartedApp.stop(server)

    @Test fun leavingTheProfileRestoresTheStatusBarColour() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        val window = app.activity.window
        // A marker colour set before navigating, so both the profile's change and the later
        // restore can be told apart from it.
        val before = 0x11223344
        window.statusBarColor = before
        app.nav.navigate("profile")
        app.await { window.statusBarColor != before }
        assertNotEquals(before, window.statusBarColor)
        app.nav.popBackStack()
        // Runs the app for a while so the popped screen's disposal can put the colour back before
        // the check.
        app.run(500)
        assertEquals(before, window.statusBarColor)
    }
}
