package app.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.icons.Icon
import app.ui.theme.LocalAppColors

/**
 * A dialog card (title, message or content, cancel and confirm buttons) shown while visible (or show). A dismiss
 * request, and the cancel button when no onCancel is given, call onDismiss (or onDismissRequest). The confirm button
 * shows a spinner and takes no click while loading; showCloseButton adds a close mark at the title's end. width and
 * cornerRadius shape the card; titlePadding is the title's top padding, contentPadding the content's side padding,
 * buttonPadding the gap below the content; buttons replaces the button row.
 */
@Composable
fun AppDialog(
    visible: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    title: String = "",
    message: String = "",
    show: Boolean = false,
    onDismissRequest: (() -> Unit)? = null,
    confirmText: String = "确定",
    dismissText: String = "取消",
    confirmColor: Color? = null,
    showConfirmButton: Boolean = true,
    showCancelButton: Boolean = false,
    showCancel: Boolean = false,
    showDismissButton: Boolean = false,
    showCloseButton: Boolean = false,
    loading: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    onConfirm: () -> Unit = {},
    onCancel: (() -> Unit)? = null,
    content: (@Composable () -> Unit)? = null,
    width: Dp = 320.dp,
    cornerRadius: Dp = 8.dp,
    titlePadding: Dp = 26.dp,
    buttonPadding: Dp = 24.dp,
    contentPadding: Dp = 16.dp,
    buttons: (@Composable () -> Unit)? = null,
) {
    if (!(visible || show)) return
    val close = onDismiss ?: onDismissRequest ?: {}
    val colors = LocalAppColors.current
    val titleRow: (@Composable () -> Unit)? = if (showCloseButton) {
        {
            Box(Modifier.fillMaxWidth().padding(start = 16.dp, top = 20.dp, end = 16.dp)) {
                Text(
                    text = title,
                    modifier = Modifier.align(Alignment.Center),
                    color = colors.textPrimary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                )
                Icon(name = "close", modifier = Modifier.align(Alignment.CenterEnd).clickable(onClick = close), color = colors.textSecondary, size = 18.sp)
            }
        }
    } else null
    Dialog(
        onDismissRequest = close,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside, usePlatformDefaultWidth = false),
    ) {
        DialogContent(
            dialogWidth = width,
            cornerRadius = cornerRadius,
            backgroundColor = colors.surface,
            titleContent = titleRow,
            title = title,
            horizontalPadding = 16.dp,
            topPadding = titlePadding,
            bottomPadding = 12.dp,
            contentHorizontalPadding = contentPadding,
            contentBottomPadding = buttonPadding,
            customActions = buttons,
            buttonStyle = null,
            colors = colors,
            buttonSpacing = 0.dp,
            titleColor = null,
            titleFontSize = 18.sp,
            titleTextAlign = TextAlign.Center,
            titleLineHeight = 26.sp,
            maxHeight = null,
            bodyContent = content,
            message = message,
            messageColor = null,
            messageFontSize = 14.sp,
            messageTextAlign = TextAlign.Center,
            messageLineHeight = 20.sp,
            showStartButton = showCancelButton || showCancel || showDismissButton,
            startButtonText = dismissText,
            startTextColor = null,
            startButtonColor = null,
            startEnabled = true,
            startLoading = false,
            buttonFontSize = 16.sp,
            startAction = onCancel ?: close,
            dismissAction = close,
            showEndButton = showConfirmButton,
            endButtonText = confirmText,
            endTextColor = confirmColor,
            endButtonColor = null,
            endEnabled = true,
            endLoading = loading,
            buttonFontWeight = FontWeight.Medium,
            endAction = onConfirm,
        )()
    }
}
