/*
 * Builds VideoContentViewModel from the back-end's ContentApiService, an AppConfig over a
 * SessionStore and a VideoCacheFactory, then shows VideoContentScreen for a given content id.
 * Loading runs on the main looper, so each test idles it with awaitMain until the list is filled
 * and loading has ended. The second test checks that the current index points at the requested id
 * even when that post is missing from the video list. @After cancels the model's scope and stops
 * the back-end.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.core.VideoCacheFactory
import app.ui.screens.VideoContentScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import com.bribelix.android.core.config.AppConfig
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The video feed opens on the video it was given and shows its title. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VideoContentScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")
    private var vm: VideoContentViewModel? = null

    @After fun stop() { vm?.viewModelScope?.cancel(); stub.stop() }

    @Test fun showsTheVideo() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val model = VideoContentViewModel(stub.create(ContentApiService::class.java), AppConfig(context, SessionStore(context)), VideoCacheFactory(context))
        vm = model
        rule.setContent { VideoContentScreen(NavController(LocalContext.current), "C3", model) }
        // A filled list may still be mid-load, so isLoadingFlow must also be false before the
        // screen is checked.
        StubApi.awaitMain { model.contentListFlow.value.isNotEmpty() && !model.isLoadingFlow.value }
        rule.waitForIdle()
        rule.onNodeWithText("洗衣液使用演示", substring = true).assertExists()
    }

    /** Content the video list lacks (post C1) is the one opened, not the list's first video. */
    @Test fun opensTheGivenContentMissingFromTheList() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val model = VideoContentViewModel(stub.create(ContentApiService::class.java), AppConfig(context, SessionStore(context)), VideoCacheFactory(context))
        vm = model
        rule.setContent { VideoContentScreen(NavController(LocalContext.current), "C1", model) }
        // More than one entry means C1 plus at least one listed video. With a single entry, index
        // 0 would match C1 trivially.
        StubApi.awaitMain { model.contentListFlow.value.size > 1 && !model.isLoadingFlow.value }
        rule.waitForIdle()
        // currentIndexFlow indexes contentListFlow, and the item there must be C1 wherever it was
        // placed.
        assertEquals("C1", model.contentListFlow.value[model.currentIndexFlow.value].id)
        assertEquals("C1", model.contentId)
    }
}
