/*
 * Lays out an order's serial id and creation time as two label/value rows. Each row fills the
 * width, so the label sits at the start and the value at the end. Beside the id, a compact
 * outlined button passes order.serialId and the given Context to UiHelpers.copyToClipboard with
 * showToast = true. All colours come from the ThemeColors argument, so the caller chooses the
 * palette.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

@Composable
fun ColumnScope.OrderInfoSectionContent(themeColors: ThemeColors, order: com.bribelix.android.company.data.model.OrderItem, context: android.content.Context) {
    Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Text("订单编号", color = themeColors.labelColor, fontSize = 14.sp)
            // The id and the copy button share their own Row, so SpaceBetween treats them as one
            // end-aligned value and keeps them together.
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Text(order.serialId, color = themeColors.valueColor, fontSize = 14.sp)
                Spacer(Modifier.width(8.dp))
                // The fixed 24dp height and zero vertical contentPadding keep the button compact
                // beside the 14sp id. The lambda captures order, so it copies the id shown at the
                // latest recomposition.
                OutlinedButton(onClick = { UiHelpers.copyToClipboard(context, order.serialId, showToast = true) }, modifier = Modifier.height(24.dp), shape = RoundedCornerShape(4.dp), colors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(contentColor = themeColors.accentColor), border = androidx.compose.foundation.BorderStroke(1.dp, themeColors.accentColor), contentPadding = PaddingValues(horizontal = 8.dp, vertical = 0.dp)) {
                    Text("复制", color = themeColors.accentColor, fontSize = 10.sp)
                }
            }
        }
        Spacer(Modifier.height(12.dp))
        // Top alignment keeps the label level with the first line if a long createdAt wraps. The
        // value is shown exactly as stored, with no formatting.
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
            Text("下单时间", color = themeColors.labelColor, fontSize = 14.sp)
            Text(order.createdAt, color = themeColors.valueColor, fontSize = 14.sp)
        }
    }
}
