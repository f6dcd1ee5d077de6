/*
 * Renders a full-width list row with a 24 dp loading indicator centred inside 16 dp of padding. It
 * is an extension on LazyItemScope, so it can only be invoked from inside a lazy list item.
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
 * 居中显示加载指示器的列表项
 */
internal object CleaningStatementSpacer {
    @Composable
    operator fun LazyItemScope.invoke() {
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
