/*
 * Draws a wallet option row: a tinted leading icon, a title with a value line beneath it, and a
 * trailing arrow icon. The constructor fixes every piece of display data, and Content reads it on
 * each composition, so changing what a card shows means building a new instance. Content is
 * declared as a ColumnScope extension, so callers must invoke it with a ColumnScope receiver, for
 * example from inside a Column.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/**
 * color only tints the leading icon, while text and arrow take their colors from colors, so the
 * icon can stand out from the theme palette.
 */
class WalletOptionCardContent(
    private val icon: ImageVector,
    private val title: String,
    private val color: Color,
    private val colors: ThemeColors,
    private val value: String
) {
    @Composable
    fun ColumnScope.Content() {
        // The row spans the full available width, with 20dp of padding on every side around the
        // icon, text and arrow.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // title doubles as the icon's contentDescription, so accessibility services announce
            // the same words as the visible label.
            Icon(
                modifier = Modifier.size(28.dp),
                imageVector = icon,
                contentDescription = title,
                tint = color
            )
            Spacer(modifier = Modifier.width(16.dp))
            // weight(1f) gives this column all width left after the 28dp icon, 16dp spacer and
            // 16dp arrow, so the arrow stays at the right edge and long text wraps instead of
            // pushing it out.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = title,
                    style = TextStyle(
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                )
                Spacer(modifier = Modifier.height(4.dp))
                // value is shown as given, in smaller secondary text; any formatting has to happen
                // before the card is constructed.
                Text(
                    text = value,
                    style = TextStyle(
                        color = colors.textSecondary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Normal
                    )
                )
            }
            // This is the app's own Icon, called with the string "arrow", not the Material Icon
            // used above; it is tinted with colors.accent.
            app.icons.Icon(
                "arrow",
                modifier = Modifier.size(16.dp),
                color = colors.accent
            )

        }
    }

}
