/*
 * Renders a fixed hint line, centered across the full width in the theme's hint color at 12sp, as
 * an extension on LazyItemScope so a lazy list can place it as a row of its own.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

object NoMoreFooterItem2 {

    @Composable
    operator fun LazyItemScope.invoke(){
        // fillMaxWidth together with TextAlign.Center centers the text across the row, and the
        // 16dp padding on every side spaces it from neighbouring rows.
        Text(
            text = "-没有更多了-",
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            color = IBestTheme.colors.hint,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
