/*
 * Builds the create-sales-order screen from state held by the caller: the search keyword, the
 * filtered products, the cart quantities and the notice text. This screen only reports changes
 * back through the callbacks. Errors from the view model's error flow are copied into the notice,
 * and the flow is then reset. loadingState decides whether the product list, an empty message or a
 * loading overlay is shown. delayedClearEffect waits two seconds and then runs the clear action it
 * is given.
 */
package app.sell.ui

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
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.loading.ShowLoading
import app.sell.state.SellProductsLoadError
import app.sell.state.SubmitAction
import app.sell.state.SubmitState
import app.sell.state.UiState
import app.ui.chip.IBestNoticeBar
import app.ui.compose.ProductQuantityUpdater
import app.ui.compose2.SearchField
import app.ui.text.navBar
import button.ButtonType
import button.StyledButton
import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.delay

/**
 * 创建销售单页面主体（Kotlin form of the decompiled SellBlingCreateContent3.java and the pieces it
 * runs: top bar, search and product list; the total and submit bar is the first commit's
 * SellBlingCreateContent). selectedId is the notice shown
 * over the list; the view model's errors are handed to it.
 */
@Composable
fun SellBlingCreateContent3(
    biddingRoundTitle: String,
    navigator: NavController,
    cartCount: Double,
    viewModel: SellBlingCreateViewModel,
    loadingState: SubmitState,
    orderList: UiState,
    products: List<SellProduct>,
    cartMap: Map<String, Double>,
    keyword: String,
    onKeywordChange: (String) -> Unit,
    selectedId: String?,
    onSelectedIdChange: (String?) -> Unit,
) {
    val colors = IBestTheme.colors
    val error = viewModel._errorState.collectAsState()
    val total = viewModel.total.collectAsState()
    // The effect is keyed on the error value, so each new error reruns it. Setting the flow back
    // to null after the message is copied matters: a later error with an equal message is then a
    // new value and runs the effect again.
    LaunchedEffect(error.value) {
        error.value?.let {
            onSelectedIdChange(it.message)
            viewModel._errorState.value = null
        }
    }
    Scaffold(
        topBar = { navBar(title = "创建销售单", subtitle = biddingRoundTitle, onStartClick = { navigator.popBackStack() }) },
        bottomBar = {
            Surface(color = colors.background, shadowElevation = 8.dp) {
                // The bottom bar gets the cart count truncated to an Int, so 2.7 becomes 2. The
                // order list is passed wrapped as updated state.
                SellBlingCreateContent(cartCount.toInt(), viewModel, total, rememberUpdatedState(orderList))()
            }
        },
        containerColor = colors.background,
    ) { paddingValues ->
        Box(modifier = Modifier.fillMaxSize()) {
            Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
                SearchField(
                    modifier = Modifier.padding(16.dp),
                    value = keyword,
                    onValueChange = onKeywordChange,
                    placeholder = "搜索商品名称 or 编号",
                )
                // The empty view appears only while no submit is running. Its text is a load
                // error's message if there is one. Otherwise it is 暂无商品 when no keyword was typed,
                // and 未找到相关商品 when a keyword matched nothing.
                if (products.isEmpty() && loadingState != SubmitAction) {
                    EmptyStateView(
                        modifier = Modifier.weight(1f),
                        text = (loadingState as? SellProductsLoadError)?.message
                            ?: if (keyword.isEmpty()) "暂无商品" else "未找到相关商品",
                    )
                } else {
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp),
                    ) {
                        // Rows are keyed by product id so they keep their item state as the filter
                        // changes, and LazyColumn requires these keys to be unique. A product
                        // missing from cartMap shows quantity 0, and a fractional cart quantity is
                        // truncated.
                        items(products, key = { it.id }) { product ->
                            ProductCreateItem(product, cartMap[product.id]?.toInt() ?: 0) {
                                ProductQuantityUpdater(7, viewModel, product)(it)
                            }
                        }
                        item { Spacer(Modifier.height(16.dp)) }
                    }
                }
            }
            // This is drawn after the column inside the Box, so the loading indicator covers the
            // search field and list while a submit is under way.
            if (loadingState == SubmitAction) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
            }
            // The notice also takes the scaffold's padding, so it sits just below the top bar. It
            // is drawn last, so it lies over the top of the list.
            selectedId?.let {
                Box(
                    modifier = Modifier.fillMaxWidth().padding(paddingValues).padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    contentAlignment = Alignment.TopCenter,
                ) {
                    IBestNoticeBar(
                        modifier = Modifier.fillMaxWidth(),
                        text = it,
                        textColor = colors.error,
                        backgroundColor = colors.error.copy(alpha = 0.1f),
                    )
                }
            }
        }
    }
}

/** Clears the screen's notice two seconds after it is set; a new notice restarts the wait. */
suspend fun delayedClearEffect(selectedId: String?, clear: () -> Unit) {
    // A null notice needs no clearing. When this runs in an effect keyed on the notice, a new
    // notice cancels the pending delay before clear is reached.
    if (selectedId == null) return
    delay(2000)
    clear()
}
