package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavController
import app.ui.screens.SubmitPostScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Editing a post (submit_post?id=): the form opens with the post's title that getContentDetail fetched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitPostScreenTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun editOpensWithThePostsTitle() {
        val vm = SubmitPostViewModel(stub.create(ContentApiService::class.java))
        compose.setContent { SubmitPostScreen(NavController(LocalContext.current), "C2", vm) }
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("三步搞定新客户")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("编辑内容").assertExists()
    }
}
