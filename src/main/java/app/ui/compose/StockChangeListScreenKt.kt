package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import coil.compose.AsyncImage
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import com.bribelix.android.company.viewmodel.StockChangeListState
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun StockChangeCard(change: StockChange) {
    val colors = LocalAppColors.current
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(16.dp), spotColor = colors.shadowColor),
        contentPadding = PaddingValues(16.dp)
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
            // 头部：类型Badge + 操作人信息
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Card(
                    colors = CardDefaults.cardColors(
                        containerColor = when (change.getTypeText()) {
                            "盘点" -> Color(0xFF667eea)
                            "入库" -> Color(0xFF48bb78)
                            else -> Color(0xFFed8936)
                        }
                    ),
                    shape = RoundedCornerShape(20.dp)
                ) {
                    Text(
                        text = when (change.getTypeText()) {
                            "盘点" -> "盘点"
                            "入库" -> "入库"
                            else -> "出库"
                        },
                        modifier = Modifier.padding(horizontal = 12.dp, vertical = 4.dp),
                        color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.SemiBold
                    )
                }
                Column(horizontalAlignment = Alignment.End) {
                    Text(change.adminName, color = colors.titleColor, fontSize = 15.sp, fontWeight = FontWeight.SemiBold)
                    Text(change.channel, color = colors.totalPrice, fontSize = 13.sp)
                }
            }
            HorizontalDivider(modifier = Modifier.fillMaxWidth(), color = colors.divider)
            // 变化明细
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("变动前", color = colors.labelColor, fontSize = 12.sp)
                    // The figures are printed as given. Nothing here checks that before plus
                    // change equals after.
                    Text(change.changeBefore.toString(), color = colors.labelColor, fontSize = 14.sp, fontWeight = FontWeight.Medium)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("变动", color = colors.labelColor, fontSize = 12.sp)
                    // Zero counts as an increase and shows "+0". Negative values already carry
                    // their minus sign from toString.
                    Text(
                        if (change.changeNum >= 0) "+${change.changeNum}" else change.changeNum.toString(),
                        color = if (change.changeNum >= 0) colors.increaseColor else colors.decreaseColor,
                        fontSize = 14.sp, fontWeight = FontWeight.SemiBold
                    )
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("变动后", color = colors.labelColor, fontSize = 12.sp)
                    Text(change.changeAfter.toString(), color = colors.titlePrimary, fontSize = 14.sp, fontWeight = FontWeight.SemiBold)
                }
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("剩余库存", color = colors.labelColor, fontSize = 12.sp)
                    Text(change.remainNum.toString(), color = colors.inventoryBlue, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                }
            }
            // 底部时间
            Text(
                text = change.createTime,
                color = Color(0xFFaaaaaa),
                fontSize = 12.sp
            )
        }
    }
}

@Composable
fun StockChangeItemRow(item: StockChangeItem) {
    val colors = LocalAppColors.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.surface, RoundedCornerShape(12.dp))
            .padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 商品封面
        Box(modifier = Modifier.size(60.dp)
            .shadow(elevation = 2.dp, shape = RoundedCornerShape(8.dp), spotColor = colors.shadowColor)
            .clip(RoundedCornerShape(8.dp))
            .background(colors.cardBackground),
            contentAlignment = Alignment.TopStart
        ) {
            // Crop fills the whole 60dp box, and the clip on the box rounds the corners of the
            // image.
            AsyncImage(
                model = item.product.coverImg,
                contentDescription = item.product.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        Spacer(modifier = Modifier.width(14.dp))
        // 中间信息
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start
        ) {
            // Kept to one line so long names do not push the change figures below out of line.
            Text(
                text = item.product.name,
                color = colors.titleColor,
                fontSize = 15.sp,
                fontWeight = FontWeight.SemiBold,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // 变化数据
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Text("变动前", color = colors.labelColor, fontSize = 11.sp)
                    Text(
                        text = item.stockLog.changeBefore.toString(),
                        color = colors.valueColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                    Text("变动", color = colors.labelColor, fontSize = 11.sp)
                    // Zero is treated as positive, so it shows an up arrow and "+0" in the
                    // increase colour.
                    val isPositive = item.stockLog.changeNum >= 0
                    val changeColor = if (isPositive) colors.increaseColor else colors.decreaseColor
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(if (isPositive) "↑" else "↓", color = changeColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        Text(
                            text = if (isPositive) "+${item.stockLog.changeNum}" else "${item.stockLog.changeNum}",
                            color = changeColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    Text("变动后", color = colors.labelColor, fontSize = 11.sp)
                    Text(
                        text = item.stockLog.changeAfter.toString(),
                        color = colors.afterColor,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                }
            }
        }
    }
}

// ========== 主页面 ==========
@Composable
fun StockChangeListScreen(navController: NavController? = null, model: StockChangeListViewModel = hiltViewModel()) {
    // Null when no NavController is passed. Then the submission check does nothing and the list
    // only loads through the view model and scrolling.
    val currentBackStackEntry = navController?.currentBackStackEntry
    val state by model.stateFlow.collectAsState()
    val listState = rememberLazyListState()
    val colors = LocalAppColors.current
    // 监听是否有新盘点提交
    val savedStateHandle = currentBackStackEntry?.savedStateHandle
    val inventorySubmitted = remember { mutableStateOf(false) }

    // 监听返回时更新 inventorySubmitted
    val key = savedStateHandle?.get<Boolean>("stock_inventory_new_submitted")
    LaunchedEffect(key) {
        val handle = currentBackStackEntry?.savedStateHandle
        // The value is read again from the handle instead of using key. Removing it afterwards
        // means a later composition reads null, so one submission triggers only one refresh.
        if (handle?.get<Boolean>("stock_inventory_new_submitted") == true) {
            inventorySubmitted.value = true
            handle.remove<Boolean>("stock_inventory_new_submitted")
        }
    }

    // 滚动到底部时加载更多
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the last visible index changes, so repeated layouts at the
        // same scroll position do not call loadList again.
        snapshotFlow { listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index }
            .collect { lastIndex ->
                val s = state
                // Fires once the last visible index reaches the final slot. The slot count
                // includes the loading row and the trailing spacer, so with 10 cards, hasMore and
                // the spacer (12 slots) it fires when index 11 shows. Since the spacer is always
                // last, the bottom of the list has to be on screen.
                if (lastIndex != null && s is StockChangeListState.Loaded && s.hasMore &&
                    lastIndex >= listState.layoutInfo.totalItemsCount - 1
                ) {
                    model.loadList(reset = false)
                }
            }
    }

    // 当有新盘点提交时，自动刷新列表
    LaunchedEffect(Unit, inventorySubmitted.value) {
        if (inventorySubmitted.value) {
            inventorySubmitted.value = false
            model.loadList(reset = true)
        }
    }

    IBestTheme {
        Scaffold { pad ->
            Box(modifier = Modifier.fillMaxSize().background(colors.pageBackground).padding(pad)) {
                when (val s = state) {
                is StockChangeListState.Loading -> LoadingView(paddingValues = PaddingValues(), message = "加载出入库记录...")
                is StockChangeListState.Error -> ErrorView(
                    paddingValues = PaddingValues(),
                    message = s.message,
                    onRetry = { model.loadList(reset = true) }
                )
                is StockChangeListState.Loaded -> {
                    val list = s.list
                    // An empty first page shows only the empty view. With no LazyColumn there is
                    // nothing to scroll, so load-more cannot fire even if hasMore is true.
                    if (list.isEmpty()) {
                        EmptyView(paddingValues = PaddingValues(), message = "暂无出入库记录")
                    } else {
                        LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Keys must be unique across the list, because LazyColumn throws on a
                            // duplicate key.
                            items(list, key = { it.id }) { change ->
                                StockChangeCard(change)
                            }
                            // This row is counted in totalItemsCount, so it takes part in the
                            // load-more index check.
                            if (s.hasMore) {
                                item { LoadingMoreView() }
                            }
                            // Always the final item, so it is the index that must become visible
                            // to trigger load-more.
                            item { Spacer(modifier = Modifier.height(20.dp)) }
                        }
                    }
                }
                }
            }
        }
    }
}
