/*
 * Builds a customer-management screen from an optional top bar, a customer option list and, while
 * a flag is set, a QR-code dialog, with a notice bar layered over the top. Two remembered states
 * hold the dialog visibility and the notice text. Both are handed to the click handler, so an
 * option click can change what this composable draws, and the composable only reads them. Each
 * change of the notice text restarts an effect that is given the notice state.
 */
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
import androidx.compose.runtime.MutableState
import app.ui.chip.NoticeBar
import app.ui.text.navBar
import app.ui2.QRCodeDialog
import ui.components.cell.CardSection

@Composable
public fun CustomerManagementComponent(
    topBarTitle: String = "客户管理",
    enableTopBar: Boolean = false,
    navController: NavController? = null,
    selectedIndex: Int = 0,
) {
    // Starts false, and within this code only the dialog's onDismiss sets it back to false.
    val showQRCodeDialog = remember { mutableStateOf(false) }
    val noticeMessage = remember { mutableStateOf<String?>(null) }

    // Keyed on the notice value, so the effect is cancelled and relaunched whenever the text
    // changes, including when it becomes null.
    LaunchedEffect(noticeMessage.value) { ClearStateAfterDelay3(noticeMessage) }

    // Keyed on navController, so the handler is rebuilt only when the controller changes. It
    // receives the same state objects this composable reads, so its writes cause recomposition
    // here.
    val onItemClick = remember(navController) {
        @Suppress("UNCHECKED_CAST") OptionClickHandler(navController, showQRCodeDialog as MutableState<Any?>, noticeMessage as MutableState<Any?>, 0)
    }

    Box(modifier = Modifier.fillMaxWidth()) {
        Column(modifier = Modifier.fillMaxWidth()) {
            if (enableTopBar) {
                navBar(title = topBarTitle)
            }
            // selectedIndex passes through unchanged to become the count shown on the debt row.
            CustomerOptionList(onClickHandler = onItemClick, selectedIndex = selectedIndex)
            if (showQRCodeDialog.value) {
                QRCodeDialog(
                    title = "防伪查询二维码",
                    onDismiss = { showQRCodeDialog.value = false },
                )
            }
        }
        // Copied into a local so the null check below smart-casts it to String for NoticeBar.
        val noticeValue = noticeMessage.value
        // Placed after the Column inside the Box, so the notice is drawn on top of the list rather
        // than pushing it down.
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
 * The handler receives the option's key (CellGroupLambda's customer rows, codes 10 to 15);
 * selectedIndex is the count shown on the debt row.
 */
@Composable
public fun CustomerOptionList(onClickHandler: (String) -> Unit, selectedIndex: Int = 0) {
    CardSection(inset = true) {
        // CellGroupLambda returns a function, which is called here with the CardSection content
        // receiver; each clicked key is cast to String before it reaches the handler.
        CellGroupLambda(selectedIndex, 0) { onClickHandler(it as String) }(this)
    }
}
