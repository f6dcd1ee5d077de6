package app.ui.chip

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** IBestNoticeBar under the names some screens give it: color for textColor; background or bgColor for backgroundColor. */
@Composable
fun NoticeBar(
    modifier: Modifier = Modifier,
    text: String = "",
    textColor: Color? = null,
    color: Color? = null,
    backgroundColor: Color? = null,
    background: Color? = null,
    bgColor: Color? = null,
) = IBestNoticeBar(
    modifier = modifier,
    text = text,
    textColor = textColor ?: color,
    backgroundColor = backgroundColor ?: background ?: bgColor,
)

