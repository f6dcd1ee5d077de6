package com.bribelix.android.content

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppNavGraph
import com.bribelix.android.BribelixApplication
import com.bribelix.android.MainActivity
import com.bribelix.android.start.clearSession
import com.bribelix.android.start.signIn
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.backend.StubBackend

/**
 * Test helper: the app started from the manifest (BribelixApplication, MainActivity and its Hilt graph) on the stub
 * back-end; a test opens a job's route in the app's graph (AppNavGraph) as the app's own menus do. A test that starts
 * one ends with [StartedApp.stop].
 */
class StartedApp private constructor(private val compose: ComposeTestRule) {
    lateinit var activity: MainActivity
        private set
    lateinit var nav: NavHostController

    /**
     * [user] signed in on [server] (signIn) and the graph shown from the forum at once. The splash, skipped here, would
     * load the session into the app's own store: its memory copy is what the requests send.
     */
    constructor(compose: ComposeTestRule, server: String, user: String, password: String) : this(compose) {
        val tokens = signIn(server, user, password).tokenStore
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking { app.tokenManager.saveTokens(tokens.accessToken!!, tokens.refreshToken!!, true) }
        start()
        showGraph()
    }

    /** MainActivity started through the splash, on the session stored (signIn) or none, and run until [text] shows. */
    constructor(compose: ComposeTestRule, text: String) : this(compose) {
        start()
        await(text)
    }

    private fun start() {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
    }

    /** Shows the app's graph (AppNavGraph) from the forum in the activity, as the tab shell's menus reach it. */
    fun showGraph() {
        activity.setContent { nav = rememberNavController(); AppNavGraph(nav, "forum", activity.authStateManager, activity.storage) }
        run(300)
    }

    /** Opens [route] in the graph and waits until [text] shows. */
    fun open(route: String, text: String) {
        nav.navigate(route)
        await(text)
    }

    /** Taps [text] and waits until [next] shows. */
    fun tap(text: String, next: String) {
        // A dialog's window may not take touches on its first frames (Failed to inject touch input): the tap is tried again.
        await("a tap on $text") { runCatching { compose.onNodeWithText(text).performClick() }.isSuccess }
        await(next)
    }

    /**
     * Runs twenty frames by hand (the clock no longer advances on its own) and lays out the open dialog's Compose root
     * (measureAndLayoutForTest). In a dialog's window a text field's relayout stays pending after Robolectric's layout
     * pass, so Compose never idles (AppNotIdleException); call this after each step in such a dialog.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    fun settleDialog() {
        compose.mainClock.autoAdvance = false
        repeat(20) { compose.mainClock.advanceTimeByFrame(); shadowOf(Looper.getMainLooper()).idle() }
        composeRoots(ShadowDialog.getLatestDialog().window!!.decorView).forEach { it.measureAndLayoutForTest() }
    }

    private fun composeRoots(view: View): List<ViewRootForTest> = if (view is ViewRootForTest) listOf(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    /** Taps the menu cell [label] (the first clickable one, scrolled to where it scrolls) and waits until [next] shows. */
    fun tapCell(label: String, next: String) {
        compose.onAllNodes(hasText(label) and hasClickAction()).onFirst().also { runCatching { it.performScrollTo() } }.performClick()
        await(next)
    }

    /** Runs the app's frames and main looper (effects, view models) until [text] shows; fails after twenty seconds. */
    fun await(text: String, substring: Boolean = false) = await(hasText(text, substring))

    fun await(matcher: SemanticsMatcher) = await(matcher.description) { shows(matcher) }

    fun shows(matcher: SemanticsMatcher) = compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()

    fun shows(text: String) = shows(hasText(text))

    /**
     * Runs the app's frames and main looper until [done] holds (a loaded machine is slow); after twenty seconds it fails
     * naming [what] it waited for and the texts shown.
     */
    fun await(what: String = "the awaited condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Waited 20 s for $what; shown: " + texts())
            run(50)
        }
    }

    private fun texts() = runCatching {
        compose.onAllNodes(SemanticsMatcher("any node") { true }).fetchSemanticsNodes()
            .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() + listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) }
            .joinToString(" | ")
    }.getOrElse { "(none: $it)" }

    fun run(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }

    companion object {
        private val started = mutableListOf<ActivityController<MainActivity>>()

        /** Destroys the activities, lets the view models' last writes run and applies them (else the next test's Compose
         *  never sees the global snapshot settle), and clears the stored session. */
        private fun end(controllers: List<ActivityController<MainActivity>>) {
            controllers.forEach { it.close() }
            shadowOf(Looper.getMainLooper()).idle()
            Snapshot.sendApplyNotifications()
            clearSession()
        }

        /** For @After: ends (close) the apps the test started and stops [server]. */
        fun stop(server: String) {
            // This test's own (one a test left without stop() went with its application).
            val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
            end(started.filter { it.get().application === app })
            started.clear()
            StubBackend.at(server).stop()
            System.clearProperty("bribelix.server")
        }
    }
}
