/*
 * Emits a fixed 80 dp empty item inside a lazy list; the LazyItemScope receiver means it can only
 * be called from a list item.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 底部占位项
 */
@Composable
fun LazyItemScope.OrderListBottomSpacer() {
    Spacer(modifier = Modifier.height(80.dp))
}
