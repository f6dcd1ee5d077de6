package app.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.ui.compose.OptionClickHandler

/**
 * Shows the customer option list, an optional top bar, the QR code dialog and a notice overlay.
 */
@Composable
public fun CustomerManagementComponent(
    topBarTitle: String = "客户管理",
    enableTopBar: Boolean = false,
    navController: NavController? = null,
    selectedIndex: Int = 0,
) {
    val showQRCodeDialog = remember { mutableStateOf(false) }
    val noticeMessage = remember { mutableStateOf<String?>(null) }

    // Keyed on the message text, so each new notice restarts the effect and cancels the run for
    // the previous one.
    LaunchedEffect(noticeMessage.value) { ClearStateAfterDelay3(noticeMessage) }

    // Rebuilt only when navController changes. The two remembered states keep the same instances,
    // so the handler keeps writing to the states this screen reads.
    val onItemClick = remember(navController) {
        OptionClickHandler(navController, showQRCodeDialog, noticeMessage)
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (enableTopBar) {
                NavBar(title = topBarTitle)
            }
            CustomerOptionList(onClickHandler = onItemClick, selectedIndex = selectedIndex)
            if (showQRCodeDialog.value) {
                QRCodeDialog(
                    title = "防伪查询二维码",
                    onDismiss = { showQRCodeDialog.value = false },
                )
            }
        }
        // Copied into a local so the null check smart-casts. A MutableState value cannot be
        // smart-cast.
        val noticeValue = noticeMessage.value
        if (noticeValue != null) {
            // Keep the notice below the top bar when it is shown
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.TopCenter)
                    .padding(top = if (enableTopBar) 56.dp else 0.dp),
            ) {
                NoticeBar(
                    text = noticeValue,
                    textColor = MaterialTheme.colorScheme.onTertiaryContainer,
                    background = MaterialTheme.colorScheme.tertiaryContainer,
                )
            }
        }
    }
}

/**
 * The handler receives the option's title text. A selectedIndex outside 0–2 highlights no row.
 */
@Composable
public fun CustomerOptionList(onClickHandler: (String) -> Unit, selectedIndex: Int = 0) {
    CellGroup(inset = true) {
        OptionItem(
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            title = "客户信息",
            selected = selectedIndex == 0,
            onClick = { onClickHandler("客户信息") },
        )
        OptionItem(
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            title = "回款记录",
            selected = selectedIndex == 1,
            onClick = { onClickHandler("回款记录") },
        )
        OptionItem(
            icon = { Icon(Icons.Default.Info, contentDescription = null) },
            title = "订单确认",
            selected = selectedIndex == 2,
            onClick = { onClickHandler("订单确认") },
        )
    }
}
