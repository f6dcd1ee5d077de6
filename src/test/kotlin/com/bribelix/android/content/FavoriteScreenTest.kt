/*
 * Renders FavoriteScreen under Robolectric with a FavoriteViewModel over a StubApi signed in as
 * the salesman. The test waits for the favourite list and taps 取消收藏 and then 确定. It then checks
 * that the empty-state text appears. After each test the ViewModel's coroutines are cancelled, the
 * Coil image loader is shut down and reset, and the stub is stopped.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.ui.screens.FavoriteScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Favorites list what the salesman keeps (stub: C1); 取消收藏, confirmed, posts the toggle and the list empties. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FavoriteScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")
    /**
     * Kept so stop() can cancel the ViewModel's scope even though the test creates it.
     */
    private var vm: FavoriteViewModel? = null

    @After fun stop() {
        vm?.viewModelScope?.cancel()
        // Shutting down and resetting Coil's singleton loader keeps it from outliving the test's
        // application.
        coil.Coil.imageLoader(ApplicationProvider.getApplicationContext()).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun listsAndCancelsAFavorite() {
        val model = FavoriteViewModel(stub.create(ContentApiService::class.java)).also { vm = it }
        // The NavController has no graph; the test never navigates.
        rule.setContent { FavoriteScreen(NavController(LocalContext.current), model) }
        // awaitMain waits for the data, then waitForIdle lets the screen recompose before nodes
        // are looked up.
        StubApi.awaitMain { model.favoritesState.value.favoriteList.size == 1 }
        rule.waitForIdle()
        rule.onNodeWithText("洗洁精的正确用量").assertExists()
        rule.onNodeWithText("取消收藏").performClick()
        // 确定 is the confirm dialog's button; the toggle is posted only after it.
        rule.onNodeWithText("确定").performClick()
        StubApi.awaitMain { model.favoritesState.value.favoriteList.isEmpty() && !model.favoritesState.value.isLoading }
        rule.waitForIdle()
        rule.onNodeWithText("暂无收藏内容").assertExists()
    }
}
