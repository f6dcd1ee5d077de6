/*
 * Draws the body of one stock-addition history card: a header with the addition date, a status
 * label and the team member's name, then a rounded table with one row per stock change item. All
 * data is given at construction: the theme palette, the StockChange record, and the status text
 * with its color. invoke reads the header fields straight from stockChange and draws each entry of
 * stockChangeItems through ReceiveProductRow, with dividers in between.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.company.api.StockChange

import app.ui.theme.ThemeColors
import app.ui.divider.divider

/** 加货历史卡片内容 */
class ReceiveHistoryCardContent(
    private val palette: ThemeColors,
    private val stockChange: StockChange,
    private val headline: String,
    private val textColor: Color,
) {
    /**
     * Declared as an extension on ColumnScope, so it can only be called inside a Column scope; it
     * still wraps everything in its own Column.
     */
    @Composable
    fun ColumnScope.invoke() {
        Column {
            // SpaceBetween pushes the date/status block to the start and the member name to the
            // end; Top alignment keeps both sides level at the top, since the left block is
            // taller.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top
            ) {
                Column {
                    // take(10) keeps at most the first ten characters of createdAt, so a date-time
                    // string is cut to its leading ten characters; a shorter string is shown
                    // whole.
                    ReceiveInfoRow("加货时间", stockChange.createdAt.take(10))
                    Spacer(Modifier.height(4.dp))
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(
                            text = "加货状态",
                            color = palette.labelColor,
                            fontSize = 14.sp,
                        )
                        Spacer(Modifier.width(4.dp))
                        Text(
                            text = headline,
                            color = textColor,
                            fontSize = 14.sp,
                            fontWeight = FontWeight.W500,
                        )
                    }
                }
                // Shows "--" when the change has no user or the user's nickname is null.
                ReceiveInfoRow("队员姓名", stockChange.user?.nickName ?: "--")
            }

            Spacer(Modifier.height(12.dp))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        palette.tableBackground,
                        RoundedCornerShape(8.dp)
                    )
                    .padding(vertical = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f) gives the name header all width left over beside the fixed 60.dp
                    // quantity header.
                    Text(
                        text = "商品名称",
                        modifier = Modifier.weight(1f),
                        color = palette.labelColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                    )
                    // End alignment places the quantity label flush with the table's right
                    // padding.
                    Text(
                        text = "领货数量",
                        modifier = Modifier.width(60.dp),
                        textAlign = TextAlign.End,
                        color = palette.labelColor,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.W500,
                    )
                }
                // Separates the column headers from the first item row.
                divider(Modifier.padding(horizontal = 12.dp))
                stockChange.stockChangeItems.forEachIndexed { index, it ->
                    ReceiveProductRow(it)
                    // Dividers go only between items: with three items, indices 0 and 1 get one
                    // and index 2 gets none, so no line trails the table. With no items, only the
                    // headers and their divider appear.
                    if (index < stockChange.stockChangeItems.size - 1) {
                        divider(
                            modifier = Modifier.padding(horizontal = 12.dp),
                            color = palette.dividerColor
                        )
                    }
                }
            }
        }
    }
}
