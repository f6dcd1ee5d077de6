package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.CombinedStockItem

/** Kotlin form of StockWarningRow.java: the row's stock already held, in the theme's error colour. */
@Composable
fun StockWarningRow(item: CombinedStockItem) {
    Text(
        text = "已有库存: " + item.currentStock + "瓶",
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        color = MaterialTheme.colorScheme.error,
        style = MaterialTheme.typography.labelSmall,
    )
}
