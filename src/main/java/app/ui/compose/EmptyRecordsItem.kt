/*
 * Renders one lazy-list row of centered, 12sp, hint-colored text that spans the full width. The
 * text and colour come from a fixed string and the current theme.
 */
package app.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors

public object EmptyRecordsItem {
    /**
     * Content is an extension on LazyItemScope, so it can only be called inside an item block of a
     * lazy list.
     */
    @Composable
    public fun LazyItemScope.Content() {
        // The 16dp vertical padding spaces the row from neighbouring items, and the colour follows
        // whichever LocalAppColors is provided.
        Text(
            text = "\u6ca1\u6709\u66f4\u591a\u4e86",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp),
            color = LocalAppColors.current.hintText,
            fontSize = 12.sp,
            textAlign = TextAlign.Center
        )
    }
}
