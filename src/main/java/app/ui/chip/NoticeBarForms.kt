package app.ui.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/**
 * IBestNoticeBar under the names some screens give it: message for text; color for textColor; background or bgColor
 * for backgroundColor; iconTint for the leading icon's colour.
 */
@Composable
fun NoticeBar(
    modifier: Modifier = Modifier,
    text: String = "",
    message: String? = null,
    textColor: Color? = null,
    color: Color? = null,
    backgroundColor: Color? = null,
    background: Color? = null,
    bgColor: Color? = null,
    iconTint: Color? = null,
) = IBestNoticeBar(
    modifier = modifier,
    text = message ?: text,
    textColor = textColor ?: color,
    backgroundColor = backgroundColor ?: background ?: bgColor,
    leadingIconColor = iconTint,
)

/** The form of IBestNoticeBar that screens call with message (and the other names NoticeBar takes). */
@Composable
fun IBestNoticeBar(
    message: String,
    modifier: Modifier = Modifier,
    textColor: Color? = null,
    color: Color? = null,
    backgroundColor: Color? = null,
    background: Color? = null,
    bgColor: Color? = null,
    iconTint: Color? = null,
) = NoticeBar(
    modifier = modifier,
    message = message,
    textColor = textColor,
    color = color,
    backgroundColor = backgroundColor,
    background = background,
    bgColor = bgColor,
    iconTint = iconTint,
)
