/*
 * Builds the order record screen and its parts with Jetpack Compose. OrderRecordScreen collects
 * the view model's record flow as state and requests records whenever the shop or time range
 * changes. It also starts a paging effect tied to the list state, then passes state, list state
 * and view model to the themed content. OrderCard wraps one commission child order in a padded
 * full-width card, OrderInfoRow lays out one label and value pair, and ProductTable lists ordered
 * products with a quantity column and a summed total.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.api.CommissionChildOrderItem
import com.bribelix.android.sell.api.OrderItem
import com.bribelix.android.sell.viewmodel.OrderRecordViewModel
import app.ui.card.AppCard as MiuixCard
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * 订单卡片组件
 */
@Composable
fun OrderCard(item: CommissionChildOrderItem) {
    // The card fills the width and has 16dp of inner padding, and OrderCardContent2 supplies its
    // body.
    MiuixCard(modifier = Modifier.fillMaxWidth(), contentPadding = PaddingValues(16.dp)) {
        OrderCardContent2(item)
    }
}
/**
 * 信息行组件
 */
@Composable
fun OrderInfoRow(
    label: String,
    value: String,
    highlight: Boolean = false
) {
    // The label has a fixed 68dp column so values line up across stacked rows. The value takes the
    // remaining width through weight and is right-aligned.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        Text(
            modifier = Modifier.width(68.dp),
            text = label,
            style = TextStyle(
                color = appColors().textSecondary,
                fontSize = 13.sp
            )
        )
        // Long values are cut to two lines with an ellipsis. Highlight changes both the colour, to
        // primary, and the weight, to Medium.
        Text(
            modifier = Modifier.weight(1f),
            text = value,
            style = TextStyle(
                color = if (highlight) appColors().primary else appColors().textPrimary,
                fontSize = 13.sp,
                fontWeight = if (highlight) FontWeight.Medium else FontWeight.Normal
            ),
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
    }
}
/**
 * 订单记录页面
 * @param navController 路由控制器
 * @param shopId 店铺ID
 * @param startTime 开始时间
 * @param endTime 结束时间
 * @param viewModel 订单记录ViewModel
 */
@Composable
fun OrderRecordScreen(
    shopId: String,
    startTime: String,
    endTime: String,
    viewModel: OrderRecordViewModel = hiltViewModel(),
    navController: NavController
) {
    // 初始化状态
    val uiState = viewModel.recordFlow.collectAsState()
    // uiState stays a State object instead of being delegated with by, so the paging effect and
    // content receive the holder and can read its latest value.
    val listState = rememberLazyListState()
    // 店铺或时间范围变化时重新请求数据
    LaunchedEffect(shopId, startTime, endTime) {
        // Only endTime gets the 23:59:59 suffix, and startTime is passed unchanged, so an endTime
        // of D is sent as "D 23:59:59". The effect restarts, and the load repeats, whenever any of
        // the three keys changes.
        viewModel.loadRecords(shopId, startTime, "$endTime 23:59:59")
    }
    // 检测滑动到底部加载更多数据
    LaunchedEffect(listState) {
       // The key is listState, which rememberLazyListState keeps across recompositions, so this
       // effect starts once for the screen's lifetime. The list state is handed over as a lambda,
       // and endTime is passed without the suffix used in the first load.
       OrderRecordPagingEffect(
	viewModel,
	shopId,
	startTime,
	endTime, uiState,
	{listState}
	)
    }
    // 主界面
    IBestTheme {
       // The same listState instance goes to both the paging effect and the content, which links
       // the two.
       OrderRecordContent(
	navController,
	listState,
	uiState,
	viewModel
	)
    }
}
/**
 * 商品列表表格
 */
@Composable
fun ProductTable(list:List<OrderItem>) {
    // The clip comes before background so the fill follows the 8dp rounded corners. Padding is
    // applied last so it sits inside the filled area.
    Column(
        modifier = Modifier.fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(appColors().surfaceVariant)
            .padding(horizontal = 14.dp, vertical = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        // 标题行
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "商品名称",
                style = TextStyle(
                    color = appColors().textTertiary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // The quantity column is 60dp wide in the header, in each item row and in the total
            // row, so all three stay aligned.
            Text(
                modifier = Modifier.width(60.dp),
                text = "数量",
                style = TextStyle(
                    color = appColors().textTertiary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Medium
                ),
                textAlign = TextAlign.Center
            )
        }

        // 分隔线
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(appColors().divider.copy(alpha = 0.3f))
        )

        // 间距
        Spacer(modifier = Modifier.height(8.dp))

        // 商品列表
        list.forEachIndexed { index, item ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 6.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The product name takes the remaining width and is cut to two lines with an
                // ellipsis.
                Text(
                    text = item.productName,
                    modifier = Modifier.weight(1f),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 13.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // The quantity is shown through toString in Medium weight, centred under the
                // header.
                Text(
                    text = item.nums.toString(),
                    modifier = Modifier.width(60.dp),
                    style = TextStyle(
                        color = appColors().textPrimary,
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium
                    ),
                    textAlign = TextAlign.Center
                )
            }

            // 分隔线（除最后一项）
            if (index < list.size - 1) {
                // For a three-item list, dividers follow indices 0 and 1 only. An empty or
                // single-item list draws no divider here.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(appColors().divider.copy(alpha = 0.2f))
                )
            }
        }

        // 底部间距
        Spacer(modifier = Modifier.height(8.dp))

        // 底部总计行
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(LocalAppColors.current.divider.copy(alpha = 0.3f))
        )
        Spacer(modifier = Modifier.height(10.dp))

        // 总计标题行
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                modifier = Modifier.weight(1f),
                text = "合计",
                style = TextStyle(
                    color = LocalAppColors.current.textPrimary,
                    fontSize = 13.sp,
                    fontWeight = FontWeight.Medium
                )
            )
            // 计算并显示商品总数
            val totalQuantity = list.sumOf { it.nums }
            // The total sums nums over every item, so an empty list shows 共 0 件. The label shares
            // the same 60dp column as the per-item counts.
            Text(
                modifier = Modifier.width(60.dp),
                text = "共 $totalQuantity 件",
                style = TextStyle(
                    color = LocalAppColors.current.primary,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold
                ),
                textAlign = TextAlign.Center
            )
        }
    }
}
