/*
 * Renders a stock-change history screen in Jetpack Compose. StockChangeListScreen collects the
 * view model's state flow and calls refresh on entry when the list is empty, or whenever
 * refreshRequested turns true; SubmittedFlagEffect receives that flag together with the current
 * back-stack entry. It also starts a collector over the same lazy-list state that the list uses.
 * Its body keeps the range content on top, then shows a spinner, an error text, an empty
 * placeholder or the lazy list, depending on loading, error and whether any StockChange entries
 * exist. StockChangeItemRow lays out one item as a cover image, the product name and its before,
 * change and after stock figures.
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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import app.ui.theme.LocalAppColors
import coil.compose.AsyncImage
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.api.StockChangeItem
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.company.viewmodel.StockChangeListViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun StockChangeItemRow(item: StockChangeItem) {
    // Every color in the row comes from this composition local, so the row follows whatever
    // palette the enclosing theme provides.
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
            // Crop fills the 60dp square and trims what overflows, and the rounded clip on the
            // enclosing Box also rounds the image's corners.
            AsyncImage(
                model = item.product.coverImg,
                contentDescription = item.product.name,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop
            )
        }
        // The Column's weight(1f) takes all the width left after the 60dp cover, this 14dp gap and
        // the 12dp padding on each side.
        Spacer(modifier = Modifier.width(14.dp))
        // 中间信息
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start
        ) {
            // A single line with an ellipsis keeps a long product name from pushing the figures
            // row down.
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
                // With SpaceBetween, the start, center and end alignments of the three columns pin
                // before, change and after to the left, middle and right.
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
                    // Zero counts as positive, so a changeNum of 0 shows an up arrow and "+0" in
                    // increaseColor.
                    val isPositive = item.stockLog.changeNum >= 0
                    val changeColor = if (isPositive) colors.increaseColor else colors.decreaseColor
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(2.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(if (isPositive) "↑" else "↓", color = changeColor, fontSize = 14.sp, fontWeight = FontWeight.Bold)
                        // A negative number already carries its minus sign through string
                        // templating, so -3 prints "-3"; only non-negative values get an explicit
                        // plus, so 5 prints "+5".
                        Text(
                            text = if (isPositive) "+${item.stockLog.changeNum}" else "${item.stockLog.changeNum}",
                            color = changeColor,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // The after value uses afterColor and Bold, which sets it apart from the before
                // value's valueColor and Medium weight.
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
/**
 * The stock in/out list: the date range (StockChangeListContent), then one StockChangeCard a change. The list
 * loads on entry when empty and again when a stock-take was submitted ("stock_inventory_new_submitted"); near the end of
 * the list the next page is fetched while more pages remain (ScrollEndCollector kind 4).
 */
@Composable
fun StockChangeListScreen(navController: NavController? = null, model: StockChangeListViewModel = hiltViewModel()) {
    // The State is kept and read through .value, so each read inside the effects and lambdas below
    // picks up new emissions.
    val state = model.stateFlow.collectAsState()
    // One remembered instance is shared by the collector and the LazyColumn, so the collector sees
    // the scroll position of the list that is actually shown.
    val listState = rememberLazyListState()
    val colors = LocalAppColors.current
    // The flag starts false, so the first run of the refresh effect depends only on whether the
    // list is empty.
    val refreshRequested = remember { mutableStateOf(false) }
    // The Unit key runs this once each time the screen enters composition. It captures the
    // back-stack entry current at that moment, or null when there is no navController.
    LaunchedEffect(Unit) { SubmittedFlagEffect(navController?.currentBackStackEntry, refreshRequested) }
    // StockChangeListRefresher.java: reload when nothing is shown yet or a stock-take was submitted.
    LaunchedEffect(refreshRequested.value) {
        // The effect is keyed on the flag. On first composition the flag is false, so only an
        // empty list triggers a load. When the flag flips to true, the list reloads whatever it
        // holds, and resetting the flag to false lets a later true launch the effect again.
        if (state.value.stockChanges.isEmpty() || refreshRequested.value) {
            model.refresh()
            refreshRequested.value = false
        }
    }
    // The key is the remembered listState, so this starts once. Passing this hands over the
    // effect's coroutine scope, and collection ends when the screen leaves composition.
    LaunchedEffect(listState) { StockChangeCollector(listState, model, state).invoke(this) }
    IBestTheme {
        // 新建库存盘点 under the list opens a new stock-take (StockChangeHeaderContent: stock_inventory_new).
        Scaffold(
            // The title is ScreenContentLambda7 kind 12's bar (that file is out of the build).
            topBar = { navBar(title = "库存盘点记录", onStartClick = { navController?.popBackStack() }) },
            bottomBar = { navController?.let { StockChangeHeaderContent(colors, it)() } },
        ) { pad ->
            Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground).padding(pad)) {
                // This sits outside the Box, so it stays visible in all four states below.
                StockChangeListContent(model, state)
                // Only entries that are StockChange count, both for choosing the state and for the
                // emptiness checks.
                val changes = state.value.stockChanges.filterIsInstance<StockChange>()
                val error = state.value.error
                Box(modifier = Modifier.fillMaxSize()) {
                    when {
                        // The first matching branch wins. While loading with 10 changes already
                        // present, the spinner branch is skipped and the list stays on screen; the
                        // spinner shows only when loading with no changes. An error likewise shows
                        // only when there are no rows.
                        state.value.isLoading && changes.isEmpty() -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                        error != null && changes.isEmpty() -> Text(error, modifier = Modifier.align(Alignment.Center), color = colors.error)
                        // This branch is reached only when nothing is loading, no error is set and
                        // the filtered list is empty.
                        changes.isEmpty() -> EmptyPlaceholder(modifier = Modifier.align(Alignment.Center), text = "暂无出入库记录")
                        else -> LazyColumn(
                            state = listState,
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(12.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            // The first commit's list: a StockChangeCard a change, then the spinner while a page loads.
                            content = LazyContentBuilder(state, 4) as (LazyListScope.() -> Unit)
                        )
                    }
                }
            }
        }
    }
}
