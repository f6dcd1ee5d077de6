/*
 * Renders the mailbox secondary menu as an optional title bar, a card section of menu items and a
 * password dialog. Three pieces of state are shared: the typed password, the dialog's visibility
 * flag and the collected user info. Item clicks go through an OptionClickHandler that is given the
 * password and visibility state holders. The dialog's confirm action gets the same holders plus
 * the user info, so both paths read and write one set of values. A flag worked out from the user's
 * mobile number is passed to the menu items.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import ui.components.cell.CardSection
import app.ui.compose.OptionClickHandler
import app.growth.ui.PasswordConfirmAction
import app.ui.dialog.iBestDialog
import app.ui.text.navBar
import com.bribelix.android.main.viewmodel.WorkbenchViewModel

/**
 * 信箱的二级菜单组件
 * 包含标题导航栏和多个功能卡片项
 *
 * @param title 标题
 * @param showManagement 是否显示顶部导航栏
 * @param navController 导航控制器
 */
@Composable
fun MailboxMenuComponent(
    title: String = "给管委会写信",
    showManagement: Boolean = false,
    navController: androidx.navigation.NavController? = null, // 默认值为 null
) {
    // 获取 ViewModel 实例
    val application = hiltViewModel<WorkbenchViewModel>()

    // 显示密码输入框
    val isShowInputPwd = remember { androidx.compose.runtime.mutableStateOf(false) }

    // 保存输入的密码
    val pwd = remember { androidx.compose.runtime.mutableStateOf("") }

    // 获取用户信息
    val userInfoState = application.userManager.teamFlow.collectAsState(initial = null)
    // Until teamFlow emits, userInfo is null, so the mobile-number check below gives false.
    val userInfo by userInfoState

    // 特殊用户处理逻辑
    val isSeciaUser = remember(userInfo) {
        // 特殊用户手机号列表
        val mobiles = listOf(
            "19900000001", "19900000002", "19900000003", "19900000004",
            "19900000005", "19900000006", "19900000007", "19900000008"
        )
        // 判断用户手机号是否在列表中
        mobiles.contains(userInfo?.mobile)
    }

    // 点击事件处理函数
    val onItemClick = remember(navController) { @Suppress("UNCHECKED_CAST") OptionClickHandler(navController, pwd as MutableState<Any?>, isShowInputPwd as MutableState<Any?>, 1) }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // 子页面顶部导航栏
            if (showManagement) {
                // onBack is remembered so the bar gets the same lambda on every recomposition.
                navBar(
                    title = title,
                    onBack = remember { {} }
                )
            }
            // 功能卡片项
            CardSection(showDivider = true) { MailboxMenuColumnLambda(onItemClick, isSeciaUser) }
        }
        // 显示对话框
        iBestDialog(
            isShowInputPwd.value,
            onDismissRequest = {
                isShowInputPwd.value = false
            },
            title = "请输入密码",
            showCancelButton = true,
            onConfirm = remember(userInfoState, navController) {
                // This action is remembered per userInfoState and navController, so it is reused
                // until either changes. It holds the state objects themselves rather than their
                // current values, so password edits made after it is created stay visible to it.
                PasswordConfirmAction(navController, pwd, userInfoState, isShowInputPwd, 1)
            },
            onDismiss = { isShowInputPwd.value = false },
            content = { PasswordFieldLambda(pwd) }
        )
    }
}
