package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Modifier helpers as the decompiled pieces call them (radius in dp as an Int). */
object ComposeHelpers {
    fun clipRounded(modifier: Modifier, radius: Int): Modifier = modifier.clipRounded(radius.dp)

    fun rounded(modifier: Modifier, radius: Float): Modifier = modifier.clipRounded(radius.dp)

    /** modifier filled with color behind corners of radius dp. */
    fun roundedBackground(radius: Float, modifier: Modifier, color: Color): Modifier =
        modifier.background(color, RoundedCornerShape(radius.dp))

    /** A gap of height dp in a column. */
    @Composable
    fun verticalGap(height: Float, modifier: Modifier) = Spacer(modifier.height(height.dp))
}
