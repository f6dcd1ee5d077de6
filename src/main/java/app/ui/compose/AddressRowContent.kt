/*
 * Draws one full-width row with a location pin and a fixed text label grouped at the start, and a
 * right-pointing arrow at the far end. Its tints and text colour come from the ThemeColors passed
 * in at construction, so the row follows whatever palette the caller holds instead of reading the
 * theme itself. Callers render it by invoking the instance inside a column.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

class AddressRowContent(private val colors: ThemeColors) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // SpaceBetween together with fillMaxWidth pushes the inner group to the start and the
        // arrow to the end. Without fillMaxWidth the row would shrink to its content, and the
        // arrow would sit right next to the label.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    imageVector = Icons.Default.LocationOn, contentDescription = null,
                    modifier = Modifier.size(24.dp), tint = colors.primary
                )
                Spacer(Modifier.width(8.dp))
                Text(
                    text = "请选择地址信息", color = colors.textPrimary,
                    fontSize = 15.sp, fontWeight = FontWeight.Medium
                )
            }
            Icon(
                imageVector = Icons.Default.KeyboardArrowRight,
                contentDescription = null, tint = colors.textSecondary
            )
        }
    }
}
