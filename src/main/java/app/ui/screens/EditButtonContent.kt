/*
 * Draws the inner content of an edit button: a small edit icon and a text label side by side. Both
 * are tinted with the theme's primary color.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

/**
 * Padding is applied inside the Row, so the icon and label keep a 12 by 6 dp inset from whatever
 * surface contains them.
 */
val EditButtonContent: @Composable () -> Unit = {
    Row(
        modifier =
            Modifier.padding(
                horizontal = 12.dp,
                vertical = 6.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Has no content description because the label next to it carries the meaning, so
        // accessibility services skip the icon.
        Icon(
            imageVector = Icons.Default.Edit,
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = LocalAppColors.current.primary,
        )
        // Reads the same LocalAppColors primary value as the icon, so icon and label stay matched
        // when the theme changes.
        Text(
            text = "编辑",
            style =
                TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                ),
            color = LocalAppColors.current.primary,
        )
    }
}
