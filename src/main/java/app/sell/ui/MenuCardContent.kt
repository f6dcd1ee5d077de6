/*
 * Lays out one menu card row, with a bold title and a smaller secondary value on the left and an
 * arrow icon on the right. Colours come from IBestTheme, so the row follows the active theme.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import app.icons.Icon

/**
 * Declared as a ColumnScope extension, so it can only be called from inside a Column's content
 * lambda.
 */
@androidx.compose.runtime.Composable()
public fun ColumnScope.MenuCardContent(title: String, value: String) {
    // SpaceBetween and the weighted column keep the arrow at the far right, because the column
    // takes all the width the icon leaves free.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = title,
                    style = TextStyle(color = IBestTheme.colors.textPrimary, fontSize = 18.sp, fontWeight = FontWeight.Bold)
                )
                Spacer(modifier = Modifier.width(8.dp))
                // The weight gives the value text whatever is left of the inner row after the
                // title and the 8.dp spacer. A long value wraps within that width instead of
                // pushing the icon off the row.
                Text(
                    text = value,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(color = IBestTheme.colors.textSecondary, fontSize = 13.sp)
                )
            }
        }
        Icon("arrow", color = IBestTheme.colors.iconColor, size = 16.sp)
    }
}
