/*
 * Builds the goods list screen from parts. GoodsListScreenContent puts a scaffold around the list
 * content and the order bar, and goodsListItems supplies the lazy rows through
 * LazyListItemFactory. All parts read the same GoodsListState, so the ticks and quantities shown
 * in the rows are the ones the order button hands on.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.GoodsItemState
import app.company.state.GoodsListState
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.GoodsItem
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.stepper.IBestStepper

/**
 * The goods screen's scaffold: the "商品列表" bar, [GoodsListContent], and the order bar, whose button
 * hands on the selected goods with their quantities.
 */
@Composable
fun GoodsListScreenContent(
    onNavigateBack: () -> Unit,
    state: State<GoodsListState>,
    onOrder: (List<SelectedGoodsItem>) -> Unit,
    viewModel: GoodsListViewModel,
) {
    // IBestTheme colours are used for the scaffold background and are passed to the order bar.
    val colors = IBestTheme.colors
    // The content and the order bar are built as values here and only invoked inside the Scaffold
    // slots below.
    val content = GoodsListContent(state, viewModel)
    // Only rows with isSelected pass. Each becomes a SelectedGoodsItem carrying the row's current
    // quantity. For example, three rows with only the second ticked at quantity 4 give a
    // one-element list with that goods and 4. An unticked row is dropped whatever its quantity.
    val orderBar = OrderSummaryBar(colors, { st ->
        onOrder(st.goodsStateList.filter { it.isSelected }.map { SelectedGoodsItem(it.goods, it.quantity) })
    }, state)
    // The scaffold's padding is handed to the content, so the list is laid out between the top bar
    // and the order bar.
    Scaffold(
        topBar = { navBar(title = "商品列表", onStartClick = onNavigateBack) },
        bottomBar = { orderBar() },
        containerColor = colors.background,
    ) { padding -> content(padding) }
}

/** The list's rows: ticking a row or changing its quantity goes through updateSelectionTotals. */
fun goodsListItems(state: State<GoodsListState>, viewModel: GoodsListViewModel): LazyListScope.() -> Unit = {
    val goods = state.value.goodsStateList
    items(goods.size, key = { goods[it].goods.id }) { LazyListItemFactory(1, goods, viewModel)(this, it) }
}
