/*
 * Shows a bottom sheet for picking a date range in two steps, start then end, driven by the
 * receiver's isSelectingEnd flag and its startDate and endDate holders. The title, the right-hand
 * button label and that button's action all read the same flag, so they switch together once it is
 * set to true. The wheel's callback fills in a default end date when the second step begins with
 * no end chosen.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import java.util.Calendar

@Composable
operator fun DateRangePickerContent.invoke() {
    // Bottom-centre alignment pins the column to the bottom edge, and only its top corners are
    // rounded, giving a sheet look.
    Box(modifier = Modifier, contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    colors.B, shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
                )
                .padding(bottom = 32.dp)
            , verticalArrangement = Arrangement.Top
            , horizontalAlignment = Alignment.Start

        ) {
            // 标题栏
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Cancel only calls onDismiss; the flag and the chosen dates are not reset here.
                TextButton(onClick = onDismiss) {
                    Text("取消",
                        fontSize = 16.sp,
                    )
                }
                Text(
                    text = if (isSelectingEnd.isDialogShown()) "请选择结束时间" else "请选择开始时间",
                    color = colors.t,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Medium
                )
                // The first press just moves to the end step; the second press reports the range,
                // and if either date is still null nothing happens and the sheet stays open.
                TextButton(onClick = {
                    if (!isSelectingEnd.isDialogShown()) {
                        // 确认开始时间，切换到结束时间选择
                        isSelectingEnd.isDialogShown(v = true)
                    } else {
                        // 确认结束时间，完成选择
                        val start = startDate.getDialogValue()
                        val end = endDate.getDialogValue()
                        if (start != null && end != null) {
                            onRangeSelected(start, end)
                        }
                    }
                }) {
                    Text(
                        text = if (isSelectingEnd.isDialogShown()) "确定" else "下一步",
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
            HorizontalDivider(
                color = colors.m,
                thickness = 0.5.dp
            )
            // 选择器内容
            datePickerWheelContent(calendar) {
                // Runs only in the end step while endDate is unset, so an end the user has already
                // chosen is never overwritten.
                if (isSelectingEnd.isDialogShown() && endDate.getDialogValue() == null) {
                    // 结束日期为空，设置默认值为开始日期之后一天
                    val defaultEnd = (startDate.getDialogValue()?.clone() as? Calendar)?.apply {
                        add(Calendar.DAY_OF_MONTH, 1)
                    } ?: Calendar.getInstance().clone() as Calendar
                    endDate.setDialogValue(defaultEnd)
                }
            }
        }
    }
}
