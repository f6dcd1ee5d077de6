package com.bribelix.android.company

import android.app.Application
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.navigation.compose.rememberNavController
import app.billing.data.PromotionRemoteDataSource
import app.ui.compose.CustomPostScreen
import com.bribelix.android.company.viewmodel.CustomPostViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Screens of the company routes as the navigation graph calls them, on the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyRouteScreensTest {
    @get:Rule val rule = createComposeRule()
    private val stub = CompanyStub()

    @After fun stop() = stub.stop()

    @Test fun customPostNameIsEditedAndTheListReloads() {
        val vm = CustomPostViewModel(PromotionRemoteDataSource(stub.api()))
        rule.setContent { CustomPostScreen(rememberNavController(), vm) }
        settle(vm.stateFlow) { !it.isLoading && it.posts.isNotEmpty() }
        rule.onNodeWithText("原名: 高级业务员").assertExists()
        rule.onNodeWithText("edit").performClick()
        rule.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("王牌业务员")
        rule.onNodeWithText("确定").performClick()
        settle(vm.stateFlow) { s -> s.posts.any { it.customPostName == "王牌业务员" } }
        rule.onNodeWithText("王牌业务员").assertExists()
    }
}
