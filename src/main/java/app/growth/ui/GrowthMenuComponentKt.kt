/*
 * Renders the growth feature menu as a card of options whose visible entries depend on the
 * signed-in user, a role string and a pending count from the growth view model.
 * GrowthMenuComponent collects team and dashboard flows, derives the visibility flags and a shared
 * click handler, and passes them to GrowthOptionList. The password input, the dialog visibility
 * and the generated password live in remembered states that the click handler, the confirm action
 * and the notice bar all read and write. GrowthScreen wraps the content in a themed Scaffold that
 * has its own bar.
 */
package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.chip.IBestNoticeBar
import ui.components.cell.CardSection
import app.ui.compose.NavOptionHandler
import app.ui.dialog.iBestDialog
import app.ui.screens.StateSetterAction
import app.ui.text.navBar
import androidx.compose.material3.Scaffold
import app.ui.theme.LocalAppColors
import com.bribelix.android.growth.viewmodel.GrowthViewModel
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 成长菜单组件 - 可复用的功能菜单列表
 * @param title 导航栏标题
 * @param showBar 是否显示导航栏
 * @param navController 导航控制器（可选）
 * @param onClickHandler 点击回调（可选）
 * @param role 用户角色
 */
@Composable
public fun GrowthMenuComponent(title: String = "成长", showBar: Boolean = false, navController: NavController? = null, onClickHandler: ((String) -> Unit)? = null, role: String = "") {
    // Both view models come from Hilt, scoped to the current ViewModelStoreOwner, so every
    // composable under the same owner shares these instances.
    val workbenchViewModel: WorkbenchViewModel = hiltViewModel()
    val growthViewModel: GrowthViewModel = hiltViewModel()
    
    // 收集用户信息以检查权限
    val userInfoCollector = workbenchViewModel.userManager.teamFlow.collectAsState<app.user.UserInfo, app.user.UserInfo?>(
        initial = null
    )
    
    // 待办数量
    val dashboardCollector = growthViewModel.dashboardStateFlow.collectAsState()
    
    // Until the team flow emits, this is null, so the whitelist check below is false and the "my
    // promotion" flag is true.
    val userInfoState = userInfoCollector.value
    
    // 检查权限状态
    val isPowerUserState = remember(userInfoState) {
        // The list is rebuilt only when the user info changes. A null mobile never matches, so the
        // warning entry stays hidden.
        val whitelist = listOf("13800000001", "13800000002", "13800000003", "13800000004", "13800000005", "13800000006", "13800000007", "13800000008")
        whitelist.contains(userInfoState?.mobile)
    }
    
    val isAutoPowerUser = remember(userInfoState) {
        // This is true unless roleNames is present and contains "manager". A null user or null
        // roleNames therefore shows the entry.
        userInfoState?.roleNames?.contains("manager") != true
    }
    
    // This flag comes from the caller's role argument, not from the collected user info, so the
    // two manager checks can disagree.
    val isManager = (role == "manager")
    
    // 特殊用户密码状态
    val generatedPasswordState = remember { mutableStateOf<String?>(null) }
    
    // 密码确认弹窗状态
    val visibleState = remember { mutableStateOf(false) }
    val passwordInputState = remember { mutableStateOf("") }
    
    // 延迟后自动清除密码
    LaunchedEffect(generatedPasswordState.value) {
        // The effect is keyed on the password value, so each new value cancels the running
        // coroutine and starts a fresh one.
        clearPasswordAfterDelay(generatedPasswordState)
    }
    
    // 使用 remember 缓存点击回调
    val clickHandler = remember(navController, workbenchViewModel, onClickHandler) {
        // The state holders are left out of the keys because they are remembered for the
        // composable's lifetime. A new navController, view model or callback rebuilds the handler.
        NavOptionHandler(navController, workbenchViewModel, onClickHandler, passwordInputState, visibleState, generatedPasswordState)
    }
    
    // 计算各种状态
    val dashboardState = dashboardCollector.value
    // A dashboard that has not loaded counts as zero pending items.
    val pendingCount = dashboardState?.promotionCount ?: 0
    
    // 整体布局（从上到下）
    Box(
        modifier = Modifier.fillMaxSize(), 
        contentAlignment = Alignment.TopStart
    ) {
        Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // 顶部导航栏
            if (showBar) {
                // When showBar is false, as in GrowthScreen, the caller supplies its own bar.
                navBar(title = title)
            }

            // 功能选项列表
            GrowthOptionList(
                showWarning = isPowerUserState,
                showMyPromotion = isAutoPowerUser,
                showPromotion = isManager,
                promotionCount = pendingCount,
                onClickHandler = clickHandler
            )



        }
        
        // 密码确认弹窗
        iBestDialog(
            visibleState = visibleState.value,
            onDismissRequest = { visibleState.value = false },
            title = "请输入密码",
            okEnable = true,
            confirmAction = PasswordConfirmAction(navController, passwordInputState, userInfoCollector, visibleState, 0),
            dismissAction = { StateSetterAction(visibleState, 8)() },
            content = { PasswordInputField(passwordInputState) }
        )

        // 密码提示弹窗
        val generatedPassword = generatedPasswordState.value
        if (generatedPassword != null) {
            // The name says strings, but the value is the theme's color set, used here for the
            // notice bar.
            val strings = LocalAppColors.current
            IBestNoticeBar(
                modifier = Modifier.statusBarsPadding(),
                text = generatedPassword,
                backgroundColor = strings.noticeBarBackground,
                textColor = strings.noticeBarText
            )
        }
    }
}

/**
 * Wraps the option items in an inset card. The flags are forwarded positionally in a different
 * order from this function's parameters, so keep both signatures in step when changing either one.
 */
@Composable
public fun GrowthOptionList(showWarning: Boolean = false, showMyPromotion: Boolean = true, showPromotion: Boolean = false, promotionCount: Int = 0, onClickHandler: (String) -> Unit) {
    CardSection(inset = true) { 
        GrowthOptionItems(onClickHandler, showPromotion, showMyPromotion, showWarning, promotionCount)
    }
}

@Composable
public fun GrowthScreen(navController: NavController) {
    IBestTheme {
        // The page's own "成长" bar (back goes up) over GrowthScreenContent, which shows the menu without its bar.
        Scaffold(topBar = { navBar(title = "成长", onStartClick = { navController.navigateUp() }) }, containerColor = LocalAppColors.current.background) {
            // The Scaffold's inner padding is passed down so the content does not sit under the
            // top bar.
            GrowthScreenContent(navController, it)
        }
    }
}
