/*
 * Renders a profit trend card for a list of ReportProfitItem values: a title, then either a chart
 * or an empty placeholder. The chart stacks three layers in one 240dp Box: a column of Y-axis
 * labels, a padded plot area, and a row of X-axis date labels. The plot area holds grid lines, a
 * translucent bar sized from the average profit, a fixed accent line and one dot per item. Dots
 * and dates are both spread with SpaceBetween across the same 48dp side insets, so the dot and
 * label at each index sit in the same horizontal position.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.ColumnContent
import app.ui.empty.EmptyPlaceholder
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.api.ReportProfitItem

/**
 * The Y labels read axisStep times 0 to 5, and referenceAmount is the profit that maps to the full
 * 200dp bar height; items sets both how many dots and how many date labels are drawn.
 */
class ProfitTrendContent(
    val items: List<ReportProfitItem>,
    val axisStep: Double,
    val referenceAmount: Double,
) : ColumnContent {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // The theme colors are read once here and reused by every text, grid line, bar and dot
        // below.
        val colors = LocalAppColors.current
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(
                text = "经营利润趋势",
                color = colors.textColor,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(modifier = Modifier.height(24.dp))

            // Only the chart depends on items; an empty list shows the placeholder, with the title
            // still above it.
            if (items.isNotEmpty()) {
                val chartHeight = 240.dp
                val leftPadding = 48.dp
                val rightPadding = 48.dp
                // This 32dp bottom inset is shared by the Y-label column and the plot area, which
                // leaves a strip at the bottom for the date row; the plot area is 240 - 32 = 208dp
                // tall.
                val bottomPadding = 32.dp
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(chartHeight),
                    contentAlignment = Alignment.TopStart,
                ) {

                    // 左侧Y轴标签
                    Column(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(40.dp)
                            .padding(end = 8.dp, bottom = bottomPadding),
                        verticalArrangement = Arrangement.SpaceBetween,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // Six labels are spread with SpaceBetween from top to bottom, so the
                        // largest value is at the top and zero is at the bottom, level with the
                        // six grid lines drawn below.
                        for (i in 5 downTo 0) {
                            // For example, axisStep 1000 gives ¥5000, ¥4000, … ¥0; "%.0f" rounds
                            // each value to a whole number.
                            val axisValue = axisStep * i
                            Text(
                                text = "¥${String.format("%.0f", axisValue)}",
                                modifier = Modifier.fillMaxWidth(),
                                color = colors.labelColor,
                                fontSize = 12.sp,
                                textAlign = TextAlign.End,
                            )
                        }
                    }

                    // 图表 内容区（Y轴区域 右侧）
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(start = leftPadding, end = rightPadding, bottom = bottomPadding),
                        contentAlignment = Alignment.TopStart,
                    ) {

                        // 绘制水平辅助线 (Grid Lines)
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceBetween,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // The six lines here match the six Y labels, and both columns use
                            // SpaceBetween over the same height.
                            for (j in 0..5) {
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(1.dp)
                                        .background(colors.gridColor),
                                )
                            }
                        }

                        Box(modifier = Modifier.fillMaxSize()) {
                            if (items.isNotEmpty()) {
                                // 平均利润，按参考金额缩放为高度（最高 200dp）
                                val values = items.map { it.profitAmount }

                                // For example, profits 300, 500 and 700 average to 500; with
                                // referenceAmount 1000 the bar is 500 / 1000 × 200 = 100dp.
                                val avgProfit = values.average()
                                val maxY = referenceAmount
                                // The 200dp cap keeps the bar inside the 208dp plot area even when
                                // the average is above referenceAmount.
                                val avgHeightDp = if (maxY > 0) {
                                    (avgProfit / maxY * 200f).toFloat().coerceAtMost(200f).dp
                                } else {
                                    // A zero or negative reference amount would make the ratio
                                    // meaningless or divide by zero, so the bar gets no height.
                                    0.dp
                                }

                                // 半透明柱状条，高度代表平均利润
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.BottomCenter)
                                        .height(avgHeightDp)
                                        .background(colors.accentColor.copy(alpha = 0.3f)),
                                )
                                // 底部上方固定位置的细线
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(2.dp)
                                        .offset(y = (-40).dp)
                                        .background(colors.accentColor)
                                        .align(Alignment.BottomCenter),
                                )

                                // 数据点
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .align(Alignment.BottomCenter),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.Top,
                                ) {
                                    // Every dot is raised by the same 40dp, so it sits on the
                                    // accent line above, and its height does not depend on the
                                    // item's profit. SpaceBetween puts the first and last dots at
                                    // the edges of the plot area.
                                    for (item in items) {
                                        // 简化点绘制
                                        Box(
                                            modifier = Modifier
                                                .size(8.dp)
                                                .offset(y = (-40).dp)
                                                .background(colors.accentColor, CircleShape),
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // X轴标签 (日期)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.BottomStart)
                            .padding(start = 48.dp, end = 48.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.Top,
                    ) {
                        // This row uses the same 48dp side insets as the plot area, so with an
                        // equal item count each date lines up under its dot.
                        for (item in items) {
                            // toMonthDay converts the item's date into the label text; one label
                            // is drawn per item, in list order.
                            Text(
                                text = item.date.toMonthDay(),
                                color = colors.labelColor,
                                fontSize = 12.sp,
                            )
                        }
                    }
                }

                // 图例
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The legend swatch uses the same accent color and circle shape as the data
                    // dots.
                    Box(
                        modifier = Modifier
                            .size(12.dp)
                            .background(colors.accentColor, CircleShape),
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(text = "利润额", color = colors.labelColor, fontSize = 12.sp)
                }
            } else {
                // This shows instead of the chart when items is empty.
                EmptyPlaceholder(text = "暂无利润数据")
            }
        }
    }
}
