/*
 * Shows a dialog while visible is true and forwards all its options to the popup content object,
 * which is built and invoked as the dialog body. A dismiss request is always reported to
 * onContentClick and closes the popup only when dismissOnOutsideClick is set.
 */
package popup

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.ui.theme.LocalAppColors

@Composable
fun popup(
    visible: Boolean,
    onClose: () -> Unit,
    position: PopupPosition = PopupPosition.CENTER,
    width: Dp? = null,
    height: Dp? = null,
    backgroundColor: Color = Color.Unspecified,
    cornerRadius: Dp = 0.dp,
    statusBarPadding: Boolean = false,
    title: String = "",
    titleColor: Color? = null,
    showTitle: Boolean = true,
    label: String = "cross",
    actionColor: Color? = null,
    dismissOnOutsideClick: Boolean = true,
    clipToBounds: Boolean = false,
    navigationBarPadding: Boolean = false,
    content: (@Composable () -> Unit)? = null,
    onContentClick: () -> Unit = {},
    contentBuilder: @Composable () -> Unit
) {
    val colors = LocalAppColors.current
    // An unspecified background falls back to the theme's popup background
    val background = if (backgroundColor == Color.Unspecified) colors.popupBackground else backgroundColor
    // Nothing is composed while visible is false, so the dialog and its content leave the
    // composition when it turns false.
    if (visible) {
        // Platform default width and system window fitting are both off, so size, placement and
        // bar padding are left to the arguments passed on to the content.
        val properties = DialogProperties(
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
        // A dismiss request calls onContentClick first and then onClose only when
        // dismissOnOutsideClick is true, so with it false the dialog stays open but the click is
        // still reported.
        Dialog(
            onDismissRequest = {
                onContentClick()
                if (dismissOnOutsideClick) onClose()
            },
            properties = properties
        ) {
            IBestPopupContent(
                colors, onContentClick, dismissOnOutsideClick, onClose, position,
                width, height, cornerRadius, background, clipToBounds, navigationBarPadding,
                content, statusBarPadding, contentBuilder, title, titleColor, showTitle, actionColor, label
            )()
        }
    }
}
