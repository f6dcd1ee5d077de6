/*
 * Compose UI for creating a sale bill. EmptyStateView centers a hint-colored message, and
 * ProductCreateItem wraps BestCardItem in an AppCard whose border turns primary when i is above
 * zero. SellBlingCreateScreen collects the view model's flows and keeps a search keyword and a
 * notice text in local state. From these it derives the filtered product list and the cart total,
 * starts loading once, and passes everything to SellBlingCreateContent3 inside IBestTheme. A
 * separate effect reacts to each new uiState.
 */
package app.sell.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bribelix.android.sell.data.model.SellProduct
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import app.ui.theme.LocalAppColors
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@Composable
fun EmptyStateView(modifier: Modifier=Modifier,text: String = "暂无数据") {
    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = text,
                style = TextStyle(
                    color = LocalAppColors.current.textHint,
                    fontSize = 14.sp // 调整字体大小
                )
            )
        }
    }
}

@Composable
fun ProductCreateItem(
    product: SellProduct,
    i: Int,
    onValueChange: (Double) -> Unit,
) {
    // 数量大于 0 时高亮边框
    val borderColor = if (i>0) BorderStroke(
        1.dp,
        LocalAppColors.current.primary
    ) else BorderStroke(0.dp, Color.Transparent)
    AppCard(
        modifier =Modifier.fillMaxWidth().border(borderColor, RoundedCornerShape(8.dp)),
        contentPadding = PaddingValues(12.dp)
    ) {
        // BestCardItem's result is invoked with the card's content scope as receiver, which places
        // its content inside this card.
        BestCardItem(product = product, position = i, onValueChange = onValueChange).invoke(this)
    }
}
@Composable
fun SellBlingCreateScreen(
    model: SellBlingCreateViewModel = hiltViewModel(),
    navController: NavController,
) {
    var listState = model.state.collectAsState()
    val categoryList = model.sellProducts.collectAsState()
    val cartMap = model.amount.collectAsState()
    // billType's value is what gets handed on as loadingState.
    val loading = model.billType.collectAsState()
    val notice = remember { mutableStateOf<String?>(null) }
    // selectedId is delegated to the same state object as notice, so a notice text and a selection
    // share one value, and writing either one replaces the other.
    var selectedId by notice
    var keyword by remember { mutableStateOf("") }
    // Recomputed only when the product list or the keyword changes. An empty keyword keeps the
    // whole list; otherwise a product stays if its name or sn contains the keyword ignoring case,
    // e.g. "ab" keeps a product named "Cable".
    val filteredList = remember(categoryList.value, keyword) {
        if (keyword.isEmpty()) categoryList.value else categoryList.value.filter {
            it.name.contains(
                keyword,
                ignoreCase = true
            ) || it.sn.contains(keyword, ignoreCase = true)
        }

    }

    // Total of all values in the amount map, e.g. values 2 and 3 give 5; an empty map gives 0.
    val pageIndex = remember ( cartMap.value ) {
        cartMap.value.values.sum()
    }

    // Remembered with no key, so the yyyy-MM-dd date is taken once when the screen enters
    // composition and is not refreshed while it stays.
    val formattedData = remember {
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        formatter.format(Date())
    }
    // Restarts whenever selectedId changes; delayedClearEffect gets a callback that resets it to
    // null, which also clears the notice.
    LaunchedEffect(selectedId) {
        delayedClearEffect(selectedId) { selectedId = null }
    }
    // Keyed on Unit, so loading starts once per entry into composition and not on recomposition.
    LaunchedEffect(Unit) {
        model.loadAll()
    }
    // Runs on each new uiState value: a created bill opens its payment page, an error becomes the notice.
    LaunchedEffect(listState.value) {
        SellBlingCreateEffect(navController, model, listState, notice)
    }
    IBestTheme {
        SellBlingCreateContent3(
            biddingRoundTitle = formattedData,
            navigator = navController,
            cartCount = pageIndex,
            viewModel = model,
            loadingState = loading.value,
            orderList = listState.value,
            products = filteredList,
            cartMap = cartMap.value,
            keyword = keyword,
            onKeywordChange = { keyword = it },
            selectedId = selectedId,
            onSelectedIdChange = { selectedId = it },
        )
    }
}
