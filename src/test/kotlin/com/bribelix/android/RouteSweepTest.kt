package com.bribelix.android

import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.firstStart
import com.bribelix.android.start.signIn
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** Every route of the graph opens its screen in the started app (MainActivity's Hilt graph), signed in as the manager. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class RouteSweepTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() = StartedApp.stop(server)

    @Test fun everyRouteOpens() {
        firstStart(server)
        signIn(server, "13800000001", "admin123")
        // The splash loads the stored session into the app and opens the forum; then the sweep takes the graph.
        val app = StartedApp(compose, "员工心声")
        app.showGraph()
        app.run(200)
        val nav = app.nav
        val routes = nav.graph.mapNotNull { it.route }.filter { it != "splash" }
        val failures = mutableListOf<String>()
        val visited = mutableListOf<String?>()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.route }
        for (pattern in routes) {
            // Each argument gets a value of its kind: a JSON object (with the person's name and mobile every served
            // item has), a date where the name says so, else 1.
            val route = pattern.replace(Regex("\\{([^}]*)\\}")) {
                val name = it.groupValues[1]
                if (name.endsWith("Json")) Uri.encode("{\"nickName\":\"\",\"mobile\":\"\"}") else if (Regex("ate|ime").containsMatchIn(name)) "2026-12-01" else "1"
            }
            try {
                visited.clear()
                nav.navigate(route)
                app.run(700)
                // Opened, and still open unless it forwards (the business school replaces itself with its web page).
                assertEquals(pattern, visited.first())
                assertTrue(nav.currentDestination?.route == pattern || pattern == "business_school")
            } catch (t: Throwable) {
                failures += "$pattern (at ${nav.currentDestination?.route}): $t"
                break
            }
        }
        assertEquals(145, routes.size)
        assertEquals(emptyList<String>(), failures)
    }
}
