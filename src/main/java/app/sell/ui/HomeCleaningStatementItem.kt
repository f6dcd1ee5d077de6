/*
 * Draws a full-width box with 16 dp padding on every side and the ShowLoading indicator centered
 * in it. Because it is an object with an invoke operator, a lazy list item can call it like a
 * composable function.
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
 * 列表中的加载中占位项
 */
object HomeCleaningStatementItem {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            contentAlignment = Alignment.Center
        ) {
            ShowLoading()
        }
    }
}
