/*
 * Renders caller-supplied text as one bold lazy-list item, coloured by the app's theme.
 */
package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

class CashFlowTextItem(
    val text: String
) {
    @Composable
    fun LazyItemScope.invoke() {
        Text(
            text = text,
            color = LocalAppColors.current.textColor,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(vertical = 4.dp)
        )
    }
}
