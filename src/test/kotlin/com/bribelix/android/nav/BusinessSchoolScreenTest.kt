/*
 * Hosts BusinessSchoolScreen in a NavHost whose web_view route only prints the url it receives.
 * The screen's effect fetches the edu token through the view model and then navigates. The test
 * waits until the opened url starts with the school page and the edu- token prefix.
 */
package com.bribelix.android.nav

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.invoice.InvoiceTitleWrapper
import app.ui2.BusinessSchoolScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.main.viewmodel.BusinessSchoolViewModel
import com.bribelix.android.user.api.UserApiService
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Business school: the page fetches the user's edu token (api/user/edu) and opens the school's page with it in web_view. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BusinessSchoolScreenTest {
    // Effects run on the main dispatcher, as on a device: the page fetches in its effect, which awaitMain then drives.
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>(Dispatchers.Main)
    /**
     * A stub API with its default account, stopped after the test.
     */
    private val api = StubApi()

    @After fun stop() = api.stop()

    @Test fun opensTheSchoolPageWithTheFetchedToken() {
        // The view model reaches UserApiService through an InvoiceTitleWrapper.
        val viewModel = BusinessSchoolViewModel(InvoiceTitleWrapper(api.create(UserApiService::class.java)))
        compose.setContent {
            val navController = rememberNavController()
            NavHost(navController, startDestination = "business_school") {
                composable("business_school") { BusinessSchoolScreen(navController, viewModel) }
                // This route pattern must match the one the screen navigates to, or the opened
                // text never appears. It prints the url argument so the test can read it.
                composable("web_view/{url}?title={title}&forceBack={forceBack}") { Text("opened " + it.arguments?.getString("url")) }
            }
        }
        // Only the prefix up to edu- is fixed, so the match is by substring. Polling
        // fetchSemanticsNodes waits until navigation has happened.
        StubApi.awaitMain { compose.onAllNodesWithText("opened https://h5.edu.example/#/?token=edu-", substring = true).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("opened https://h5.edu.example/#/?token=edu-", substring = true).assertExists()
    }
}
