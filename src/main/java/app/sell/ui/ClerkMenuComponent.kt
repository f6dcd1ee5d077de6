package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.navigation.AppNavigator
import app.ui.compose.MenuListContent
import app.ui.text.navBar
import app.ui.chip.NoticeBar
import app.ui.theme.LocalAppColors
import kotlinx.coroutines.delay
import ui.components.cell.CardSection

@Composable
fun ClerkMenuComponent(
    title: String = "文员",
    showNavBar: Boolean = false,
    navController: AppNavigator? = null,
    kind: Int = 0,
    actions: Int = 0,
    onSelect: ((Int) -> Unit)? = null,
) {
    // 状态：当前选中的消息内容（瞬时提示用）
    val selectedMessage = remember { mutableStateOf<String?>(null) }
    // 自动隐藏逻辑：2秒后 selectedMessage 置空
    LaunchedEffect(selectedMessage.value) {
        // Keyed on the message, so each new non-null message restarts the 2-second timer. Setting
        // the same string again does not restart it.
        delay(2000)
        selectedMessage.value = null
    }
    // A caller-supplied onSelect takes over and no notice is shown. Otherwise the string returned
    // by navigate becomes the notice. With no navController the notice is cleared.
    val menuOptionHandler: (Int) -> Unit = { index ->
        if (onSelect != null) {
            onSelect(index)
        } else {
            selectedMessage.value = navController?.navigate(index)
        }
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            if (showNavBar) navBar(title = title)
            ClerkMenuList(menuOptionHandler, kind, actions)
        }
        // The notice is placed after the Column in the Box, so it is drawn over the menu rather
        // than pushing it down.
        val message = selectedMessage.value
        if (message != null) {
            val colors = LocalAppColors.current

            // statusBarsPadding keeps the notice below the system status bar.
            NoticeBar(
                text = message,
                color = colors.noticeBarText,
                backgroundColor = colors.noticeBarBackground,
                modifier = Modifier.statusBarsPadding()
            )
        }
    }
}
@Composable
fun ClerkMenuList(
    // 点击菜单项的回调
    onClickHandler: (Int) -> Unit,
    kind: Int = 0,
    actions: Int = 0
) {
    CardSection(
        inset = true,
        content = {
            MenuListContent(kind, actions, onClickHandler)
        }
    )
}
