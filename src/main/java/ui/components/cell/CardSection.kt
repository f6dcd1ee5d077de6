/*
 * Groups cells in a surface-coloured column, with an optional medium-weight title above them.
 * inset pads the group 16dp from the sides and 8dp vertically and clips it to 8dp rounded corners.
 * Without inset it spans the full width with square corners.
 */
package ui.components.cell

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * A white group of cells with an optional title over them. inset keeps the group off the screen
 * edges with rounded corners; showDivider draws a line under the title.
 */
@Composable
fun CardSection(
    modifier: Modifier = Modifier,
    title: String = "",
    inset: Boolean = false,
    showDivider: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    val colors = IBestTheme.colors
    // Padding comes before clip, so the margin stays outside the rounded shape, and the background
    // added later fills only the clipped area.
    val outer = if (inset) modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp).clip(RoundedCornerShape(8.dp))
    else modifier.fillMaxWidth()
    // The background goes after the outer modifier, so with inset it is rounded and inset.
    Column(outer.background(colors.surface)) {
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                color = colors.textPrimary,
                fontSize = 15.sp,
                fontWeight = FontWeight.Medium,
            )
            // The divider belongs to the title, so showDivider without a title draws nothing.
            if (showDivider) HorizontalDivider(color = colors.divider, thickness = 0.5.dp)
        }
        // The content follows the title, or starts at the top when there is no title.
        content()
    }
}
