/*
 * Hosts WalletSelectionScreen in a NavHost whose other routes only print their name, clicks each
 * wallet card, and checks that navigation reached that card's route. After each card, the back
 * stack is popped on the UI thread, so the next click starts from the chooser again.
 */
package com.bribelix.android.sell

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.sell.ui.WalletSelectionScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The wallet chooser: each wallet card opens its wallet's route. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WalletSelectionTest {
    @get:Rule val compose = createComposeRule()

    @Test fun eachWalletOpensItsRoute() {
        lateinit var nav: NavHostController
        compose.setContent {
            nav = rememberNavController()
            NavHost(nav, "wallet_selection") {
                composable("wallet_selection") { WalletSelectionScreen(nav, onNavigateUp = { nav.navigateUp() }) }
                // Each target route only shows "at <route>", so the test can find it by text.
                listOf("wallet_detail", "home_cleaning_wallet").forEach { route -> composable(route) { Text("at $route") } }
            }
        }
        listOf("事业家钱包" to "wallet_detail", "家清网钱包" to "home_cleaning_wallet").forEach { (wallet, route) ->
            compose.onNodeWithText(wallet).performClick()
            compose.onNodeWithText("at $route").assertExists()
            // Checks the NavController's current route as well as the visible text.
            assertEquals(route, nav.currentDestination?.route)
            // popBackStack has to run on the UI thread. waitForIdle lets the chooser recompose
            // before the next card is clicked.
            compose.runOnUiThread { nav.popBackStack() }
            compose.waitForIdle()
        }
    }
}
