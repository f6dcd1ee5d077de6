/*
 * Provides two Compose building blocks for popups. The first is a button that fills its parent's
 * height, can be pill-shaped, and swaps its label for a loading spinner. The second is a dialog
 * entry point that opens a platform Dialog only while visible is true. The dialog takes its title
 * color from the theme's LocalAppColors when none is given, and passes the back-press and
 * outside-click flags into DialogProperties. It hands every styling value and callback on to
 * DialogContent. Each dismiss request runs onStart first and reaches onClose only when dismissible
 * is set, and the popup stays on screen until the caller passes visible = false.
 */
package app.ui.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors

/**
 * Centers either a label or a spinner in a box. Clicks are blocked while loading or disabled. For
 * example, loading = true with disabled = false gives canClick = false, and a 20.dp spinner in
 * textColor is drawn instead of the text.
 */
@Composable
fun DialogButton(
    text: String,
    textColor: Color,
    backgroundColor: Color = Color.Transparent,
    loading: Boolean = false,
    disabled: Boolean = false,
    fontSize: androidx.compose.ui.unit.TextUnit = 16.sp,
    fontWeight: androidx.compose.ui.text.font.FontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
    rounded: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // True only when both flags are false. For example, loading = false with disabled = true gives
    // false, which turns off clickable and dims the label.
    val canClick = !loading && !disabled
    // The caller's modifier is applied first, so its size and padding sit outside the clip. Clip
    // comes before background, so the fill is painted only inside the rounded shape.
    // RoundedCornerShape limits each corner to half the shorter side, so 999.dp always produces a
    // full capsule whatever the height.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .then(if (rounded) Modifier.clip(RoundedCornerShape(999.dp)) else Modifier)
            .background(backgroundColor)
            .clickable(enabled = canClick, onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // Loading takes precedence over disabled: the spinner replaces the label entirely, so the
        // dimmed text never appears while loading.
        if (loading) {
            // Reuses textColor so the spinner matches the label it stands in for.
            ShowLoading(size = 20.dp, color = textColor)
        } else {
            // When disabled, the color's alpha is set to 0.5 rather than halved, so any alpha
            // already in textColor is replaced.
            androidx.compose.material3.Text(
                text = text,
                color = if (disabled) textColor.copy(alpha = 0.5f) else textColor,
                fontSize = fontSize,
                fontWeight = fontWeight
            )
        }
    }
}

/**
 * iBest浮层
 * @param visible 是否显示对话框
 * @param onClose 关闭对话框的回调函数
 * @param title 对话框标题文本
 * @param message 对话框内容消息
 * @param dialogWidth 对话框宽度
 * @param horizontalPadding 外边距
 * @param titleColor 标题文字颜色
 * @param titleBackground 标题背景色（传null使用透明）
 * @param titleFontSize 标题字体大小
 * @param titleTopPadding 标题上内边距
 * @param titleBottomPadding 标题下内边距
 * @param contentFontSize 标题文字大小
 * @param textAlign 对齐方式
 * @param messageColor 内容文字颜色
 * @param messageFontSize 内容字体大小
 * @param buttonFontSize 内容文字大小
 * @param cornerRadius 圆角大小
 * @param buttonHeight 按钮区域高度
 * @param buttonSpacing 标题和内容以及内容和按钮的间距
 * @param maxHeight 内容最大高度
 * @param confirmText 确认按钮文本
 * @param cancelText 取消按钮文本
 * @param showCancelButton 是否显示取消按钮
 * @param dividerHeight 分割线高度
 * @param buttonColor 按钮文字颜色
 * @param buttonFontWeight 按钮字体粗细
 * @param cancelColor 取消按钮文字颜色
 * @param startTextColor 始终有文字颜色
 * @param confirmColor 确认按钮文字颜色
 * @param topDivider 确认按钮上显示分割线
 * @param bottomDivider 确认按钮下显示分割线
 * @param onConfirm 确认按钮点击回调
 * @param onCancel 取消按钮点击回调
 * @param dismissOnBackPress 任意地方点击弹窗消失
 * @param dismissOnClickOutside 弹窗外部点击弹窗消失
 * @param dismissible 收到关闭请求时是否调用onClose
 * @param buttonStyle 按钮样式：default 是普通按钮 | rounded 是圆角按钮
 * @param startContent 弹窗还显示内容
 * @param footerContent 弹窗还显示内容
 * @param onStart 弹窗关闭请求回调
 *
 */
@Composable
fun iBestDialog(
    visible: Boolean,
    onClose: () -> Unit,
    title: String = "",
    message: String = "",
    dialogWidth: Dp = 320.dp,
    horizontalPadding: Dp = 16.dp,
    titleColor: Color = Color.Unspecified,
    titleBackground: Color? = null,
    titleFontSize: TextUnit = 18.sp,
    titleTopPadding: Dp = 26.dp,
    titleBottomPadding: Dp = 24.dp,
    contentFontSize: TextUnit = 24.sp,
    textAlign: TextAlign = TextAlign.Center,
    messageColor: Color? = null,
    messageFontSize: TextUnit = 14.sp,
    buttonFontSize: TextUnit = 20.sp,
    cornerRadius: Dp = 8.dp,
    buttonHeight: Dp = 24.dp,
    buttonSpacing: Dp = 26.dp,
    buttonTextAlign: TextAlign = TextAlign.Center,
    maxHeight: Dp? = null,
    confirmText: String = "确定",
    cancelText: String = "取消",
    showCancelButton: Boolean = true,
    showStartButton: Boolean = false,
    actionFontSize: TextUnit = 16.sp,
    dividerHeight: Dp = 0.dp,
    buttonColor: Color? = null,
    buttonFontWeight: FontWeight = FontWeight.Medium,
    confirmColor: Color? = null,
    cancelColor: Color? = null,
    startTextColor: Color? = null,
    topDivider: Boolean = false,
    bottomDivider: Boolean = false,
    onConfirm: () -> Unit = {},
    onCancel: () -> Unit = {},
    dismissOnBackPress: Boolean = false,
    dismissOnClickOutside: Boolean = false,
    dismissible: Boolean = false,
    buttonStyle: String = "default",
    startContent: (@Composable () -> Unit)? = null,
    footerContent: (@Composable () -> Unit)? = null,
    onStart: () -> Unit = {},
    extraContent: (@Composable () -> Unit)? = null
) {
    // Read once here, then used both for the title-color fallback and passed down as colors.
    val colors = LocalAppColors.current
    // Color.Unspecified is the default that means "use the theme". Any explicit color overrides
    // the theme's startTextColor.
    val resolvedTitleColor = if (titleColor == Color.Unspecified) colors.startTextColor else titleColor

    // When visible is false, nothing is composed, so the Dialog window is removed. State
    // remembered inside it is discarded and starts fresh on the next show.
    if (visible) {
        // The platform calls onDismissRequest for a back press or an outside tap only when the
        // matching flag is true, and both flags default to false. For example, with
        // dismissOnClickOutside = true and dismissible = false, an outside tap runs onStart but
        // the dialog stays open. Setting usePlatformDefaultWidth = false lets dialogWidth set the
        // width instead of the platform's default width limit.
        Dialog(
            onDismissRequest = {
                onStart()
                if (dismissible) onClose()
            },
            properties = DialogProperties(
                dismissOnBackPress = dismissOnBackPress,
                dismissOnClickOutside = dismissOnClickOutside,
                usePlatformDefaultWidth = false
            )
        ) {
            // Receives the resolved title color rather than the raw titleColor, and reuses the
            // colors already read above. The dismiss flags and onClose are passed along as well.
            DialogContent(
                startContent = startContent,
                title = title,
                dialogWidth = dialogWidth,
                horizontalPadding = horizontalPadding,
                titleColor = resolvedTitleColor,
                contentFontSize = contentFontSize,
                titleTopPadding = titleTopPadding,
                titleBottomPadding = titleBottomPadding,
                cornerRadius = cornerRadius,
                buttonHeight = buttonHeight,
                buttonSpacing = buttonSpacing,
                footerContent = footerContent,
                buttonStyle = buttonStyle,
                colors = colors,
                dividerHeight = dividerHeight,
                titleBackground = titleBackground,
                titleFontSize = titleFontSize,
                textAlign = textAlign,
                maxHeight = maxHeight,
                extraContent = extraContent,
                message = message,
                messageColor = messageColor,
                messageFontSize = messageFontSize,
                buttonTextAlign = buttonTextAlign,
                buttonFontSize = buttonFontSize,
                showStartButton = showStartButton,
                cancelText = cancelText,
                cancelColor = cancelColor,
                startTextColor = startTextColor,
                dismissOnClickOutside = dismissOnClickOutside,
                bottomDivider = bottomDivider,
                actionFontSize = actionFontSize,
                onCancel = onCancel,
                onClose = onClose,
                showCancelButton = showCancelButton,
                confirmText = confirmText,
                buttonColor = buttonColor,
                confirmColor = confirmColor,
                dismissOnBackPress = dismissOnBackPress,
                topDivider = topDivider,
                buttonFontWeight = buttonFontWeight,
                onConfirm = onConfirm
            )
        }
    }
}
