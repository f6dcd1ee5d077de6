/*
 * Supplies a footer list item that centres a small loading indicator, shown while more
 * stock-change rows load.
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
 * Holds no state, so one shared object serves every list that uses this footer, and the scope
 * parameter goes unused.
 */
object StockChangeSpacerItem : ColumnContent {
    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // 页脚加载指示器
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            contentAlignment = Alignment.Center
        ) {
            // The 20 dp padding on every side gives the 24 dp indicator a fixed footer height of
            // 64 dp.
            ShowLoading(size = 24.dp)
        }
    }
}
