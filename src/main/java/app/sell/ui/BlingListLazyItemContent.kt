/*
 * Renders one lazy-list item that shows a loading indicator centred across the full row width.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading

/**
 * 列表懒加载项内容
 * 负责加载指示器的渲染
 */
@Composable
fun LazyItemScope.BlingListLazyItemContent() {
    // Full width plus centre alignment keeps the indicator in the middle of the row whatever the
    // screen width.
    Box(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The size is fixed at 24dp here instead of using ShowLoading's default.
        ShowLoading(size = 24.dp)
    }
}
