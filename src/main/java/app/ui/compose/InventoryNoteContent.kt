/*
 * Shows a stock-inventory section: a cell with the inventory date, followed by a borderless remark
 * field. Both values are read from the shared State on every recomposition, so the view model that
 * owns that state decides what is displayed.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import app.company.state.StockInventoryNewState
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import textfield.IBestField
import ui.components.cell.cell

class InventoryNoteContent(private val viewModel: StockInventoryNewViewModel, private val inventoryState: State<StockInventoryNewState>) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        Column(
            verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
        ) {
            cell(
                title = "盘点日期", endText = inventoryState.value.inventoryDate,
                iconName = "calendar-o"
            )
            // The field shows only what the state holds. Edits go through StockInventoryFieldUpdater (field 1) and appear
            // once the state changes.
            val remark = inventoryState.value.remark
            // Keyed on viewModel, so the same updater object is reused across recompositions and
            // is rebuilt only when a different view model is passed in.
            val onRemarkChange = remember(viewModel) {
                StockInventoryFieldUpdater(1, viewModel)
            }
            IBestField(
                value = remark, label = "备注",
                placeholder = "输入盘点备注信息...", tag = "edit",
                onValueChange = onRemarkChange, border = false
            )
        }
    }
}
