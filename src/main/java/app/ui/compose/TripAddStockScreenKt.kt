/*
 * Shows a screen for adding stock to one team member: it loads that member's stock through the
 * view model, shows it as a list of product cards, and keeps a submit bar pinned at the bottom.
 * The screen reads a single UI state from the view model. That state picks one of four views:
 * loading, error with a retry, an empty placeholder, or the list. Each row reports a count back to
 * the view model under its product id. After a successful submit, a dialog takes over the whole
 * screen.
 */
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
import app.company.state.CombinedStockItem
import app.loading.ShowLoading
import button.StyledButton
import app.ui.card.AppCard as ContentCard
import app.ui.dialog.iBestDialog
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.TeamMemberAddStockViewModel

// 库存列表行
@Composable
private fun StockItemRow(
    item: CombinedStockItem,
    outbound: Boolean,
    onDeleteAction: (Int) -> Unit
) {
    ContentCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp)
    ) {
        // StockItemRowContent returns a function that is invoked with the card's content scope as
        // its receiver. The value it passes to onRemove is cast to Int before it reaches
        // onDeleteAction.
        StockItemRowContent(
            item = item,
            onRemove = { onDeleteAction(it as Int) },
            outbound = outbound
        ).invoke(this)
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
    // The State holder is kept so it can be handed to the submit button below. The delegated state
    // gives plain reads, and collection runs only while the lifecycle is at least STARTED.
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val state by uiState

    // Keyed on Unit, so setShop runs once each time the screen enters composition; a later change
    // of shopId or nickName does not reload.
    LaunchedEffect(Unit){
        viewModel.setShop(shopId, nickName)
    }

    // Once a submit succeeds, the dialog replaces the whole screen and the early return skips the
    // list and the bar below. Confirm and dismiss both clear the success and navigate back.
    if (state.isSubmitSuccess) {
        iBestDialog(
            visible = true,
            onConfirmAction = { viewModel.clearShop(); onNavigateBack() },
            title = "提示",
            message = "加货成功",
            onDismissAction = { viewModel.clearShop(); onNavigateBack() },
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
        // The title comes from state.targetNickName, not from the nickName parameter.
        navBar(
            title = "给${state.targetNickName}加货",
            onBackIconClick = onNavigateBack
        )

        // weight(1f) gives this box the height left between the nav bar and the bottom bar, so the
        // submit bar stays fixed while the list scrolls.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // Branch order sets priority: a state that is loading and also has an error shows only
            // the spinner, and an error hides an empty list.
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
                        // state is read through a delegate, so the null check above does not
                        // smart-cast; the fallback text keeps the argument non-null.
                        Text(state.error ?: "加载失败", color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center, style = MaterialTheme.typography.bodyLarge)
                        Spacer(Modifier.height(20.dp))
                        // The error is cleared first, so this branch is left once the reload
                        // starts; the reload uses the same shopId and nickName as the first load.
                        StyledButton(text = "重试", onClick = { viewModel.clearError(); viewModel.setShop(shopId, nickName) })
                    }
                }
                state.combinedStockList.isEmpty() -> {
                    EmptyPlaceholder(text = "暂无库存数据")
                }
                else -> {
                    // Each row's count goes to updateSelectedCount together with that row's
                    // productId.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        // Keys must be unique within the list: one row a product.
                        itemsIndexed(
                            items = state.combinedStockList,
                            key = { _, item -> item.productId }
                        ) { _, item ->
                            val outbound = state.isTripTeam
                            // outbound is true for a trip team.
                            StockItemRow(item = item, outbound = outbound, onDeleteAction = { count -> viewModel.updateSelectedCount(count, item.productId) })
                        }
                    }
                }
            }
        }

        // ── 底部固定提交栏 ──────────────────────────────────
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.surface, shadowElevation = 8.dp) {
            // This sits outside the weighted box, so the bar shows in the loading, error and empty
            // states as well; only the success return above hides it.
            TripAddStockSubmitButton(viewModel, uiState).invoke()
        }
    }
}
