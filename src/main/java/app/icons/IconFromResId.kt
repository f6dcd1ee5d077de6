package app.icons

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/** The icon-font glyph of [Icon], under the name the trip stock grid calls it by (resId is the glyph's name). */
@Composable
fun IconFromResId(resId: String, modifier: Modifier = Modifier, tint: Color = Color.Unspecified, size: TextUnit = 16.sp) {
    Icon(resId, modifier = modifier, color = tint, size = size)
}
