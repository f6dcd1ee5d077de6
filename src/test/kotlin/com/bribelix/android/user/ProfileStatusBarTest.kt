package com.bribelix.android.user

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.user.UserPreferences
import com.bribelix.android.BribelixApplication
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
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

    private lateinit var app: StartedApp

    @After fun stop() {
        // The profile's view models save the user on the main thread: they end with the activity, then the stored
        // session, user and privacy consent go (the stores outlive this test in this JVM).
        app.controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        val context = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking {
            context.tokenManager.dataStore.edit { it.clear() }
            context.tokenManager.clearTokens()
            context.authStateManager.dataStore.edit { it.clear() }
            UserPreferences(context).dataStore.edit { it.clear() }
        }
        StubBackend.at(server).stop()
        System.clearProperty("bribelix.server")
    }

    @Test fun leavingTheProfileRestoresTheStatusBarColour() {
        app = StartedApp(compose, server, "13800000002", "sales123")
        val window = app.activity.window
        val before = 0x11223344
        window.statusBarColor = before
        app.nav.navigate("profile")
        app.await { window.statusBarColor != before }
        assertNotEquals(before, window.statusBarColor)
        app.nav.popBackStack()
        app.run(500)
        assertEquals(before, window.statusBarColor)
    }
}
