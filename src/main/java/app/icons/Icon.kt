package app.icons

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import com.bribelix.android.R

private val iconFont = FontFamily(Font(R.font.iconfont))

/**
 * One glyph of the icon font, chosen by its name (the font's ligature for that name), drawn at
 * size in color (the current content colour when unspecified).
 */
@Composable
fun Icon(
    name: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    size: TextUnit = 16.sp,
) {
    Text(
        text = name,
        modifier = modifier,
        color = if (color == Color.Unspecified) LocalContentColor.current else color,
        fontSize = size,
        lineHeight = size,
        fontFamily = iconFont,
    )
}

/** An icon followed by spacing before whatever comes next in the row. */
@Composable
fun IconWithText(
    iconName: String,
    color: Color,
    fontSize: TextUnit,
    spacing: Dp,
) {
    Icon(iconName, color = color, size = fontSize)
    Spacer(Modifier.width(spacing))
}
