/*
 * A lazy-list item body that centres a 24 dp loading spinner in a full-width box padded 16 dp on
 * each side; its LazyItemScope receiver lets it be passed straight to item().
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
 * 加载中指示器
 */
val LoadingIndicatorItem2: @Composable LazyItemScope.() -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.Center
    ) {
        ShowLoading(size = 24.dp)
    }
}
