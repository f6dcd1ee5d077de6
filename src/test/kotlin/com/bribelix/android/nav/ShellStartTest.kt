package com.bribelix.android.nav

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.hasText
import androidx.datastore.preferences.core.edit
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import app.ui.screens2.ClearLoginStateEffect
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.BribelixApplication
import com.bribelix.android.MainActivity
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.data.model.LoginRequest
import com.google.gson.Gson
import com.tencent.smtt.sdk.WebView
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Store.o
import stubs.backend.StubBackend

/** The tab shell of the started app: the workbench (日常工具) of each role with the badges its loaders fetched from the
 *  stub back-end, and the business school. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class ShellStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)
    private lateinit var started: ActivityController<MainActivity>
    private val activity get() = started.get()

    @After fun stop() {
        // The app's view models write state as they stop; apply it, else the next test's Compose never sees the global
        // snapshot settle (its appliers went with this test).
        started.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
        // The session stored would outlive this test in this JVM.
        runBlocking { ApplicationProvider.getApplicationContext<BribelixApplication>().tokenManager.dataStore.edit { it.clear() } }
        StubBackend.at(server).stop()
        System.clearProperty("bribelix.server")
    }

    /**
     * The manager's: the top notice (api/config/sys:top:notice), 欠款's count (counterBadge) and the fee warning under 50
     * (api/feeAccount).
     */
    @Test fun managerSeesNoticeFeeWarningAndDebtBadge() {
        StubBackend.at(server).store.find("feeAccounts", "userId", 1).addProperty("balance", 20.5)
        openWorkbench("13800000001", "admin123")
        await(hasText("欠款") and hasText("1"))
        compose.onNodeWithText("本周六仓库盘点，当天暂停出库。").assertExists()
        await(hasText("当前手续费余额21，请及时充值"))
    }

    /**
     * The warehouse keeper's: his goods menu with its return count, and 授权 (the permission menu) for the menus
     * api/permissions/info grants him; a tapped permission opens its screen.
     */
    @Test fun warehouseSeesGoodsCountAndGrantedMenus() {
        val store = StubBackend.at(server).store
        val menu = store.insert("menus", "menuId", o("menuName", "销售订单", "perms", "dq:wx:order", "children", emptyList<Any>()))
        store.all("userMenus").add(o("userId", "4", "menuId", menu.get("menuId").asString))
        openWorkbench("13800000004", "store123")
        await(hasText("授权"))
        compose.onNode(hasText("确认队员还货") and hasText("1")).assertExists()
        await(hasText("销售订单"))
        compose.onNodeWithText("业务员管理").assertDoesNotExist()
        compose.onNodeWithText("销售订单").performScrollTo().performClick()
        await(hasText("订单列表"))
    }

    /**
     * 商学院 fetches the edu token (api/user/edu) and opens the school's page with it in the web_view route, a page
     * without the tab bar.
     */
    @Test fun businessSchoolTabOpensTheSchoolPage() {
        signIn("13800000002", "sales123")
        compose.onNodeWithText("商学院").performClick()
        val end = System.currentTimeMillis() + 10000
        while (webView()?.url == null && System.currentTimeMillis() < end) { compose.waitForIdle(); run() }
        assertTrue(webView()!!.url!!.startsWith("https://h5.edu.example/#/?token=edu-"))
        compose.onNodeWithText("员工心声").assertDoesNotExist()
    }

    private fun webView(view: View = activity.window.decorView): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }

    /** Signs in as [phone] the way the login stores its session, starts MainActivity and taps 日常工具. */
    private fun openWorkbench(phone: String, password: String) {
        signIn(phone, password)
        compose.onNodeWithText("日常工具").performClick()
        await(hasText("给管委会写信"))
    }

    /** Stores [phone]'s session the way the login does and starts MainActivity: the forum opens with the tab bar. */
    private fun signIn(phone: String, password: String) {
        System.setProperty("bribelix.server", server)
        val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
        runBlocking {
            val graph = StartGraph(app)
            val captcha = graph.userApi.getCaptchaImage().body()!!.data!!
            val request = LoginRequest(phone, password, StubBackend.at(server).captchaCode(captcha.uuid), captcha.uuid)
            val tokens = graph.userApi.login(request, graph.appConfig.versionCode, "test-device").body()!!.data!!
            graph.tokenStore.saveTokens(tokens.token, tokens.refreshToken, true)
            val user = graph.userApi.getUserInfo(null).body()!!.data
            UserPreferences(app).saveUserInfo(Gson().fromJson(Gson().toJson(user), UserInfo::class.java))
            ClearLoginStateEffect(app.authStateManager)()
        }
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        await(hasText("日常工具"))
    }

    /** Runs the main looper (the app's effects and view models) until [matcher]'s node shows, then asserts it does. */
    private fun await(matcher: SemanticsMatcher) {
        val end = System.currentTimeMillis() + 10000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            run()
        }
        compose.onNode(matcher).assertExists()
    }

    private fun run() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        Thread.sleep(10)
    }
}
