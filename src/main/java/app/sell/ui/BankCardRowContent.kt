/*
 * Draws a full-width hint row for bank card lists, with an info icon and a message text, both
 * tinted with the theme's hint color.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import app.ui.theme.ThemeColors

/**
 * 银行卡列表提示行：图标+提示文本
 */
@Composable
private fun BankCardRowContent(
    colors: app.ui.theme.ThemeColors,
    message: String
) {
    // The 16dp horizontal and 12dp vertical padding set the row's inset, and vertical centering
    // keeps the 18sp icon level with the 14sp text.
    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            name = "info-o",
            color = colors.hintColor,
            size = 18.sp,
        )

        // The 8dp spacer is the only gap between icon and text.
        Spacer(modifier = Modifier.width(8.dp))

        // Weight 1f gives the message all the width left after the icon and spacer, so a long
        // message wraps inside the row.
        Text(
            text = message,
            color = colors.hintColor,
            fontSize = 14.sp,
            modifier = Modifier.weight(1f)
        )
    }
}
