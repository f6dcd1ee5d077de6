package com.bribelix.android.nav

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.signIn
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** Jobs reached from 日常工具 in the started app on the stub back-end: the letter committee's 信件管理, 我的徒弟's transfer. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class WorkbenchJobsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() = StartedApp.stop(server)

    /** Signs the letter admin in and taps 日常工具 → 信件管理, up to its password prompt. */
    private fun openLetterManagement(): StartedApp {
        signIn(server, "19900000001", "mail123")
        val app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "信件管理")
        compose.onNodeWithText("信件管理").performScrollTo().performClick()
        app.await("请输入密码")
        return app
    }

    /** 日常工具 -> 信件管理 asks for the password (a wrong one is refused), then lists the letters; a letter opens admin_letter_detail. */
    @Test fun receivedLetterOpensTheAdminDetail() {
        val app = openLetterManagement()
        compose.onNode(hasSetTextAction()).performTextInput("12345")
        app.tap("确定", "密码不正确")
        compose.onNode(hasSetTextAction()).performTextReplacement("19900000001")
        compose.onNodeWithText("确定").performClick()
        app.await("XX202612010001")
        app.tap("XX202612010001", "提交人信息")
        val letter = StubBackend.at(server).store.find("letters", "id", 1)
        app.await { letter.get("readBy")?.takeIf { !it.isJsonNull }?.asInt == 8 }
        assertEquals(8, letter.get("readBy").asInt)
    }

    /** The letter admin handles a received letter in its detail: 标记沟通中 asks 确认开始处理 first; 回复并标记已解决's
     *  dialog says the letter will be resolved, refuses an empty reply, then 回复并解决 replies and resolves it. */
    @Test fun letterIsHandledWithItsConfirmSteps() {
        val app = openLetterManagement()
        compose.onNode(hasSetTextAction()).performTextInput("19900000001")
        app.tap("确定", "XX202612010001")
        app.tap("XX202612010001", "提交人信息")
        app.await { !app.shows("共 2 封信件") }
        val letter = { StubBackend.at(server).store.find("letters", "id", 1) }
        app.tap("标记沟通中", "确认开始处理")
        compose.onNodeWithText("确定要开始处理该信件吗？").assertExists()
        assertEquals(1, letter().get("status").asInt)
        compose.onNodeWithText("确定").performClick()
        app.await { letter().get("status").asInt == 2 }
        app.await { !app.shows("标记沟通中") }
        // The reloaded page's facts name who read it, and when.
        app.await("处理人")
        compose.onNodeWithText("处理时间").assertExists()
        app.tap("回复并标记已解决", "回复完成后，这封信件会同步标记为已解决。")
        app.tap("回复并解决", "回复内容不能为空")
        compose.onNode(hasSetTextAction()).performTextInput("周末已安排专人发货")
        compose.onNodeWithText("回复并解决").performClick()
        app.await { letter().get("status").asInt == 3 }
        assertEquals("周末已安排专人发货", letter().get("replyContent").asString)
        app.await { !app.shows("回复并解决") }
    }

    /** The letter list itself (没有更多了 below its last letter): its search finds a letter by number (清除 shows all again); 去处理 opens the 待处理 tab; 回复 saves a reply through the dialog, the letter kept 待处理; its 标记沟通中
     *  asks 确认标记为沟通中, whose 确定 marks it and reloads (it leaves 待处理 and shows under 沟通中). */
    @Test fun letterIsHandledFromTheList() {
        val app = openLetterManagement()
        compose.onNode(hasSetTextAction()).performTextInput("19900000001")
        app.tap("确定", "1 封信件待处理")
        app.await("没有更多了")
        compose.onNodeWithContentDescription("搜索").performClick()
        app.await("搜索信件编号")
        compose.onNode(hasSetTextAction()).performTextInput("XX202611150002")
        app.tap("搜索", "共 1 封信件")
        compose.onNodeWithText("XX202612010001").assertDoesNotExist()
        compose.onNodeWithContentDescription("清除").performClick()
        app.await("XX202612010001")
        compose.onNodeWithContentDescription("搜索").performClick()
        app.await { !app.shows("搜索信件编号") }
        app.tap("去处理", "共 1 封信件")
        compose.onNodeWithText("XX202611150002").assertDoesNotExist()
        val letter = { StubBackend.at(server).store.find("letters", "id", 1) }
        app.tap("回复", "回复内容会保存到信件中，状态不会改变。")
        compose.onNodeWithText("请输入回复内容").assertExists()
        compose.onNode(hasSetTextAction()).performTextInput("已转仓库处理")
        compose.onNodeWithText("发送回复").performClick()
        app.await { !app.shows("发送回复") }
        // The dialog closes as the reply is sent; the stand-in holds it once the request is answered.
        app.await { letter().get("replyContent").let { !it.isJsonNull && it.asString == "已转仓库处理" } }
        assertEquals(1, letter().get("status").asInt)
        app.tap("标记沟通中", "确认标记为沟通中")
        compose.onNodeWithText("确定要将该信件标记为沟通中状态吗？").assertExists()
        compose.onNodeWithText("确定").performClick()
        app.await { letter().get("status").asInt == 2 }
        app.await { !app.shows("XX202612010001") && !app.shows("确认标记为沟通中") && !app.shows("1 封信件待处理") }
        compose.onNodeWithText("暂无信件").assertExists()
        app.tap("沟通中", "XX202612010001")
    }

    /** 我的徒弟 -> 划转: 选择新师傅 lists the other salesmen; the picked one is confirmed and the transfer is sent. */
    @Test fun apprenticeIsTransferredToAnotherMaster() {
        signIn(server, "13800000002", "sales123")
        val app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "我的徒弟")
        app.tap("我的徒弟", "13800000003")
        compose.onAllNodesWithText("划转")[0].performClick()
        app.await("5 - 钱进")
        app.tap("5 - 钱进", "是否将徒弟张伟转给新的师傅钱进？")
        compose.onNodeWithText("确定").performClick()
        val child = StubBackend.at(server).store.find("users", "userId", 3)
        app.await { child.has("newParentUserId") }
        assertEquals(listOf(5, 1), listOf("newParentUserId", "transferStatus").map { child.get(it).asInt })
        app.await("操作成功")
        compose.onNodeWithText("是否将徒弟张伟转给新的师傅钱进？").assertDoesNotExist()
        compose.onNodeWithText("我的徒弟").assertExists()
    }

    /** An apprentice whose transfer waits for his answer shows 等待徒弟确认转移 and no 划转; the others keep theirs. */
    @Test fun pendingTransferOffersNoSecondTransfer() {
        val child = StubBackend.at(server).store.find("users", "userId", 3)
        child.addProperty("newParentUserId", 5)
        child.addProperty("transferStatus", 1)
        signIn(server, "13800000002", "sales123")
        val app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "我的徒弟")
        app.tap("我的徒弟", "等待徒弟确认转移")
        assertEquals(2, compose.onAllNodesWithText("划转").fetchSemanticsNodes().size)
    }
}
