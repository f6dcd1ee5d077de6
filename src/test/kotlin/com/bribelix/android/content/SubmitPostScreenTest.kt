/*
 * Exercises SubmitPostScreen inside a ComponentActivity, so the editor's web view sits in a real
 * window that can be searched. Editing loads an existing post by id. For a new post, the title is
 * typed into the single text field, and publishing or saving calls evaluateJavascript on the web
 * view. The test answers that call itself through the callback that Robolectric's shadow keeps.
 * The result is read back through the same ContentApiService, filtered by title and author shop
 * id. The back-end is stopped after each test.
 */
package com.bribelix.android.content

import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavController
import app.ui.screens.SubmitPostScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.SubmitPostViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The submit_post screen: editing opens with the post's title that getContentDetail fetched; 发布 asks the editor
 * page for its HTML and posts the page's answer (X5 falls back to the platform web view here, whose shadow keeps the
 * last script and its callback).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitPostScreenTest {
    /**
     * An Android compose rule exposes compose.activity, whose decor view find walks to reach the
     * web view.
     */
    @get:Rule val compose = createAndroidComposeRule<ComponentActivity>()
    private val stub = StubApi("13800000002", "sales123")
    private val api = stub.create(ContentApiService::class.java)

    @After fun stop() = stub.stop()

    /**
     * Depth-first search of the view tree that returns the first WebView, or null when none is
     * attached.
     */
    private fun find(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
        else -> null
    }

    @Test fun editOpensWithThePostsTitle() {
        compose.setContent { SubmitPostScreen(NavController(LocalContext.current), "C2", SubmitPostViewModel(api)) }
        // The title comes from getContentDetail asynchronously, so waitUntil polls the semantics
        // tree for up to 15 s.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("三步搞定新客户")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("编辑内容").assertExists()
    }

    @Test fun publishPostsTheEditorsHtmlUnderTheTitle() {
        compose.setContent { SubmitPostScreen(NavController(LocalContext.current), null, SubmitPostViewModel(api)) }
        // onNode needs exactly one match, so the title field must be the screen's only node with a
        // set-text action.
        compose.onNode(hasSetTextAction()).performTextInput("周末促销通知")
        compose.onNodeWithText("发布").performClick()
        // The shadow keeps only the last evaluateJavascript call, so it is read right after the
        // tap.
        val webView = shadowOf(find(compose.activity.window.decorView)!!)
        assertTrue(webView.lastEvaluatedJavascript.contains("getContent"))
        // The answer is quoted, the way evaluateJavascript delivers a JavaScript string. The final
        // assert expects the stored HTML without those quotes.
        webView.lastEvaluatedJavascriptCallback.onReceiveValue("\"<p>本周六全场九折</p>\"")
        // A lambda, so each poll queries the list again; search narrows it to this title and
        // authorShopId to shop 102's posts.
        val mine = { runBlocking { api.getContentList(search = "周末促销通知", authorShopId = "102").body()!!.data.list } }
        compose.waitUntil(15_000) { mine().isNotEmpty() }
        // single() fails if the title matched more than one post, so exactly one post may be
        // created.
        assertEquals("<p>本周六全场九折</p>", runBlocking { api.getContentDetail(mine().single().id).body()!!.data.detail.content })
    }

    /** 存草稿 asks the page for its HTML the same way and saves it as a draft (status 0), not published. */
    @Test fun saveDraftKeepsThePostUnpublished() {
        compose.setContent { SubmitPostScreen(NavController(LocalContext.current), null, SubmitPostViewModel(api)) }
        compose.onNode(hasSetTextAction()).performTextInput("草稿：月底盘点")
        compose.onNodeWithText("存草稿").performClick()
        val webView = shadowOf(find(compose.activity.window.decorView)!!)
        assertTrue(webView.lastEvaluatedJavascript.contains("getContent"))
        webView.lastEvaluatedJavascriptCallback.onReceiveValue("\"<p>周五前清点库存</p>\"")
        val mine = { runBlocking { api.getContentList(search = "草稿：月底盘点", authorShopId = "102").body()!!.data.list } }
        compose.waitUntil(15_000) { mine().isNotEmpty() }
        // isPublished 0 marks the post as a draft.
        assertEquals(0, mine().single().isPublished)
    }

    /** A post the back-end refuses (an empty editor: HTTP 200, code 500) is reported as failed, not as published. */
    @Test fun publishRefusedByTheBackEndShowsTheFailure() {
        compose.setContent { SubmitPostScreen(NavController(LocalContext.current), null, SubmitPostViewModel(api)) }
        compose.onNode(hasSetTextAction()).performTextInput("空白通知")
        compose.onNodeWithText("发布").performClick()
        // The editor answers with an empty string. The wait passes only once a text containing the
        // failure message appears, within 15 s.
        shadowOf(find(compose.activity.window.decorView)!!).lastEvaluatedJavascriptCallback.onReceiveValue("\"\"")
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("发布失败", substring = true)).fetchSemanticsNodes().isNotEmpty() }
    }
}
