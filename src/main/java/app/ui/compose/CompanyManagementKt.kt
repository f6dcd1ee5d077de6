package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.chip.IBestNoticeBar
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import ui.components.cell.CardSection

/**
 * 企(公)业管理界面组件
 * 挂了一个 IBestNoticeBar() 显示return文本
 */
@Composable
fun CompanyManagementComponent(
    title:         String            = "业务管理",
    showNavBar:    Boolean           = false,
    navController: NavController?    = null,
    menuKind:      Int               = 0,
    variant:       Int               = 0,
    onOptionSelected: ((Int) -> Unit)? = null
) {
    // return文本状态
    val returnText = remember { mutableStateOf<String?>(null) }

    // 文本变化时重新启动
    LaunchedEffect(returnText.value) {
        // Runs again each time the text changes, which cancels any pending clear; setting it back
        // to null also restarts the effect.
        ClearStateAfterDelay2(returnText)
    }

    // 统一点击处理
    val onOptionClick: (Int) -> Unit = remember(navController, onOptionSelected) {
        // Rebuilt only when navController or onOptionSelected changes; returnText is the same
        // remembered state object on every pass, so it is not a key.
        MenuOptionHandler(navController, onOptionSelected, returnText)
    }

    // 主布局
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            if (showNavBar) {
                // Off by default, so the list starts at the top with no bar above it.
                navBar(title = title)
            }

            CompanyOptionList(onOptionClick, menuKind, variant)
        }

        // return显示
        returnText.value?.let { message ->
            val colors = LocalAppColors.current
            // Drawn after the Column in the same Box so it overlays the list; statusBarsPadding
            // keeps it below the status bar. It shows only while the text is non-null.
            IBestNoticeBar(
                message   = message,
                modifier  = Modifier.statusBarsPadding(),
                textColor = colors.primary,
                bgColor   = colors.primary.copy(alpha = 0.1f)
            )
        }
    }
}

@Composable
fun CompanyOptionList(onClickHandler: (Int) -> Unit, menuKind: Int = 0, variant: Int = 0) {
    CardSection(inset = true) {
        MenuListContent(menuKind, variant, onClickHandler)
    }
}

@Composable
fun CompanyScreen(navController: NavController) {
    val wbVm: WorkbenchViewModel = hiltViewModel()
    val todoState = wbVm.getTodoCountDetail()
    IBestTheme {
      ScreenScaffoldContent(navController,todoState)
    }
}
