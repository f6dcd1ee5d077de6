package com.bribelix.android.content

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import java.io.File
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend
import androidx.lifecycle.ViewModelProvider
import app.sell.state.DateRangeType
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

/** The jobs of the content, mailbox and growth areas run in the started app (MainActivity's graph) on the stub back-end. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class JobsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() = StartedApp.stop(server)

    /** A photo picked from the album shows in the letter's uploader, opens in the preview, and goes up with the letter. */
    @Test fun submitLetterUploadsThePickedPhotoThatOpensInThePreview() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("submit_letter", "提交信件")
        compose.onNode(hasSetTextAction()).performTextInput("门店招牌破损，附照片")
        app.tap("photograph", "从相册选择")
        compose.onNodeWithText("从相册选择").performClick()
        app.run(200)
        val photo = File(app.activity.cacheDir, "sign.png")
        photo.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.await("图片附件（1/9）")
        // The photo's tile (the uploader's image, beside its × and the add slot) opens the full-screen preview; a tap closes it.
        val tile = hasClickAction() and hasAnySibling(hasText("图片附件（1/9）")) and !hasText("", substring = true)
        compose.onNode(tile).performClick()
        app.run(300)
        compose.onNode(isDialog()).assertExists()
        compose.onNode(hasClickAction() and hasAnyAncestor(isDialog())).performSemanticsAction(SemanticsActions.OnClick)
        app.run(300)
        compose.onNode(isDialog()).assertDoesNotExist()
        compose.onNode(hasText("提交信件") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performScrollTo().performClick()
        app.await("您的信件已提交成功", substring = true)
        compose.onNodeWithText("您的信件已提交成功", substring = true).assertExists()
        // The stub holds the letter with the photo that went to api/mobile/mailbox/upload.
        val store = StubBackend.at(server).store
        val letter = store.all("letters").single { it.get("content").asString == "门店招牌破损，附照片" }
        val photos = store.all("attachments").filter { it.get("letterId").asString == letter.get("id").asString }
        assertEquals(listOf(photo.length()), photos.map { it.get("fileSize").asLong })
    }

    /** The forum (the start's first page, StartAppTest) opens a post's detail; 收藏 marks it a favourite on the back-end. */
    @Test fun postDetailOpensFromTheForumAndFavorites() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.await("三步搞定新客户")
        app.tap("三步搞定新客户", "内容详情")
        app.await("李娜")
        // By its click action: the stand-in icon font draws glyph names as words, which push this last item off a 360dp row.
        compose.onNode(hasText("收藏", substring = true) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        app.await { StubBackend.at(server).store.all("favorites").any { it.get("userId").asInt == 2 && it.get("contentId").asString == "C2" } }
        assertTrue(StubBackend.at(server).store.all("favorites").any { it.get("userId").asInt == 2 && it.get("contentId").asString == "C2" })
    }

    /** A new post: the editor page's image button picks a photo, which goes up to common/upload and into the page; 发布 posts the page's HTML. */
    @Test fun submitPostUploadsAnImageIntoTheEditorAndPublishes() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("submit_post", "发布内容")
        compose.onNode(hasSetTextAction()).performTextInput("新品到货")
        val web = shadowOf(findWebView(app.activity.window.decorView)!!)
        (web.getJavascriptInterface("Android") as app.ui.screens.ImagePickerBridge).onImagePickerClick()
        app.await("从相册选择")
        compose.onNodeWithText("从相册选择").performClick()
        app.run(200)
        val photo = File(app.activity.cacheDir, "goods.png")
        photo.outputStream().use { Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val pick = shadowOf(app.activity).nextStartedActivityForResult
        shadowOf(app.activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        app.await { web.lastEvaluatedJavascript?.contains("insertImage") == true }
        assertTrue(web.lastEvaluatedJavascript, web.lastEvaluatedJavascript.replace("\\/", "/").contains(server + "files/upload-"))
        compose.onNodeWithText("发布").performClick()
        web.lastEvaluatedJavascriptCallback.onReceiveValue("\"<p>新品<img src='x'></p>\"")
        app.await { StubBackend.at(server).store.all("contents").any { it.get("title").asString == "新品到货" } }
        assertTrue(StubBackend.at(server).store.all("contents").any { it.get("title").asString == "新品到货" })
    }

    /** 我的's 发布内容 (the manager's author card) opens a new post: 发布 without a title is refused with 请输入标题 and
     *  stores nothing; with one, the page's HTML is published. */
    @Test fun newPostFromMyPageRefusesAnEmptyTitle() {
        com.bribelix.android.start.signIn(server, "13800000001", "admin123")
        val app = StartedApp(compose, "员工心声")
        val contents = StubBackend.at(server).store.all("contents")
        val before = contents.size
        app.tap("我的", "作者设置")
        app.tapCell("发布内容", "存草稿")
        compose.onNodeWithText("发布").performClick()
        app.await { compose.onAllNodesWithText("请输入标题").fetchSemanticsNodes().size == 2 }
        app.run(300)
        assertEquals(before, contents.size)
        compose.onNodeWithText("存草稿").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("周末到货")
        compose.onNodeWithText("发布").performClick()
        shadowOf(findWebView(app.activity.window.decorView)!!).lastEvaluatedJavascriptCallback.onReceiveValue("\"<p>新品</p>\"")
        app.await { contents.any { it.get("title").asString == "周末到货" } }
        assertEquals(before + 1, contents.size)
    }

    @Test fun myContentListsOwnPosts() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("my_content", "我的草稿")
        compose.onNodeWithText("三步搞定新客户").assertExists()
    }

    @Test fun favoritesListTheFavoritedPost() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("favorite", "洗洁精的正确用量")
        compose.onNodeWithText("取消收藏").assertExists()
    }

    /** 我的 -> 阅读历史 (every role's profile) lists the content read under ComposableScreenLambda kind 2's 浏览历史 bar. */
    @Test fun readingHistoryListsReadContent() {
        com.bribelix.android.start.signIn(server, "13800000002", "sales123")
        val app = StartedApp(compose, "员工心声")
        app.tap("我的", "阅读历史")
        app.tapCell("阅读历史", "洗衣液使用演示")
        compose.onNodeWithText("洗洁精的正确用量").assertExists()
        compose.onNodeWithText("浏览历史").assertExists()
    }

    @Test fun videoFeedShowsTheVideo() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("video_content?contentId=C3", "洗衣液使用演示")
        compose.onNodeWithText("洗衣液使用演示").assertExists()
    }

    @Test fun mailboxListsMyLetters() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("mailbox", "XX202612010001")
        compose.onNodeWithText("共 1 封信件").assertExists()
    }

    @Test fun letterDetailShowsTheLetter() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("letter_detail/1", "XX202612010001")
        compose.onNodeWithText("建议仓库周末也能发货，客户着急。").assertExists()
    }

    @Test fun letterManagementListsReceivedLetters() {
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("letter_management", "1 封信件待处理")
        compose.onNodeWithText("共 2 封信件").assertExists()
        compose.onNodeWithText("XX202611150002").assertExists()
    }

    @Test fun growthMenuShowsItsEntries() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("growth", "我的徒弟")
        compose.onNodeWithText("成长").assertExists()
        compose.onNodeWithText("我的晋升").assertExists()
    }

    /** The workbench's 能力提升 menu (the growth menu with the manager's role) shows the pending promotions' count from api/todo/count. */
    @Test fun growthMenuInTheWorkbenchShowsTheTodoCount() {
        // One salesman transferred to the manager waits for his promotion.
        StubBackend.at(server).store.all("users").single { it.get("userId").asInt == 3 }.addProperty("newParentUserId", 1)
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("tools", "能力提升")
        compose.onNodeWithText("能力提升").performScrollTo()
        app.await(hasText("业务员晋升") and hasText("1"))
    }

    /** The shared area picker as the address form opens it: a province, its city and district, 确定 fills the form's area. */
    @Test fun areaPickerFillsTheAddressForm() {
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("add_address", "请选择所在地区")
        app.tap("请选择所在地区", "陕西省")
        app.tap("陕西省", "西安市")
        app.tap("西安市", "雁塔区")
        compose.onNodeWithText("雁塔区").performClick()
        app.run(300)
        compose.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        app.await("陕西省 西安市 雁塔区")
        compose.onNodeWithText("陕西省 西安市 雁塔区").assertExists()
    }

    /** The shared wheel date-range picker as the operating statements open it (自选): 确定 loads the custom range. */
    @Test fun dateRangePickerLoadsTheCustomRange() {
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("operating_statements", "自选")
        app.tap("自选", "确定")
        compose.onNode(hasText("确定") and hasAnyAncestor(isDialog())).performClick()
        app.run(500)
        compose.onNode(isDialog()).assertDoesNotExist()
        val model = ViewModelProvider(app.nav.currentBackStackEntry!!)[OperatingStatementsViewModel::class.java]
        assertEquals(DateRangeType.CUSTOM, model.state.value.selectedTimeRange)
    }

    /** The shared QR-code dialog as the workbench's 防伪查询 opens it. */
    @Test fun qrCodeDialogOpensFromTheWorkbench() {
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("tools", "防伪查询")
        compose.onNode(hasText("防伪查询", substring = true) and hasClickAction()).performScrollTo().performClick()
        app.await { compose.onAllNodes(hasContentDescription("防伪查询二维码")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasContentDescription("防伪查询二维码") and hasAnyAncestor(isDialog())).assertExists()
        // The code's card closes from its × (the picture itself is a placeholder address no one serves here).
        compose.onNode(hasText("cross") and hasAnyAncestor(isDialog())).performClick()
        app.run(300)
        compose.onNode(isDialog()).assertDoesNotExist()
    }

    @Test fun promotionWarningShowsTheThresholdList() {
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("promotion_warning", "已达成金额")
        compose.onNodeWithText("共", substring = true).assertExists()
    }

    @Test fun apprenticeListShowsMyApprentices() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("apprentice_list", "13800000003")
        compose.onAllNodesWithText("划转")[0].assertExists()
    }

    @Test fun userPromotionShowsMyProgress() {
        val app = StartedApp(compose, server, "13800000002", "sales123")
        app.open("user_promotion", "晋升制度")
        // The title shows before the progress has loaded: wait for it (a busy machine answers late).
        app.await("达成条件")
    }

    @Test fun tripTeamStatsListsTheLeadersTeams() {
        val app = StartedApp(compose, server, "13800000005", "trip123")
        app.open("trip_team_stats", "西北出差队")
        compose.onNodeWithText("累计业绩").assertExists()
        app.tap("西北出差队", "西北出差队销售明细")
    }

    private fun findWebView(view: View): android.webkit.WebView? = when (view) {
        is android.webkit.WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }
}
