package app.ui.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/** The dialog card as iBestDialog describes it: draws a DialogContent with those settings. */
@Composable
internal fun DialogContent(
    startContent: (@Composable () -> Unit)?,
    title: String,
    dialogWidth: Dp,
    horizontalPadding: Dp,
    titleColor: Color,
    contentFontSize: TextUnit,
    titleTopPadding: Dp,
    titleBottomPadding: Dp,
    cornerRadius: Dp,
    buttonHeight: Dp,
    buttonSpacing: Dp,
    footerContent: (@Composable () -> Unit)?,
    buttonStyle: String,
    colors: ThemeColors,
    dividerHeight: Dp,
    titleBackground: Color?,
    titleFontSize: TextUnit,
    textAlign: TextAlign,
    maxHeight: Dp?,
    extraContent: (@Composable () -> Unit)?,
    message: String,
    messageColor: Color?,
    messageFontSize: TextUnit,
    buttonTextAlign: TextAlign,
    buttonFontSize: TextUnit,
    showStartButton: Boolean,
    cancelText: String,
    cancelColor: Color?,
    startTextColor: Color?,
    dismissOnClickOutside: Boolean,
    bottomDivider: Boolean,
    actionFontSize: TextUnit,
    onCancel: () -> Unit,
    onClose: () -> Unit,
    showCancelButton: Boolean,
    confirmText: String,
    buttonColor: Color?,
    confirmColor: Color?,
    dismissOnBackPress: Boolean,
    topDivider: Boolean,
    buttonFontWeight: FontWeight,
    onConfirm: () -> Unit,
) = DialogContent(
    dialogWidth = dialogWidth,
    cornerRadius = cornerRadius,
    backgroundColor = colors.surface,
    titleContent = startContent,
    title = title,
    horizontalPadding = horizontalPadding,
    topPadding = titleTopPadding,
    bottomPadding = titleBottomPadding,
    contentHorizontalPadding = horizontalPadding,
    contentBottomPadding = buttonSpacing,
    customActions = footerContent,
    buttonStyle = buttonStyle,
    colors = colors,
    buttonSpacing = 0.dp,
    titleColor = titleColor,
    titleFontSize = titleFontSize,
    titleTextAlign = textAlign,
    titleLineHeight = TextUnit.Unspecified,
    maxHeight = maxHeight,
    bodyContent = extraContent,
    message = message,
    messageColor = messageColor,
    messageFontSize = messageFontSize,
    messageTextAlign = textAlign,
    messageLineHeight = TextUnit.Unspecified,
    showStartButton = showCancelButton || showStartButton,
    startButtonText = cancelText,
    startTextColor = cancelColor ?: startTextColor,
    startButtonColor = null,
    startEnabled = true,
    startLoading = false,
    buttonFontSize = actionFontSize,
    startAction = onCancel,
    dismissAction = onClose,
    showEndButton = true,
    endButtonText = confirmText,
    endTextColor = confirmColor ?: buttonColor,
    endButtonColor = null,
    endEnabled = true,
    endLoading = false,
    buttonFontWeight = buttonFontWeight,
    endAction = onConfirm,
)()

/** DialogButton under the names DialogContent gives it; isSuccessOutlined draws it rounded. */
@Composable
internal fun DialogButton(
    text: String?,
    textColor: Color,
    containerColor: Color,
    enabled: Boolean,
    isLoading: Boolean,
    fontSize: TextUnit,
    onClick: () -> Unit,
    modifier: Modifier,
    fontWeight: FontWeight? = null,
    isSuccessOutlined: Boolean = false,
) = DialogButton(
    text = text.orEmpty(),
    textColor = textColor,
    backgroundColor = containerColor,
    loading = isLoading,
    disabled = !enabled,
    fontSize = fontSize,
    fontWeight = fontWeight ?: FontWeight.Medium,
    rounded = isSuccessOutlined,
    modifier = modifier,
    onClick = onClick,
)

/**
 * iBestDialog under the other names the screens give its arguments: shown while any of visible, show, open, isShow,
 * isVisible, visibleState is true; onDismiss (onDismissRequest, onDismissAction, dismissAction) closes it; content
 * replaces the message (message, text, subtitle); onConfirm (onConfirmAction, confirmAction, confirmClick) runs on
 * confirm, then the dialog closes when closeOnConfirm; the cancel button (hidden by showCancelButton or showCancel =
 * false) runs onCancel, else closes it. showConfirmButton, hideMessageDivider, checkType and getState change nothing.
 */
@Composable
fun iBestDialog(
    visible: Boolean = false,
    show: Boolean = false,
    open: Boolean = false,
    isShow: Boolean = false,
    isVisible: Boolean = false,
    visibleState: Boolean = false,
    onDismiss: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
    onDismissAction: (() -> Unit)? = null,
    dismissAction: (() -> Unit)? = null,
    title: String = "",
    message: String? = null,
    text: String? = null,
    subtitle: String? = null,
    content: (@Composable () -> Unit)? = null,
    confirmText: String = "确定",
    confirmTextColor: Color? = null,
    color: Color? = null,
    showCancelButton: Boolean = true,
    showCancel: Boolean = true,
    showConfirmButton: Boolean = true,
    onConfirm: (() -> Unit)? = null,
    onConfirmAction: (() -> Unit)? = null,
    confirmAction: (() -> Unit)? = null,
    confirmClick: (() -> Unit)? = null,
    onCancel: (() -> Unit)? = null,
    closeOnConfirm: Boolean = false,
    okEnable: Boolean = true,
    hideMessageDivider: Boolean = false,
    contentTopPadding: Dp = 24.dp,
    contentHorizontalPadding: Dp = 16.dp,
    width: Dp = 320.dp,
    cornerRadius: Dp = 8.dp,
    dismissOnBackPress: Boolean = false,
    checkType: Any? = null,
    getState: Boolean = false,
) {
    val close = onDismiss ?: onDismissRequest ?: onDismissAction ?: dismissAction ?: {}
    val confirm = onConfirm ?: onConfirmAction ?: confirmAction ?: confirmClick ?: {}
    iBestDialog(
        visible = visible || show || open || isShow || isVisible || visibleState,
        onClose = close,
        title = title,
        message = message ?: text ?: subtitle ?: "",
        dialogWidth = width,
        horizontalPadding = contentHorizontalPadding,
        titleBottomPadding = contentTopPadding,
        cornerRadius = cornerRadius,
        confirmText = confirmText,
        showCancelButton = showCancelButton && showCancel,
        confirmColor = confirmTextColor ?: color,
        onConfirm = { if (okEnable) { confirm(); if (closeOnConfirm) close() } },
        onCancel = onCancel ?: close,
        dismissOnBackPress = dismissOnBackPress,
        dismissible = true,
        extraContent = content,
        messageFontSize = 14.sp,
    )
}
