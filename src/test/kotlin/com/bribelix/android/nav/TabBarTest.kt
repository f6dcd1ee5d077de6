package com.bribelix.android.nav

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.BottomNavigationBar
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The tab shell's bar: each of its four tabs opens its route, and the bar draws the tab icons it names by
 * number. The destinations here only name their route; the graph (out of the build yet) holds the screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TabBarTest {
    @get:Rule val compose = createComposeRule()

    @Test fun tabsOpenTheirRoutes() {
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            Column {
                NavHost(nav, "forum", Modifier.weight(1f)) {
                    listOf("forum", "business_school", "tools", "profile").forEach { route -> composable(route) { Text("at $route") } }
                }
                BottomNavigationBar(nav)
            }
        }
        listOf("商学院" to "business_school", "日常工具" to "tools", "我的" to "profile", "员工心声" to "forum").forEach { (tab, route) ->
            compose.onNodeWithContentDescription(tab).performClick()
            compose.onNodeWithText("at $route").assertExists()
            assertEquals(route, nav.currentDestination?.route)
        }
    }
}
