/*
 * Draws a full-width 1dp line in the theme's divider colour, to be placed as its own item in a
 * lazy list. It is a stateless object, so one instance serves every place that uses it.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors

/** 列表中的分割线 */
object CustomerFilterDivider: LazyContent {
    @Composable
    override fun LazyItemScope.Content() {
        // The colour is read from the theme composition local, so the line follows whatever
        // palette the surrounding theme provides.
        val colors = LocalAppColors.current
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(color = colors.divider)
                .padding(vertical = 8.dp)
        )
    }
}
