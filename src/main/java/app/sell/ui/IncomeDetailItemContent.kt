/*
 * Renders one income record as three labelled lines for type, creation time and amount. The lines
 * are stacked in a full-width column with 12dp gaps, and each value is read directly from the
 * RakeBackItem passed to the constructor.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.data.model.RakeBackItem

class IncomeDetailItemContent(private val item: RakeBackItem) {
    @Composable
    operator fun ColumnScope.invoke() {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            StatementLine("收入类型:", item.typeName)
            StatementLine("创建时间:", item.creatAt)
            StatementLine("收入金额:", item.rakeBackPrice)
        }
    }
}
