/*
 * Draws one centered, full-width text label in the theme's primary color. It is a member extension
 * on ColumnScope, so it can only be invoked inside a Column's content lambda with this instance in
 * scope.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/**
 * Theme colors are fixed at construction, and the label reads colors.primary on every
 * recomposition.
 */
class LoadMoreTextContent(
    val colors: ThemeColors
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // The label is static text at 14sp medium weight, padded by 16dp on every side.
        Text(
            text = "点击加载更多",
            color = colors.primary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Center,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
    }
}
