package com.bribelix.android.nav

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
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

    /** 日常工具 -> 信件管理 asks for the password (a wrong one is refused), then lists the letters; a letter opens admin_letter_detail. */
    @Test fun receivedLetterOpensTheAdminDetail() {
        signIn(server, "19900000001", "mail123")
        val app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "信件管理")
        compose.onNodeWithText("信件管理").performScrollTo().performClick()
        app.await("请输入密码")
        compose.onNode(hasSetTextAction()).performTextInput("12345")
        app.tap("确定", "密码不正确")
        compose.onNode(hasSetTextAction()).performTextReplacement("19900000001")
        compose.onNodeWithText("确定").performClick()
        app.await("XX202612010001")
        app.tap("XX202612010001", "信件详情")
        val letter = StubBackend.at(server).store.find("letters", "id", 1)
        app.await { letter.get("readBy")?.takeIf { !it.isJsonNull }?.asInt == 8 }
        assertEquals(8, letter.get("readBy").asInt)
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
    }
}
