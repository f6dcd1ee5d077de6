/*
 * Drives MyContentPage under Robolectric against an in-process back-end signed in as a salesman.
 * The user is stored in UserPreferences before MyContentViewModel is built on the back-end's
 * ContentApiService, and the test idles the main looper until the list has loaded before it taps
 * anything. Tapping a post reports its id through onNavigateToPostDetails. Deleting goes through a
 * confirmation dialog before the list shrinks. @After cancels the view model's scope, shuts down
 * and resets Coil's image loader, then stops the back-end.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.ui.screens.MyContentPage
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.MyContentViewModel
import com.bribelix.android.core.config.AppConfig
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My content lists the salesman's own posts; deleting the draft asks first, then the list loses it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MyContentScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")
    private var vm: MyContentViewModel? = null

    @After fun stop() {
        vm?.viewModelScope?.cancel()
        coil.Coil.imageLoader(ApplicationProvider.getApplicationContext()).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun listsOwnPostsAndDeletesTheDraft() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = UserPreferences(context)
        // Saved before the view model is constructed, so anything it reads from prefs when created
        // is already stored; runBlocking waits for the save to finish.
        runBlocking { prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "102", "", "", "", false, 2, false, false, "", "", 0, listOf("salesman"), "", "0")) }
        val model = MyContentViewModel(stub.create(ContentApiService::class.java), prefs, AppConfig(context, SessionStore(context)))
        vm = model
        val opened = mutableListOf<String>()
        rule.setContent { MyContentPage(onNavigateToEdit = {}, onNavigateUp = {}, onNavigateToPostDetails = { opened += it }, viewModel = model) }
        // The load runs in viewModelScope on the main looper, which Robolectric only runs when
        // idled. awaitMain idles it until both posts arrive, then waitForIdle lets Compose draw
        // them.
        StubApi.awaitMain { model.myContentState.value.contentList.size == 2 }
        rule.waitForIdle()
        rule.onNodeWithText("三步搞定新客户").performClick()
        assertEquals(listOf("C2"), opened)

        rule.onNodeWithText("我的草稿").assertExists()
        rule.onNodeWithText("删除").performClick()
        rule.onNodeWithText("确认删除").assertExists()
        // The list row and the dialog both have a button with this text, so a plain onNodeWithText
        // would match two nodes and fail; limiting the match to nodes under a dialog picks the
        // confirm button.
        rule.onNode(hasText("删除") and hasAnyAncestor(isDialog())).performClick()
        StubApi.awaitMain { model.myContentState.value.contentList.size == 1 }
        rule.waitForIdle()
        rule.onNodeWithText("我的草稿").assertDoesNotExist()
    }
}
