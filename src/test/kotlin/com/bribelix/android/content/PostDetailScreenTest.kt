/*
 * Renders PostDetailScreen for post C1 with a ContentDetailViewModel on the signed-in back-end,
 * then checks the title and author text once the detail and the reader's status have both loaded.
 * Teardown cancels the view model's scope, shuts down and resets Coil, and then stops the
 * back-end.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.screens.PostDetailScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The post detail loads the content of its id (stub: C1) with the reader's like/favorite status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PostDetailScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")
    private var vm: ContentDetailViewModel? = null

    @After fun stop() {
        vm?.viewModelScope?.cancel()
        coil.Coil.imageLoader(ApplicationProvider.getApplicationContext()).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun showsTheLoadedPost() {
        val model = ContentDetailViewModel(stub.create(ContentApiService::class.java)).also { vm = it }
        // A bare NavController over the composition's context is enough, because the test only
        // checks what renders and never navigates.
        rule.setContent { PostDetailScreen(NavController(LocalContext.current), "C1", model) }
        // The detail and the status sit in separate state flows, so the wait checks both before
        // anything is asserted.
        StubApi.awaitMain { model.detailState.value.contentItem != null && model.contentState.value.userStatus != null }
        rule.waitForIdle()
        rule.onNodeWithText("洗洁精的正确用量").assertExists()
        // Matched by substring, since the name may be part of a longer text node.
        rule.onNodeWithText("王经理", substring = true).assertExists()
    }
}
