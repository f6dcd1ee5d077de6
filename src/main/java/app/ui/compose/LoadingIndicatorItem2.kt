/*
 * Shows a 24dp loading indicator centered in a full-width box with 16dp padding on every side, for
 * use as one item of a lazy list. The object is itself the item content function.
 */
package app.ui.compose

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
 * 加载指示器
 * 用于 LazyColumn 的 item 中居中显示加载指示器
 */
object LoadingIndicatorItem2 : @Composable LazyItemScope.() -> Unit {

    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // The item scope is only brought into scope here; the box uses no item-specific modifier.
        with(itemScope) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
        ShowLoading(
                    size = 24.dp
                )
            }
        }
    }
}
