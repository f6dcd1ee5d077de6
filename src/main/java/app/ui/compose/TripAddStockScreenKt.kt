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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.company.state.AddStockMode
import app.company.state.CombinedStockItem
import app.company.state.StockType
import app.loading.ShowLoading
import app.ui.button.ButtonWith
import app.ui.card.ContentCard
import app.ui.dialog.iBestDialog
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel

// 库存列表行
@Composable
fun StockItemRow(
    item: CombinedStockItem,
    outbound: Boolean,
    onDeleteAction: (CombinedStockItem) -> Unit
) {
    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        StockItemRowContent(
            item = item,
            onDeleteAction = { onDeleteAction(it) },
            outbound = outbound
        )
    }
}
/**
 * 给指定成员加货（入库/出库）
 */
@Composable
fun TripAddStockScreen(
    viewModel: TeamMemberAddStockViewModel = hiltViewModel(),
    shopId: String,
    nickName: String,
    onNavigateBack: () -> Unit
) {
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so this runs once when the screen enters composition. Later changes to shopId
    // or nickName are not passed to the view model from here.
    LaunchedEffect(Unit){
        viewModel.setShopId(shopId)
        viewModel.setNickName(nickName)
    }

    // Once a submit succeeds, the dialog replaces the whole screen and the early return skips the
    // list and the bar below. Confirm calls loadData() with no arguments, while dismiss clears the
    // exported file and then navigates back.
    if (state.isSubmitSuccess) {
        iBestDialog(
            visible = true,
            onConfirmAction = { viewModel.loadData() },
            title = "提示",
            content = "加货成功",
            onDismissAction = { viewModel.clearExportedFile(); onNavigateBack() },
        )
        return
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        navBar(
            title = "给${state.targetNickName}加货",
            onBackIconClick = onNavigateBack
        )

        // weight(1f) gives the list the leftover height, so the submit bar stays pinned at the
        // bottom.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Branch order matters: loading wins over an error, and an error wins over an empty
            // list.
            when {
                state.isLoading -> {
                    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ShowLoading()
                    }
                }
                state.error != null -> {
                    Column(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 24.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(state.error ?: "加载失败", color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
                        Spacer(Modifier.height(20.dp))
                        // Retry passes shopId and nickName explicitly, unlike the success dialog's
                        // loadData().
                        ButtonWith(text = "重试", onClickAction = { viewModel.loadData(shopId, nickName) })
                    }
                }
                state.combinedStockList.isEmpty() -> {
                    EmptyPlaceholder(text = "暂无库存数据")
                }
                else -> {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keys must be unique within the list, so no two items may share barCode,
                        // entityName and batchNumber. A null field becomes the text "null" in the
                        // key.
                        itemsIndexed(
                            items = state.combinedStockList,
                            key = { _, item -> "${item.barCode}|${item.entityName}|${item.batchNumber}" }
                        ) { _, item ->
                            val outbound = state.mode == AddStockMode.ADD_STOCK
                            // outbound is true only in ADD_STOCK mode.
                            StockItemRow(item = item, outbound = outbound, onDeleteAction = viewModel::removeStockItem)
                        }
                    }
                }
            }
        }

        // ── 底部固定提交栏 ──────────────────────────────────
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface, shadowElevation = 8.dp) {
            // 按钮上方：减少现有 / 新增库存对比
            if (state.combinedStockList.isNotEmpty()) {
                // These totals come from addStockList, not the displayed combinedStockList, and a
                // null quantity counts as 0. For example, ABATE quantities 3, null and 2 show as
                // 5.
                val minusAction = state.addStockList.filter { it.stockType == StockType.ABATE }.sumOf { it.quantity ?: 0 }
                val plusAction  = state.addStockList.filter { it.stockType == StockType.ADD   }.sumOf { it.quantity ?: 0 }
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 12.dp),
                    horizontalArrangement = Arrangement.SpaceAround,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("减少现有: $minusAction", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                    Text("新增库存: $plusAction",  color = MaterialTheme.colorScheme.primary,  style = MaterialTheme.typography.bodyMedium, textAlign = TextAlign.Center)
                }
                HorizontalDivider(color = MaterialTheme.colorScheme.outlineVariant)
            }

            // The button is shown in every state, including while loading, on error and when the
            // list is empty.
            ButtonWith(
                text = if (state.mode == AddStockMode.ADD_STOCK) "确认加货" else "确认清货",
                modifier = Modifier.fillMaxWidth(),
                primary = true,
                noElevation = true,
                onClickAction = { viewModel.submitStock() }
            )
        }
    }
}
