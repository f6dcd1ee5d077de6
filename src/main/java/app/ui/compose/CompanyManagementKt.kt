package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
    orderCount:    Int               = 0,
    refundCount:   Int               = 0,
    onOptionSelected: ((String) -> Unit)? = null
) {
    // return文本状态
    val returnText = remember { mutableStateOf<String?>(null) }

    // 文本变化时重新启动
    LaunchedEffect(returnText.value) {
        // Keyed on the message value, so each new message cancels the running coroutine and starts
        // another; the object built here is invoked with this effect's coroutine scope.
        ClearStateAfterDelay2(returnText)(this)
    }

    // 统一点击处理
    val onOptionClick: (String) -> Unit = remember(navController, onOptionSelected) {
        // Rebuilt only when navController or onOptionSelected changes; it gets the same state the
        // notice bar reads, cast to a non-null String type.
        @Suppress("UNCHECKED_CAST") MenuOptionHandler(0, navController, onOptionSelected, returnText as MutableState<String>)
    }

    // 主布局
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
        ) {
            if (showNavBar) {
                navBar(title = title)
            }

            CompanyOptionList(onOptionClick, orderCount, refundCount)
        }

        // return显示
        returnText.value?.let { message ->
            val colors = LocalAppColors.current
            // Drawn after the Column inside the Box, so it overlays the top of the list below the
            // status bar, and only while the message is non-null.
            IBestNoticeBar(
                text      = message,
                modifier  = Modifier.statusBarsPadding(),
                textColor = colors.primary,
                backgroundColor = colors.primary.copy(alpha = 0.1f)
            )
        }
    }
}

@Composable
fun CompanyOptionList(onClickHandler: (String) -> Unit, orderCount: Int = 0, refundCount: Int = 0) {
    CardSection(inset = true) {
        // The lambda from MenuListContent runs in the card section's scope, and each clicked value
        // is cast to String before it reaches the handler.
        MenuListContent(orderCount, refundCount, 0) { onClickHandler(it as String) }.invoke(this)
    }
}

@Composable
fun CompanyScreen(navController: NavController) {
    val wbVm: WorkbenchViewModel = hiltViewModel()
    val todoState = wbVm.getTodoCountDetail()
    IBestTheme {
      // Kotlin form of ScreenScaffoldContent.java's company branch (业务管理 bar over TodoCountContent).
      Scaffold(
          topBar = { navBar(title = "业务管理", onStartClick = { navController.popBackStack() }) },
          containerColor = IBestTheme.colors.background,
      ) { padding -> TodoCountContent(navController, todoState)(padding) }
    }
}
