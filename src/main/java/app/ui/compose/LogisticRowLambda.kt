/*
 * Draws a full-width row with a label on the left and, on the right, the chosen logistics
 * company's name plus a drop-down arrow. It reads stateKey.value during composition, so a new
 * order confirm state recomposes the row. Every color comes from the ThemeColors passed as state.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import app.company.state.OrderConfirmState
import app.ui.theme.ThemeColors

/**
 * 物流公司选择行：未选择时显示提示文字
 */
class LogisticRowLambda(@JvmField val state: ThemeColors, @JvmField val stateKey: State<OrderConfirmState>) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text(text = "物流公司", color = state.text, fontSize = 15.sp, fontWeight = FontWeight.Medium)
            Row(verticalAlignment = Alignment.CenterVertically) {
                // With no selectedLogistic, the placeholder shows in the hint color; once one is
                // set, its name shows in the normal text color. Text and color each test the same
                // field, so they always agree.
                Text(text = stateKey.value.selectedLogistic?.name ?: "请选择", color = if (stateKey.value.selectedLogistic != null) state.text else state.hint, fontSize = 14.sp)
                Icon(imageVector = Icons.Default.ArrowDropDown, contentDescription = null, tint = state.hint)
            }
        }
    }
}
