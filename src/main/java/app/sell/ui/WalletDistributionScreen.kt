/*
 * Renders the wallet distribution summary screen, with a nav bar above content built once from the
 * view model, a search text state and the collected distribution state. The screen collects the
 * view model's state flow and loads data on first composition. It reloads whenever the
 * needs_refresh flag in its back stack entry's saved state turns true, then clears that flag.
 * Summary amounts arrive as integers and are divided by 100 for two-decimal display. A salesman
 * card's callback navigates to a detail route whose path carries the callback's argument as
 * URI-encoded JSON.
 */
package app.sell.ui

import android.net.Uri
import com.google.gson.Gson
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel.WalletDistributionState as DistributionState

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.ui.empty.EmptyPlaceholder
import app.ui.card.AppCard
import app.ui.text.navBar
import app.icons.Icon
import com.bribelix.android.sell.data.model.WalletDistributionData
import com.bribelix.android.sell.data.model.WalletDistributionItem
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Stacks a small secondary-colored label over a medium-weight value; the default value color is
 * read from the theme at each call, so it follows whichever theme is active where DataColumn is
 * composed.
 */
@Composable
fun DataColumn(
    label: String,
    value: String,
    color: Color = IBestTheme.colors.textPrimary,
    modifier: Modifier = Modifier,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) {
    val colors = IBestTheme.colors

    Column(modifier = modifier, horizontalAlignment = horizontalAlignment) {
        Text(
            text = label,
            style = TextStyle(color = colors.textSecondary, fontSize = 11.sp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = value,
            style = TextStyle(color = color, fontSize = 13.sp, fontWeight = FontWeight.Medium)
        )
    }
}

@Composable
fun SalesmanCard(item: WalletDistributionItem, navController: NavController?) {
    // Zero content padding means the card adds no inset of its own around the content.
    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(0.dp)
    ) {
        // The callback's argument is turned into JSON with Gson and passed through Uri.encode, so
        // slashes, braces and quotes stay inside one route segment; a null navController makes the
        // tap do nothing.
        SalesmanCardContent(item) { navController?.navigate("wallet_distribution_detail/" + Uri.encode(Gson().toJson(it))) }.run { Content() }
    }
}

@Composable
fun SummaryCard(data: WalletDistributionData) {
    val colors = IBestTheme.colors

    // The first padding is an outer 16dp margin outside the tinted rounded background, and the
    // second is a 16dp inset inside it; swapping or dropping either changes where the tint
    // reaches.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp)
            .background(colors.primary.copy(alpha = 0.05f), RoundedCornerShape(12.dp))
            .padding(16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top) {
            Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                Icon("bar-chart-o", size = 18.sp, color = colors.primary)
                Spacer(modifier = Modifier.width(4.dp))
                Text(text = "资金发放概览", style = TextStyle(color = colors.textPrimary, fontSize = 14.sp, fontWeight = FontWeight.Bold))
            }
            Spacer(modifier = Modifier.height(16.dp))
            // Each of the three items takes weight 1f, so they split the row width equally
            // whatever the length of their text.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                // Amounts are divided by 100.0 and shown with two decimals, so a balance of 12345
                // displays as ¥123.45.
                SummaryItem(
                    label = "总可发放",
                    value = "¥${String.format("%.2f", data.balance / 100.0)}",
                    color = colors.primary,
                    modifier = Modifier.weight(1f)
                )
                SummaryItem("累计存款", "¥${String.format("%.2f", data.totalBalance / 100.0)}", modifier = Modifier.weight(1f))
                SummaryItem("累计发放", "¥${String.format("%.2f", data.cumulative / 100.0)}", modifier = Modifier.weight(1f))
            }
        }
    }
}

@Composable
fun SummaryItem(label: String, value: String, color: Color = IBestTheme.colors.textPrimary, modifier: Modifier = Modifier) {
    val colors = IBestTheme.colors

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        Text(
            text = label,
            style = TextStyle(color = colors.textSecondary, fontSize = 12.sp)
        )
        Spacer(modifier = Modifier.height(4.dp))
        // Capping the value at one line keeps a long amount from wrapping inside its one-third
        // column, so the three columns keep equal height.
        Text(
            text = value,
            maxLines = 1,
            style = TextStyle(
                color = color,
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold
            )
        )
    }
}

@Composable
fun WalletDistributionScreen(
    model: WalletDistributionViewModel = hiltViewModel(),
    navController: NavController
) {
    // Passed on below as the State object itself, so the holder can read the current value later
    // rather than a value taken at this composition.
    val stateHolder = model.distributionStateFlow.collectAsState()
    // Remembered so the typed search text survives recomposition; it is handed to the content
    // builder below.
    val searchText = remember { mutableStateOf("") }

    // 检查是否需要刷新数据
    val savedStateHandle = navController.currentBackStackEntry?.savedStateHandle
    // Reads needs_refresh from the current back stack entry's saved state as a flow, falling back
    // to false when there is no entry or the flag is not set.
    val needsRefresh = savedStateHandle
        ?.getStateFlow("needs_refresh", false)
        ?.collectAsState()
        ?.value ?: false

    // Keyed on Unit, so this initial load runs once when the screen enters composition, not on
    // each recomposition.
    LaunchedEffect(Unit) {
        model.loadDistribution()
    }

    // 当需要刷新标志为true时，重新加载数据
    LaunchedEffect(needsRefresh) {
        // Resetting the flag to false after loading means a later write of true changes the effect
        // key again and triggers another reload; if it stayed true, writing true again would not
        // change the key.
        if (needsRefresh) {
            model.loadDistribution()
            // 重置标志
            navController.currentBackStackEntry?.savedStateHandle?.set("needs_refresh", false)
        }
    }

    // The bar is ScreenLambda kind 15's 存款业务员汇总 (that file is out of the build); the body is the first
    // commit's WalletDistributionContent2 (search field, then the state's spinner, list or error).
    val content = remember(model, navController) { WalletDistributionContent2(model, searchText, navController, stateHolder) }
    IBestTheme { Column(modifier = Modifier.fillMaxSize()) {
        // Tapping back on the nav bar pops this screen off the back stack.
        navBar(title = "存款业务员汇总", onStartClick = { navController.popBackStack() })
        // Zero padding is passed because the column already places the content below the nav bar.
        content(PaddingValues(0.dp))
    } }
}

/**
 * WalletDistributionContent2's list: the 资金发放概览 card, then a card a salesman (a tap opens his detail), or,
 * when a search finds no one, the first commit's WalletSearchEmptyLambda.
 */
fun LazyListScope.WalletDistributionListContent(data: WalletDistributionData, navController: NavController?) {
    // The summary card is always the first item, even when the list is empty.
    item { SummaryCard(data) }
    // An empty list yields a single placeholder item that receives the item scope; otherwise there
    // is one SalesmanCard per entry, each given the same navController.
    if (data.list.isEmpty()) item { WalletSearchEmptyLambda(this) }
    else items(data.list) { item -> SalesmanCard(item, navController) }
}
