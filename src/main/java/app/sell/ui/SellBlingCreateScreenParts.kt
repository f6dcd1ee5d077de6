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
import androidx.compose.foundation.layout.size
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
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
import app.ui.compose2.SearchField
import app.ui.text.navBar
import button.ButtonType
import button.StyledButton
import coil.compose.AsyncImage
import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.delay
import ui.components.stepper.IBestStepper

/**
 * 创建销售单页面主体（Kotlin form of the decompiled SellBlingCreateContent3.java and the pieces it
 * runs: top bar, search and product list, total and submit bar). selectedId is the notice shown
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
                Row(
                    modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(16.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                ) {
                    Column(modifier = Modifier.weight(1f)) {
                        Row(verticalAlignment = Alignment.Bottom) {
                            Text(text = "合计: ", style = TextStyle(color = colors.primary, fontSize = 14.sp))
                            Text(
                                text = "¥ ${total.value}",
                                style = TextStyle(color = colors.accent, fontSize = 20.sp, fontWeight = FontWeight.Bold),
                            )
                        }
                        Text(text = "共 ${cartCount.toInt()} 件商品", style = TextStyle(color = colors.secondary, fontSize = 12.sp))
                    }
                    StyledButton(
                        type = ButtonType.PRIMARY,
                        modifier = Modifier.width(120.dp),
                        text = if (orderList == UiState.Loading) "提交中..." else "提交订单",
                        loading = orderList == UiState.Loading,
                        disabled = cartCount <= 0,
                        onClick = { viewModel.submit() },
                    )
                }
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
                        items(products, key = { it.id }) { product ->
                            ProductCreateItem(product, cartMap[product.id]?.toInt() ?: 0) {
                                viewModel.updateQuantity(product.id, it)
                            }
                        }
                        item { Spacer(Modifier.height(16.dp)) }
                    }
                }
            }
            if (loadingState == SubmitAction) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
            }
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

/**
 * 商品卡片内容：左 72×72 封面，中 名称与包里库存，右 数量步进器（最小 0）。Kotlin form of the
 * composer-form BestCardItem class.
 */
@Composable
fun BestCardItem(product: SellProduct, i: Int, onValueChange: (Double) -> Unit) {
    val colors = IBestTheme.colors
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        AsyncImage(
            model = product.coverImg,
            contentDescription = null,
            modifier = Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)).background(colors.placeholder),
            contentScale = ContentScale.Crop,
        )
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = product.name,
                maxLines = 1,
                style = TextStyle(color = colors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold),
            )
            Spacer(Modifier.height(4.dp))
            val stockColor = if (product.stock > 0) colors.primary else colors.danger
            Box(
                modifier = Modifier
                    .background(stockColor.copy(alpha = 0.1f), RoundedCornerShape(4.dp))
                    .padding(horizontal = 4.dp, vertical = 2.dp),
            ) {
                Text(text = "包里库存: ${product.stock}", style = TextStyle(color = stockColor, fontSize = 10.sp))
            }
        }
        IBestStepper(
            value = i.toDouble(),
            onValueChange = onValueChange,
            minValue = 0.0,
            height = 28.dp,
            fieldWidth = 36.dp,
        )
    }
}

/** Clears the screen's notice two seconds after it is set; a new notice restarts the wait. */
suspend fun delayedClearEffect(selectedId: String?, clear: () -> Unit) {
    if (selectedId == null) return
    delay(2000)
    clear()
}
