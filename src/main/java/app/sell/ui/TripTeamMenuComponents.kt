/*
 * Builds the trip-team menu screen: an optional nav bar over a card of menu entries, with a notice
 * bar overlaid at the top and a QR-code dialog on demand. Menu clicks flow through one remembered
 * NavOptionHandler, which also receives the message and QR-code state holders.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.chip.IBestNoticeBar
import app.ui.compose.NavOptionHandler
import app.ui.theme.LocalAppColors
import app.ui2.QRCodeDialog
import androidx.navigation.NavController
import app.ui.text.navBar
import ui.components.cell.CardSection

@Composable
fun TripTeamMenuComponent(
    role: String,
    title: String = "\u51fa\u5dee\u961f",
    mode: String = "",
    fallbackState: String = "",
    showTitle: Boolean = false,
    navigator: NavController? = null,
    selectedIndex: Int = 0,
    count: Int = 0,
    onClickHandler: ((String) -> Unit)? = null
) {
    // Notice text shown on top of the menu, null while hidden
    val message = remember { mutableStateOf<String?>(null) }
    // Keyed on the message value, so each new value cancels the running effect and starts a fresh
    // ClearMessageAfterDelay run.
    LaunchedEffect(message.value) {
        ClearMessageAfterDelay(message).clearAfterDelay()
    }
    val showQrCode = remember { mutableStateOf(false) }
    // Rebuilt only when one of these four keys changes; role, selectedIndex and count go straight
    // to the list instead.
    val handler = remember(mode, navigator, fallbackState, onClickHandler) {
        NavOptionHandler(mode, navigator, fallbackState, onClickHandler, showQrCode, message, 3)
    }
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showTitle) {
                navBar(title = title)
            }
            TripTeamMenuList(role, handler, selectedIndex, count)
        }
        // Drawn after the Column inside the same Box, so the notice bar overlays the menu's top
        // edge instead of pushing it down.
        message.value?.let { errorText ->
            val colors = LocalAppColors.current
            IBestNoticeBar(
                Modifier.statusBarsPadding(),
                errorText,
                colors.noticeText,
                backgroundColor = colors.noticeBackground
            )
        }
    }
    if (showQrCode.value) {
        // Remembered without keys so recompositions keep one lambda instance; it captures the
        // remembered state holder.
        val onDismiss = remember { { showQrCode.value = false } }
        QRCodeDialog(
            title = "\u9632\u4f2a\u67e5\u8be2\u4e8c\u7ef4\u7801",
            onDismiss = onDismiss
        )
    }
}

@Composable
fun TripTeamMenuList(
    role: String,
    onClickHandler: (String) -> Unit,
    selectedIndex: Int = 0,
    count: Int = 0
) {
    CardSection(
        inset = true
    ) {
        // The content builder returns a lambda that is applied immediately to CardSection's
        // receiver; each clicked value is wrapped in a MenuItemAction before it reaches the
        // handler.
        TripTeamMenuListContent(role, { MenuItemAction(onClickHandler, it).invoke() }, selectedIndex, count)(this)
    }
}
