/*
 * Builds the stock inventory screen body as a composable lambda that takes the enclosing
 * scaffold's padding. The layout is a vertical stack: a card with the inventory note details, a
 * search row, and a weighted content area that fills the remaining height. Every view decision
 * reads the current value of uiState. Every user action is sent to the view model: search and
 * retry both call loadProducts, and query edits go through the field updater. The caller owns the
 * keyboard controller and the list state.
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.StockInventoryNewState
import app.ui.theme.ThemeColors
import button.ButtonSize
import button.ButtonVariant
import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel
import button.StyledButton
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.ui.compose2.SearchField
import app.ui.card.AppCard as Card
import androidx.compose.ui.platform.testTag

/**
 * 库存盘点页面内容
 */
@Composable
fun StockInventoryScreenContent(
    colors: ThemeColors,
    viewModel: StockInventoryNewViewModel,
    uiState: State<StockInventoryNewState>,
    keyboardController: SoftwareKeyboardController?,
    listState: LazyListState
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 盘点单信息
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(12.dp),
            contentPadding = PaddingValues(0.dp)
        ) {
            // InventoryNoteContent returns a lambda, which is invoked at once with the card's
            // content receiver so that its children lay out inside the card.
            InventoryNoteContent(
                viewModel, uiState
            )(this)
        }

        // 查询按钮
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 12.dp, vertical = 4.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight gives the search box all of the row's width that is left after the 8dp
            // spacer and the fixed 70dp button.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .clip(RoundedCornerShape(20.dp))
                    .background(colors.cardBackground),
                contentAlignment = Alignment.TopStart
            ) {
                // Typing only updates the query (StockInventoryFieldUpdater, field 0); goods reload
                // only when the button is pressed.
                SearchField(
                    modifier = Modifier.fillMaxWidth().testTag("search"),
                    value = uiState.value.searchQuery,
                    onValueChange = StockInventoryFieldUpdater(0, viewModel),
                    placeholder = "搜索商品名称或编码",
                    clearable = false,
                    fontSize = 14.sp
                )
            }
            // This gap is counted before the weighted box is measured, so it never squeezes the
            // button.
            Spacer(modifier = Modifier.width(8.dp))
            // Hides the keyboard first, then reloads the first page (loadProducts).
            StyledButton(modifier = Modifier.width(70.dp), variant = ButtonVariant.PRIMARY, size = ButtonSize.SMALL, text = "搜索", onClick = {
                keyboardController?.hide()
                viewModel.loadProducts()
            })
        }
        
        // Separates the search row from the content area. The content area below is weighted, so
        // it takes whatever height is left.
        Spacer(modifier = Modifier.height(8.dp))
        
        // 内容区域
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order matters because the first match wins. Loading and error only replace
            // the list when there are no items. For example, with isLoading true and 5 items
            // already present, this falls through to the list branch and the rows stay visible
            // during a reload.
            when {
                // The full-screen spinner appears only for a load that starts with an empty list.
                uiState.value.isLoading && uiState.value.inventoryItems.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading(
                            label = "加载中..."
                        )
                    }
                }
                
                // This check is what makes the non-null assertion on error below hold. An error
                // that arrives while items exist is not shown here at all.
                uiState.value.error != null && uiState.value.inventoryItems.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = uiState.value.error!!,
                                modifier = Modifier.padding(16.dp),
                                color = colors.errorText,
                                fontSize = 14.sp
                            )
                            // Retry calls the same loadProducts as the search button and does not
                            // hide the keyboard.
                            StyledButton(
                                variant = ButtonVariant.DEFAULT,
                                size = ButtonSize.SMALL,
                                onClick = { viewModel.loadProducts() },
                                text = "重新加载"
                            )
                        }
                    }
                }
                
                // Reached only when the list is empty and neither the loading nor the error branch
                // matched. This is the "nothing found" result of a finished load with no matches.
                uiState.value.inventoryItems.isEmpty() -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        EmptyPlaceholder(
                            text = "没有找到相关商品"
                        )
                    }
                }
                
                else -> {
                    // The list state is passed in rather than remembered here, so the caller keeps
                    // the scroll position and can read or move it.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        state = listState,
                        contentPadding = PaddingValues(bottom = 16.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp)
                    ) {
                        // Adds the item rows to this lazy list scope, using the same state, view
                        // model and colours as the rest of the screen.
                        inventoryItemsContent(uiState, viewModel, colors)
                    }
                }
            }
        }
    }
}
