/*
 * Shows the empty-orders placeholder in a full-width column, centred horizontally.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.empty.EmptyPlaceholder

// ========== 订单列表页面辅助组件 ==========

/**
 * 空订单提示
 *
 * 当订单列表为空时显示提示信息
 */
@Composable
fun EmptyOrderListItem() {

    // The 100 dp padding applies on all four sides, so the placeholder sits well below the top and
    // is narrower than the full width.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(100.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The image is drawn at 140 dp and the hint text comes from EmptyHintSlot.hint.
        EmptyPlaceholder(
            text = "暂无订单",
            imageSize = 140.dp,
            hintSlot = EmptyHintSlot.hint
        )
    }
}
