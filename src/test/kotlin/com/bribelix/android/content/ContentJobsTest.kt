/*
 * Exercises each content job through its ViewModel against a StubApi signed in as the salesman of
 * shop 102. Every test shares one ContentApiService. The service both feeds the ViewModels and
 * reads the stub's state back for assertions. StubApi.awaitMain runs the main looper until a
 * condition holds, and results that land asynchronously are checked only after it. Suspend entry
 * points are called inside runBlocking instead.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.content.state.loadFavorites
import app.content.state.toggleFavorite
import app.content.state.toggleUpvote as toggleUpvoteNow
import app.core.VideoCacheFactory
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.data.model.ContentRequest
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import com.bribelix.android.content.viewmodel.FavoriteViewModel
import com.bribelix.android.content.viewmodel.ForumViewModel
import com.bribelix.android.content.viewmodel.MyContentViewModel
import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import com.bribelix.android.core.config.AppConfig
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Content jobs, each through its ViewModel against the stubs/ back-end, as salesman 13800000002 (shop 102). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ContentJobsTest {
    private val stub = StubApi("13800000002", "sales123")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * The same service instance serves the ViewModels and the direct read-backs, so both see one
     * back-end.
     */
    private val api = stub.create(ContentApiService::class.java)
    /**
     * The forum, my content and video ViewModels take this config.
     */
    private val appConfig = AppConfig(context, SessionStore(context))

    @After fun stop() = stub.stop()

    @Test fun forumLoadsCategoriesAndPublishedPosts() {
        val vm = ForumViewModel(api, appConfig)
        StubApi.awaitMain { vm.pagingState.value.contentList.isNotEmpty() && vm.selectedCategory.value != null }
        // Category 0 is the one selected on load.
        assertEquals(0, vm.selectedCategory.value!!.id)
        // The list keeps the order the back-end returns, C1, C3, C2, not id order.
        assertEquals(listOf("C1", "C3", "C2"), vm.pagingState.value.contentList.map { it.id })
        // All three posts fit on the first page.
        assertFalse(vm.pagingState.value.hasMore)
    }

    @Test fun postDetailLoadsAndFavoriteToggles() {
        val vm = ContentDetailViewModel(api)
        vm.loadContentDetail("C2")
        StubApi.awaitMain { vm.detailState.value.contentItem != null && vm.contentState.value.userStatus != null }
        // The count is taken before the toggle, so the assertion below checks an increase of
        // exactly one.
        val before = vm.detailState.value.contentItem!!.favoriteCount
        vm.toggleFavorite("C2")
        StubApi.awaitMain { vm.contentState.value.userStatus!!.isFavorite }
        assertEquals(before + 1, vm.detailState.value.contentItem!!.favoriteCount)
        // The local flag flips before the request finishes, so this waits until the stub reports
        // the favourite.
        StubApi.awaitMain { runBlocking { api.getUserContentStatus("C2").body()!!.data.isFavorite } }
        assertTrue(runBlocking { api.getUserContentStatus("C2").body()!!.data.isFavorite })
    }

    /** An upvote whose request fails on the network is undone: the flag and count stay as loaded. */
    @Test fun upvoteFailingOnTheNetworkIsUndone() {
        // A separate stub, so stopping it leaves the shared one running for the other tests.
        val offline = StubApi("13800000002", "sales123")
        val vm = ContentDetailViewModel(offline.create(ContentApiService::class.java))
        vm.loadContentDetail("C1")
        StubApi.awaitMain { vm.detailState.value.contentItem != null && vm.contentState.value.userStatus != null }
        // Stopped only after the detail has loaded, so only the upvote request fails.
        offline.stop()
        // toggleUpvoteNow is the imported suspend extension. runBlocking returns after its failure
        // has been handled.
        runBlocking { vm.toggleUpvoteNow("C1") }
        // C1 loads upvoted with a count of 1, and both values survive the failed toggle.
        assertTrue(vm.contentState.value.userStatus!!.isUpvoted)
        assertEquals(1, vm.detailState.value.contentItem!!.upvoteNum)
    }

    @Test fun submitPostUploadsImageAndPublishes() = runBlocking {
        val vm = SubmitPostViewModel(api)
        // A three-byte JPEG sent as form field file.
        val part = MultipartBody.Part.createFormData("file", "a.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
        val url = vm.uploadImage(part).body()!!.data.url
        // The post body embeds the URL returned by the upload in an img tag.
        assertTrue(vm.savePost(null, ContentRequest("新帖子", "<p><img src=\"$url\"></p>", status = 2)).isSuccessful)
        // Searching by title and author shop 102 should find exactly the post just saved.
        val mine = api.getContentList(search = "新帖子", authorShopId = "102").body()!!.data.list
        assertEquals(1, mine.size)
        assertEquals("新帖子", vm.getContentDetail(mine[0].id).body()!!.data.detail.title)
    }

    @Test fun myContentListsOwnPostsAndDeletes() {
        val prefs = UserPreferences(context)
        // The prefs get a salesman user of shop 102, and MyContentViewModel is built over them.
        runBlocking { prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "102", "", "", "", false, 2, false, false, "", "", 0, listOf("salesman"), "", "0")) }
        val vm = MyContentViewModel(api, prefs, appConfig)
        vm.loadMyContent()
        StubApi.awaitMain { vm.myContentState.value.contentList.isNotEmpty() }
        // Compared as a set because the list order is not asserted.
        assertEquals(setOf("C2", "C4"), vm.myContentState.value.contentList.map { it.id }.toSet())
        vm.deleteContent("C4")
        // Deletion shrinks the list from two posts to one.
        StubApi.awaitMain { vm.myContentState.value.contentList.size == 1 }
        assertEquals(listOf("C2"), vm.myContentState.value.contentList.map { it.id })
    }

    @Test fun favoritesListAndUnfavorite() = runBlocking {
        val vm = FavoriteViewModel(api)
        vm.loadFavorites()
        // loadFavorites is the imported extension. It has finished when it returns, so no wait is
        // needed.
        assertEquals(listOf("C1"), vm.favoritesState.value.favoriteList.map { it.id })
        vm.toggleFavorite("C1")
        // Waiting for both conditions avoids reading an empty list while a reload is still
        // running.
        StubApi.awaitMain { vm.favoritesState.value.favoriteList.isEmpty() && !vm.favoritesState.value.isLoading }
        assertEquals(0, vm.favoritesState.value.totalCount)
    }

    @Test fun readingHistoryListsReadContent() {
        val vm = ReadingHistoryViewModel(api)
        vm.loadMyContentList()
        StubApi.awaitMain { vm.historyFlow.value.contentList.isNotEmpty() }
        assertEquals(setOf("C1", "C3"), vm.historyFlow.value.contentList.map { it.id }.toSet())
    }

    @Test fun videoFeedLoadsVideosAndReportsProgress() {
        val vm = VideoContentViewModel(api, appConfig, VideoCacheFactory(context))
        // Opening the feed at C3 puts C3 at index 0.
        vm.loadContent("C3")
        StubApi.awaitMain { vm.contentListFlow.value.isNotEmpty() && vm.userStatusFlow.value != null }
        assertEquals(listOf("C3"), vm.contentListFlow.value.map { it.id })
        assertEquals(0, vm.currentIndexFlow.value)
        // 120_000 ms is the duration. Saving at 60_000 ms gives 60_000 / 120_000 = 50 percent.
        vm.startPlaying("C3", null, 120_000L)
        vm.saveReadingProgress(vm.contentListFlow.value[0], 60_000L)
        StubApi.awaitMain { runBlocking { api.getReadingInfo("C3").body()!!.data.detail!!.progress } == 50 }
        assertEquals(50, runBlocking { api.getReadingInfo("C3").body()!!.data.detail!!.progress })
    }

    /** A video started after another reports its own progress, though it is behind the last one's. */
    @Test fun nextVideoReportsItsOwnProgress() = runBlocking {
        val vm = VideoContentViewModel(api, appConfig, VideoCacheFactory(context))
        vm.startPlaying("C3", null, 120_000L)
        // Positions are written straight into the state: C3 at 60 s of 120 s gives 50, and C2 at
        // 30 s of 120 s gives 25.
        vm.playbackPositionState.value = 60_000L
        vm.reportWatchDuration()
        vm.startPlaying("C2", null, 120_000L)
        vm.playbackPositionState.value = 30_000L
        vm.reportWatchDuration()
        assertEquals(50, api.getReadingInfo("C3").body()!!.data.detail!!.progress)
        // Safe call, because C2 may have no reading detail until this report arrives.
        assertEquals(25, api.getReadingInfo("C2").body()!!.data.detail?.progress)
    }
}
