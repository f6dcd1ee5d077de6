/*
 * Returns, rather than draws, a composable lambda with a LazyItemScope receiver, so a caller can
 * pass it straight to a lazy list's item content. The lambda draws one full-width, 16dp-padded box
 * that centres a fixed message in the palette's hint colour.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

/** List footer shown once there are no more items to load. */
fun NoMoreItem(palette: ThemeColors): @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text is a literal rather than a string resource, and its colour comes from the
        // palette argument rather than the local theme.
        Text(
            text = "\u6ca1\u6709\u66f4\u591a\u4e86",
            style = TextStyle(color = palette.hintText, fontSize = 14.sp)
        )
    }
}
