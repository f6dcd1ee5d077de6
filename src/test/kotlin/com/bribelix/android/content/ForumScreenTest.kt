/*
 * Renders forumScreen with a ForumViewModel over a StubApi signed in as the salesman. The test
 * waits until three posts and the categories have loaded. Tapping the 销售技巧 chip should narrow the
 * list to C2 alone. Each ViewModel scope is collected so that stop() can cancel it. stop() also
 * shuts down and resets Coil's loader and stops the stub.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.ui.screens.forumScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.ForumViewModel
import com.bribelix.android.core.config.AppConfig
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forum lists the published posts; a category chip narrows the list to that category. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ForumScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    /**
     * The scopes collected here are cancelled in stop(), so no ViewModel coroutine keeps running
     * after the test.
     */
    private val scopes = mutableListOf<kotlinx.coroutines.CoroutineScope>()

    @After fun stop() {
        scopes.forEach { it.cancel() }
        coil.Coil.imageLoader(ApplicationProvider.getApplicationContext()).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun listsPostsAndFiltersByCategory() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val vm = ForumViewModel(stub.create(ContentApiService::class.java), AppConfig(context, SessionStore(context)))
        scopes += vm.viewModelScope
        rule.setContent { forumScreen(NavController(LocalContext.current), vm) }
        // Both are needed: the chips come from the categories, and the posts come from the paging
        // list.
        StubApi.awaitMain { vm.pagingState.value.contentList.size == 3 && vm.postsState.value.categories.isNotEmpty() }
        rule.onNodeWithText("洗洁精的正确用量").assertExists()
        rule.onNodeWithText("三步搞定新客户").assertExists()

        rule.onNodeWithText("销售技巧").performClick()
        // Waits for the filtered list to hold only C2 and for loading to end.
        StubApi.awaitMain { vm.pagingState.value.contentList.map { it.id } == listOf("C2") && !vm.pagingState.value.isLoading }
        rule.waitForIdle()
        // The 销售技巧 chip selects category 2.
        assertEquals(2, vm.selectedCategory.value!!.id)
        rule.waitForIdle()
        // fetchSemanticsNodes returns an empty list instead of failing, so a count of zero shows
        // that C1's title is gone.
        assertEquals(0, rule.onAllNodesWithText("洗洁精的正确用量").fetchSemanticsNodes().size)
    }
}
