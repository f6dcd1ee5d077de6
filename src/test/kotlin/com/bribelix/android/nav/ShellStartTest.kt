package com.bribelix.android.nav

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.signIn
import com.tencent.smtt.sdk.WebView
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowToast
import stubs.backend.Store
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
        await(hasText("本周六仓库盘点，当天暂停出库。"))
        await(hasText("当前手续费余额21，请及时充值"))
    }

    /**
     * The warehouse keeper's: his goods menu with its return count, and 授权 (the permission menu) for the seeded menus
     * api/permissions/info grants him (the app's dq:wx codes); a tapped permission opens its screen. His 出差队库存 is
     * his team's stock shop (西北出差队, 300), which holds no 洗洁精整箱.
     */
    @Test fun warehouseSeesGoodsCountAndGrantedMenus() {
        openWorkbench("13800000004", "store123")
        await(hasText("授权"))
        await(hasText("确认队员还货") and hasText("1"))
        await(hasText("库存管理"))
        compose.onNodeWithText("业务员管理").assertDoesNotExist()
        compose.onNodeWithText("订单管理").performScrollTo().performClick()
        await(hasText("订单列表"))
        app.activity.onBackPressedDispatcher.onBackPressed()
        compose.onNodeWithText("出差队库存").performScrollTo().performClick()
        await(hasText("洗洁精 1.5kg"))
        compose.onNodeWithText("洗洁精整箱").assertDoesNotExist()
    }

    /**
     * 授权's battle report (dq:wx:battle) opens 团队销售战报, the first commit's battle list: a bill of today heads the
     * day's top list, 当日总营业额 is the month's bills of the organisation (api/battle/manage) (the teams below:
     * PermissionMenuScreenTest).
     */
    @Test fun battlePermissionShowsTheBattleList() {
        val store = StubBackend.at(server).store
        val menu = store.insert("menus", "menuId", Store.o("menuName", "销售战报", "perms", "dq:wx:battle", "children", emptyList<Any>()))
        store.all("userMenus").add(Store.o("userId", "4", "menuId", menu.get("menuId").asString))
        store.insert("billings", "aid", store.find("billings", "id", "BL4").deepCopy().apply { addProperty("id", "BL9"); addProperty("createdAt", Store.now()) })
        val month = Store.now().substring(0, 7)
        val total = store.all("billings").filter { Store.l(it, "status") != 2L && Store.s(it, "createdAt").startsWith(month) }.sumOf { Store.l(it, "money") }
        openWorkbench("13800000004", "store123")
        await(hasText("销售战报"))
        compose.onNodeWithText("销售战报").performScrollTo().performClick()
        await(hasText("top1 西北出差队"))
        await(hasText("当日总营业额"))
        await(hasText("%.2f".format(total / 100.0)))
    }

    /** A seeded salesman's 授权 holds the report permission (dq:wx:report): 团队报表 opens 分队业绩. */
    @Test fun salesmanReportPermissionOpensTeamPerformance() {
        openWorkbench("13800000002", "sales123")
        await(hasText("团队报表"))
        compose.onNodeWithText("团队报表").performScrollTo().performClick()
        await(hasText("分队业绩"))
    }

    /** The trip leader (role tripLeader) gets the 领队 menu, not the salesman's; 每日业绩 opens his team's day. */
    @Test fun tripLeaderSeesTheLeadersMenu() {
        openWorkbench("13800000005", "trip123")
        await(hasText("防伪查询"))
        compose.onNodeWithText("销售竞赛").assertDoesNotExist()
        compose.onNodeWithText("每日业绩").performClick()
        await(hasText("西北出差队销售明细"))
    }

    /** 团队结算's totals are in yuan: the teams' bills (城东一队 ¥419.90, 西北出差队 ¥179.70) come to 总营业额 ¥599.6. */
    @Test fun managerTeamSettlementIsInYuan() {
        openWorkbench("13800000001", "admin123")
        compose.onNodeWithText("团队结算").performScrollTo().performClick()
        await(hasText("¥599.6"))
    }

    /** 离职 saved in the salesman editor stamps the leave time, which 离职交接 then shows for 张伟. */
    @Test fun salesmanSetToLeaveIsListedWithHisLeaveTime() {
        openWorkbench("13800000001", "admin123")
        compose.onNodeWithText("业务员管理").performScrollTo().performClick()
        await(hasText("张伟"))
        // The row's one control, 加货 (李娜's first, 张伟's second), opens the salesman's editor.
        compose.onAllNodesWithText("加货")[1].performClick()
        app.await("在职状态")
        app.await("在职")
        app.tap("在职状态", "选择在职状态")
        app.tap("离职", "保存")
        compose.onNodeWithText("保存").performScrollTo().performClick()
        app.await { StubBackend.at(server).store.find("users", "userId", 3).has("leaveTime") }
        // The saved editor goes back to the list, the list back to the workbench.
        app.await { !app.shows("在职状态") && app.shows("加货") }
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.await("离职交接")
        compose.onNodeWithText("离职交接").performScrollTo().performClick()
        await(hasText("孙丽"))
        await(hasText("张伟"))
    }

    /** 离职交接's 重置密码 refuses a password under 6 characters (UiAction kind 11): the dialog says why, 孙丽's password stays. */
    @Test fun resignedEmployeeShortPasswordIsRefused() {
        openWorkbench("13800000001", "admin123")
        compose.onNodeWithText("离职交接").performScrollTo().performClick()
        app.await("孙丽")
        compose.onNodeWithText("重置密码").performClick()
        app.settleDialog()
        compose.onAllNodes(hasSetTextAction()).onLast().performTextReplacement("12345")
        app.settleDialog()
        compose.onNodeWithText("确定").performClick()
        app.settleDialog()
        compose.onNodeWithText("密码长度不能少于 6 位").assertExists()
        assertFalse(ShadowToast.showedToast("重置密码成功"))
        assertEquals("sales123", StubBackend.at(server).store.find("users", "userId", 6).get("password").asString)
    }

    /** 编辑 of the trip team keeps its leader and keeper: api/team/headquarter/user lists them to pick from. */
    @Test fun tripTeamEditKeepsItsLeaderAndKeeper() {
        openWorkbench("13800000001", "admin123")
        compose.onNodeWithText("团队管理").performScrollTo().performClick()
        // The first type's (总部) teams load with the types: a tab tapped before they show races their load, which may
        // land last and fill the 出差队 tab.
        app.await("队长 王经理")
        // 编辑 shows on trip teams alone.
        app.tap("出差队", "编辑")
        app.tap("编辑", "编辑出差队")
        await(hasText("钱进"))
        await(hasText("赵敏"))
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
