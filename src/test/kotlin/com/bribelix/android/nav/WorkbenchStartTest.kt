package com.bribelix.android.nav

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.screens2.ClearLoginStateEffect
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.BribelixApplication
import com.bribelix.android.MainActivity
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.data.model.LoginRequest
import com.google.gson.Gson
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/** The workbench (日常工具) of the started app: each role's menus with the badges its loaders fetched from the stub back-end. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h2000dp-xhdpi")
class WorkbenchStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)

    @After fun stop() {
        StubBackend.at(server).stop()
        System.clearProperty("bribelix.server")
    }

    /** The manager's: the top notice (api/config/sys:top:notice), the fee warning under 50 (api/feeAccount) and 欠款's count (counterBadge). */
    @Test fun managerSeesNoticeFeeWarningAndDebtBadge() {
        StubBackend.at(server).store.find("feeAccounts", "userId", 1).addProperty("balance", 20.5)
        openWorkbench("13800000001", "admin123")
        await(hasText("当前手续费余额21，请及时充值"))
        await(hasText("欠款") and hasText("1"))
        compose.onNodeWithText("本周六仓库盘点，当天暂停出库。").assertExists()
    }

    /** The warehouse keeper's: his goods menu with its return count, and 授权 for the menus api/permissions/info grants him. */
    @Test fun warehouseSeesGoodsCountAndGrantedMenus() {
        openWorkbench("13800000004", "store123")
        await(hasText("授权"))
        compose.onNode(hasText("确认队员还货") and hasText("1")).assertExists()
    }

    /** Signs in as [phone] the way the login stores its session, starts MainActivity and taps 日常工具. */
    private fun openWorkbench(phone: String, password: String) {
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
        Robolectric.buildActivity(MainActivity::class.java).setup()
        await(hasText("日常工具"))
        compose.onNodeWithText("日常工具").performClick()
        await(hasText("给管委会写信"))
    }

    /** Runs the main looper (the app's effects and view models) until [matcher]'s node shows, then asserts it does. */
    private fun await(matcher: SemanticsMatcher) {
        val end = System.currentTimeMillis() + 10000
        while (compose.onAllNodes(matcher).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        compose.onNode(matcher).assertExists()
    }
}
