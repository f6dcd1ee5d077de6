/*
 * Wraps one goods item in a padded card and connects a list screen to its view model. The item
 * card keeps local selection and quantity states seeded from the item state and passes them down
 * together with the callbacks. The screen collects the view model's UI state and hands it, with
 * navigation and order callbacks, to the list content inside the app theme.
 */
package app.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.company.state.GoodsItemState
import com.bribelix.android.company.viewmodel.GoodsListViewModel
import com.bribelix.android.company.viewmodel.SelectedGoodsItem
import app.ui.card.AppCard as ContentCard
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun GoodsItemCard(
    goodsState: GoodsItemState,
    onSelectionToggle: () -> Unit,
    onQuantityChange: (Int) -> Unit,
) {
    // Seeded from goodsState and keyed on its values, so later changes to goodsState reseed these
    // copies while the card stays composed.
    val isSelected = remember(goodsState.isSelected) { mutableStateOf(goodsState.isSelected) }
    val quantity = remember(goodsState.quantity) { mutableStateOf(goodsState.quantity) }

    // Horizontal padding sits outside the card and the 12dp content padding sits inside it.
    ContentCard(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
        contentPadding = PaddingValues(12.dp)
    ) {
        // A tap is forwarded to onSelectionToggle, and the local states only mirror goodsState
        // until it changes.
        GoodsItemCardContent(
            onClick = onSelectionToggle, item = goodsState.goods, checkedState = isSelected,
            onQuantityChange = onQuantityChange, quantityState = quantity,
        )
    }
}

/**
 * By default the view model comes from Hilt for the nearest view-model owner, and onOrder does
 * nothing.
 */
@Composable
fun GoodsListScreen(
    onNavigateBack: () -> Unit,
    onOrder: (List<SelectedGoodsItem>) -> Unit = {},
    model: GoodsListViewModel = hiltViewModel()
) {
    // The State object itself is passed on rather than its value, so reading it is left to the
    // content composable.
    val state = model.uiState.collectAsState()

    IBestTheme {
        GoodsListScreenContent(onNavigateBack, state, onOrder, model)
    }
}
