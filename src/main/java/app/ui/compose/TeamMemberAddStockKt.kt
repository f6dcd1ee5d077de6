/*
 * Builds the screen that adds stock for a team member. It collects the view model's UI state,
 * passes the shop and nickname to the view model once, and renders the content inside the theme.
 * The list helper emits one card per product and reports each stepper count with its item.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.company.state.CombinedStockItem
import app.company.state.TeamMemberAddStockUiState
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel

/**
 * 人员添加库存页中的库存条目卡片
 */
@Composable
private fun StockItemRow(
    item: CombinedStockItem,
    isBranchStock: Boolean,
    onItemClick: (Int) -> Unit
) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        contentPadding = PaddingValues(16.dp)
    ) {
        // StockItemRowContent2 returns a lambda that runs in the card's scope and receives the
        // item, the click callback and the branch-stock flag.
        StockItemRowContent2(item, onItemClick, isBranchStock).invoke(this)
    }
}

@Composable
fun TeamMemberAddStockScreen(
    model: TeamMemberAddStockViewModel = hiltViewModel(),
    shopId: String,
    nickName: String,
    onNavigateBack: () -> Unit
) {
    val state = model.uiState.collectAsState()
    // 仅在首次进入时执行一次
    LaunchedEffect(Unit) {
        // Keyed on Unit, so recompositions never repeat this call, even if shopId or nickName
        // change.
        model.setShop(shopId, nickName)
    }
    IBestTheme {
        TeamMemberAddStockContent(model,onNavigateBack,state,shopId,nickName)
    }
}

/** The add-stock list: one row a product, the stepper's count handed on with the row's item. */
fun LazyListScope.LazyStockListContent(
    uiState: State<TeamMemberAddStockUiState>,
    onAddGoodsChanged: (CombinedStockItem, Int) -> Unit
) {
    // Product ids act as stable keys, so rows keep their identity when the list reorders; each
    // row's branch flag comes from isTripTeam.
    items(uiState.value.combinedStockList, key = { it.productId }) { item ->
        StockItemRow(item, uiState.value.isTripTeam) { count -> onAddGoodsChanged(item, count) }
    }
}
