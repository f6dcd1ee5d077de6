/*
 * Fetches the manager's to-do counts through DashboardRepository over StubApi, then hosts
 * CompanyManagementComponent in a two-route NavHost with those same counts passed in. The badge is
 * checked against the fetched value rather than a fixed number, so the assertion follows whatever
 * the stub's seed returns.
 */
package com.bribelix.android.nav

import androidx.activity.ComponentActivity
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.api.ConfigApi
import app.repository.DashboardRepository
import app.ui.compose.CompanyManagementComponent
import com.bribelix.android.content.StubApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The manager's 公司管理 menu of the workbench: the order count of api/todo/count?roleName=manager
 * shows on 向总部订货, and a tap on a row opens its route of the graph.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WorkbenchMenusTest {
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val api = StubApi()

    @After fun stop() = api.stop()

    @Test fun managerCompanyMenuShowsItsBadgeAndOpensItsRoute() {
        // runBlocking finishes the suspend fetch before anything is composed, and getOrThrow fails
        // the test on a failed result instead of composing without counts.
        val todo = runBlocking { DashboardRepository(api.create(ConfigApi::class.java)).fetchTodoCount("manager") }.getOrThrow()
        // With no open orders in the seed, the badge check below would not be looking for a
        // non-zero number.
        assertTrue("the stub's seed has open orders for the manager", todo.orderCount > 0)
        compose.setContent {
            val navController = rememberNavController()
            // Only the tapped row's route is registered next to the start route, and the menu gets
            // navController so its taps navigate inside this graph.
            NavHost(navController, startDestination = "tools") {
                composable("tools") {
                    CompanyManagementComponent(navController = navController, orderCount = todo.orderCount, refundCount = todo.refundCount)
                }
                composable("salesman_management") { Text("salesman management page") }
            }
        }
        // Both matchers must hold on one node: with an orderCount of 3, a single node carries both
        // "向总部订货" and "3".
        compose.onNode(hasText("向总部订货") and hasText(todo.orderCount.toString())).assertExists()
        compose.onNodeWithText("业务员管理").performClick()
        // The placeholder text appears only once navigation has reached salesman_management.
        compose.onNodeWithText("salesman management page").assertExists()
    }
}
