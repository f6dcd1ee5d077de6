/*
 * Shows a clerk menu in an inset card, optionally under a nav bar, with a short notice overlaid at
 * the top. Clicks go from the menu list into MenuOptionHandler, which shares the selectedMessage
 * state with this function. Any non-null message written there shows the notice until the keyed
 * effect clears it.
 */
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
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import app.ui.compose.MenuOptionHandler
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
    navController: NavController? = null,
    kind: Int = 0,
    actions: Int = 0,
    onSelect: ((String) -> Unit)? = null,
) {
    // 状态：当前选中的消息内容（瞬时提示用）
    val selectedMessage = remember { mutableStateOf<String?>(null) }
    // 自动隐藏逻辑：2秒后 selectedMessage 置空
    LaunchedEffect(selectedMessage.value) {
        // The effect is keyed on the message, so a new message cancels the pending wait and starts
        // two seconds again; writing identical text does not restart it.
        delay(2000)
        selectedMessage.value = null
    }
    // The clerk table of MenuOptionHandler: a mapped option navigates, else a caller-supplied
    // onSelect gets it, else the notice says the feature is coming.
    @Suppress("UNCHECKED_CAST")
    val menuOptionHandler = MenuOptionHandler(1, navController, onSelect, selectedMessage as MutableState<String>)
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.fillMaxWidth()
        ) {
            if (showNavBar) navBar(title = title)
            ClerkMenuList(menuOptionHandler, kind, actions)
        }
        // Reading into a local lets the null check smart-cast the value to String.
        val message = selectedMessage.value
        if (message != null) {
            val colors = LocalAppColors.current

            // Drawn after the Column, it sits on top of the menu, and status bar padding keeps it
            // below the system bar.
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
    onClickHandler: (String) -> Unit,
    kind: Int = 0,
    actions: Int = 0
) {
    CardSection(
        inset = true,
        content = {
            MenuListContent(kind, actions, 1) { onClickHandler(it as String) }.invoke(this)
        }
    )
}
