package com.bribelix.android.user

import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SaveTokensLambda
import app.ui.screens2.ClearLoginStateEffect
import app.user.UserPreferences
import com.bribelix.android.start.StartGraph
import com.bribelix.android.start.firstStart
import com.bribelix.android.start.logIn
import kotlinx.coroutines.flow.first
import com.bribelix.android.BribelixApplication
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/**
 * The login area's jobs in the started app on the stub back-end: the start (MainActivity, splash, login page) for the
 * sign-in, the session and its end; the signed-in graph (StartedApp) for profile, settings, password and messages.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class LoginJobsFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)
    private val backend = StubBackend.at(server)
    private val app get() = ApplicationProvider.getApplicationContext<BribelixApplication>()
    private lateinit var started: StartedApp

    @After fun stop() = StartedApp.stop(server)

    /** A first start: the privacy agreement, then the login page. */
    private fun startToLogin() {
        firstStart(server)
        started = StartedApp(compose, "同意")
        started.tap("同意", "欢迎登录")
    }

    /** Types [mobile], [password] and the captcha the page shows, and taps 登录. */
    private fun typeLogin(mobile: String, password: String) {
        started.await { backend.lastCaptchaCode() != null }
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(mobile)
        fields[1].performTextInput(password)
        fields[2].performTextInput(backend.lastCaptchaCode())
        compose.onNodeWithText("登录").performScrollTo().performClick()
    }

    private fun signIn(mobile: String, password: String) = StartedApp(compose, server, mobile, password)

    @Test fun typedAccountSignsInRegistersPushAndOpensTheForum() {
        startToLogin()
        assertNull(app.timPushManager.registrationId.value)
        typeLogin("13800000002", "sales123")
        started.await("员工心声")
        compose.onNodeWithText("员工心声").assertExists()
        assertTrue(!app.tokenManager.accessToken.isNullOrEmpty())
        assertEquals(app.timPushManager.getDeviceId(), app.timPushManager.registrationId.value)
    }

    /** A resigned account (status 1) lands on 离职专区 with its notice card; 退出登录 ends the session and opens the login page. */
    @Test fun resignedAccountSignsInToTheResignedPageAndLeaves() {
        startToLogin()
        typeLogin("13800000006", "sales123")
        started.await("离职专区")
        compose.onNodeWithText("离职后仅可使用钱包、历史销售记录和补单功能").performScrollTo().assertIsDisplayed()
        compose.onNodeWithText("退出登录").performScrollTo().performClick()
        started.await("欢迎登录")
        compose.onNodeWithText("欢迎登录").assertExists()
        assertNull(app.tokenManager.accessToken)
    }

    /** A session whose refresh token the server no longer takes: the next call's 401 ends in the login page. */
    @Test fun refusedRefreshSendsTheAppToLogin() {
        startToLogin()
        typeLogin("13800000002", "sales123")
        started.await("员工心声")
        app.tokenManager.refreshToken = "unknown-refresh-token"
        backend.expireAccessTokens()
        started.tap("日常工具", "欢迎登录")
        compose.onNodeWithText("欢迎登录").assertExists()
    }

    /** Tokens saved 31 days ago: the start drops them instead of refreshing, and opens the login page. */
    @Test fun sessionPastThirtyDaysStartsAtLogin() {
        System.setProperty("bribelix.server", server)
        runBlocking {
            val graph = StartGraph(app)
            graph.logIn(server, "13800000002", "sales123")
            val tokens = graph.tokenStore
            SaveTokensLambda(tokens, tokens.accessToken!!, tokens.refreshToken!!, System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000, false)()
            ClearLoginStateEffect(app.authStateManager)()
        }
        started = StartedApp(compose, "欢迎登录")
        compose.onNodeWithText("欢迎登录").assertExists()
        assertNull(app.tokenManager.refreshToken)
    }

    /** An expired access token: the page's call is refreshed and retried, and the page shows what it loaded. */
    @Test fun expiredAccessTokenIsRefreshedForThePage() {
        val started = signIn("13800000002", "sales123")
        val before = app.tokenManager.accessToken
        backend.expireAccessTokens()
        started.open("profile", "王经理")
        compose.onNodeWithText("王经理").assertExists()
        assertNotEquals(before, app.tokenManager.accessToken)
    }

    /** The profile of a user without a master: binding one from the card shows him there. */
    @Test fun profileBindsAMaster() {
        val started = signIn("13800000004", "store123")
        started.open("profile", "去绑定")
        compose.onNodeWithText("ID: 4").assertExists()
        compose.onNodeWithText("去绑定").performClick()
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("13800000001")
        fields[1].performTextInput("王经理")
        compose.onAllNodesWithText("确定")[0].performClick()
        compose.onAllNodesWithText("确定").onLast().performClick()
        // The typed name is in the form's field until the bind succeeds and clears it (the form itself stays open).
        started.await { !started.shows(hasSetTextAction() and hasText("王经理")) && started.shows("王经理") }
        compose.onNodeWithText("王经理").assertExists()
    }

    /** Settings: the role chosen in 切换角色 is the one the row shows once the profile has reloaded with it. */
    @Test fun switchedRoleStaysShownInSettings() {
        val started = signIn("13800000004", "store123")
        started.open("settings", "仓库")
        compose.onNodeWithText("切换角色").performClick()
        started.await("文员")
        compose.onNodeWithText("文员").performClick()
        started.await { runBlocking { UserPreferences(app).userFlow.first() } == "clerk" }
        started.run(1500)
        compose.onNodeWithText("文员").assertExists()
    }

    /** The manager's 我的 -> 作者设置 opens the settings. */
    private fun startToSettings(): StartedApp {
        com.bribelix.android.start.signIn(server, "13800000001", "admin123")
        val started = StartedApp(compose, "员工心声")
        started.tap("我的", "作者设置")
        started.tap("作者设置", "版本说明")
        return started
    }

    /** Settings: 解绑家清网账号's 确定 clears the account on the server and ends the dialog; the workbench then asks to
     *  bind, and its 取消 ends that dialog. */
    @Test fun unbindingTheHomeCleaningAccountEndsItsDialogs() {
        val started = startToSettings()
        // The row shows once the profile (its unionId) has loaded.
        started.await("解绑家清网账号")
        started.tap("解绑家清网账号", "确定要解绑家清网账号吗？")
        compose.onNodeWithText("确定").performClick()
        started.await("绑定家清网账号")
        started.await { !started.shows("确定要解绑家清网账号吗？") }
        compose.onNodeWithText("确定要解绑家清网账号吗？").assertDoesNotExist()
        assertEquals("", backend.store.find("users", "userId", 1).get("unionId").asString)
        started.activity.onBackPressedDispatcher.onBackPressed()
        started.tap("日常工具", "未绑定家清网")
        compose.onNodeWithText("取消").performClick()
        started.await { !started.shows("未绑定家清网") }
        compose.onNodeWithText("未绑定家清网").assertDoesNotExist()
    }

    /** Settings -> 版本说明 opens the about rows (no crash); 客服电话 opens the dialer with the hotline. */
    @Test fun versionNotesShowTheAboutRows() {
        val started = startToSettings()
        started.tap("版本说明", "用户协议")
        listOf("隐私政策", "版本号", "语言设置").forEach { compose.onNodeWithText(it).assertExists() }
        compose.onNodeWithText("客服电话").performClick()
        val dial = org.robolectric.Shadows.shadowOf(app).nextStartedActivity
        assertEquals(listOf("android.intent.action.DIAL", "tel:4001234567"), listOf(dial.action, dial.dataString))
    }

    /** Settings: logging out ends the server session, unregisters push, clears the tokens and opens login. */
    @Test fun loggingOutUnregistersPushAndOpensLogin() {
        val started = signIn("13800000002", "sales123")
        app.timPushManager.register(null) { _, _ -> }
        started.open("settings", "退出登录")
        compose.onNodeWithText("退出登录").performClick()
        compose.onNodeWithText("确定").performClick()
        started.await { started.nav.currentDestination?.route == "login" }
        assertEquals("login", started.nav.currentDestination?.route)
        assertNull(app.timPushManager.registrationId.value)
        assertNull(app.tokenManager.accessToken)
    }

    /** Settings -> 修改密码: the new password typed twice is sent; the page says so and goes back. */
    @Test fun passwordChangedFromSettings() {
        val started = signIn("13800000002", "sales123")
        started.open("settings", "修改密码")
        compose.onNodeWithText("修改密码").performClick()
        started.await("提交修改")
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("newpass1")
        fields[1].performTextInput("newpass1")
        compose.onNodeWithText("提交修改").performClick()
        started.await("密码修改成功")
        compose.onNodeWithText("密码修改成功").assertExists()
        assertEquals("newpass1", backend.store.find("users", "userId", 2).get("password").asString)
        started.await { started.nav.currentDestination?.route == "settings" }
    }

    /** Messages: the user's list; tapping an unread one marks it read on the server. */
    @Test fun messageListMarksTheTappedOneRead() {
        val started = signIn("13800000002", "sales123")
        started.open("message_list", "库存到货")
        compose.onNodeWithText("库存到货").performClick()
        val message = backend.store.find("messages", "id", 1)
        started.await { message.get("isRead").asInt == 1 }
        assertEquals(1, message.get("isRead").asInt)
    }
}
