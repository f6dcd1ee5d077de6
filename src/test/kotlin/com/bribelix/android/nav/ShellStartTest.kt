package com.bribelix.android.nav

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.signIn
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
    private lateinit var app: StartedApp

    @After fun stop() = StartedApp.stop(server)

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
        await(hasText("确认队员还货") and hasText("1"))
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
        app.await { compose.waitForIdle(); webView()?.url != null }
        assertTrue(webView()!!.url!!.startsWith("https://h5.edu.example/#/?token=edu-"))
        compose.onNodeWithText("员工心声").assertDoesNotExist()
    }

    private fun webView(view: View = app.activity.window.decorView): WebView? = when (view) {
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
        signIn(server, phone, password)
        app = StartedApp(compose, "日常工具")
    }

    /** Runs the app until [matcher]'s node shows, then asserts it does. */
    private fun await(matcher: SemanticsMatcher) {
        app.await(matcher)
        compose.onNode(matcher).assertExists()
    }
}
