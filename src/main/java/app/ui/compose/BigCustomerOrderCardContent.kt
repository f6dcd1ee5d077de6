/*
 * Draws one padded, full-width row with an info icon followed by a fixed notice string. It is a
 * ColumnContent, so it is shown when the enclosing column calls invoke with its ColumnScope. Both
 * the icon and text colours come from the injected ThemeColors.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/**
 * The notice text is a literal, so every instance shows the same message. Only the colours change
 * between instances.
 */
class BigCustomerOrderCardContent(
    private val colors: ThemeColors,
) : ColumnContent {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null contentDescription makes accessibility services skip the icon and read only
            // the text beside it.
            Icon(
                imageVector = Icons.Default.Info,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = colors.iconColor,
            )

            // Fixed 8dp gap between the 18dp icon and the text.
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = "新建集采订单后，会自动生成大客户",
                color = colors.textColor,
                fontSize = 14.sp
            )
        }
    }
}
