/*
 * Builds the stock addition records screen and its record cards. The scaffold creates the list
 * content from the view model, UI state and list state, then draws it into the scaffold's inner
 * padding under a back bar. Each card stacks a header with member, badge and time, one row per
 * changed product with its count, and the remark when there is one. The header takes its badge
 * text and colours from the caller, so other stock change cards can reuse it.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.StockAdditionRecordsUiState
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.StockChange
import com.bribelix.android.company.viewmodel.StockAdditionRecordsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme

/** The screen's scaffold: the "加货记录" bar (back pops the stack) over [StockAdditionRecordsContent]. */
@Composable
fun StockAdditionRecordsContent(
    navController: NavController,
    viewModel: StockAdditionRecordsViewModel,
    uiState: State<StockAdditionRecordsUiState>,
    listState: LazyListState,
) {
    // These three arguments cannot match this composable's own parameters, so the call resolves to
    // another declaration of the same name; its result is built here and invoked with the padding
    // below.
    val content = StockAdditionRecordsContent(viewModel, uiState, listState)
    // The bar's start button pops the stack; the theme background fills behind the list.
    Scaffold(
        topBar = { navBar(title = "加货记录", onStartClick = { navController.popBackStack() }) },
        containerColor = IBestTheme.colors.background,
    ) { padding -> content(padding) }
}

/** One stock addition: the member, its status badge, its time, then its products and amount. */
@Composable
fun StockAdditionRecordCardContent(
    stockChange: StockChange,
    backgroundColor: Color,
    label: String,
    labelColor: Color,
) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        // A null user shows -- in the header; the card never decides the status itself, because
        // the label and colours arrive as parameters.
        StockChangeCardHeader(stockChange.user?.nickName, stockChange.createdAt, label, backgroundColor, labelColor)
        // Each item gets its own row 6dp below the previous one; an empty item list leaves only
        // the header.
        stockChange.stockChangeItems.forEach { item ->
            Row(modifier = Modifier.fillMaxWidth().padding(top = 6.dp)) {
                // The name takes the free width so the count stays at the right edge, e.g. nums 3
                // shows x3.
                Text(item.product.name, modifier = Modifier.weight(1f), color = colors.textPrimary, fontSize = 14.sp)
                Text("x${item.nums}", color = colors.textSecondary, fontSize = 14.sp)
            }
        }
        // An empty remark adds no text, so no blank line is left under the products.
        if (stockChange.remark.isNotEmpty()) {
            Text(stockChange.remark, modifier = Modifier.padding(top = 6.dp), color = colors.textSecondary, fontSize = 12.sp)
        }
    }
}

/** A stock change card's head: the member (or --), the status badge, then the time (stock addition and pending-stock cards). */
@Composable
fun StockChangeCardHeader(nickName: String?, createdAt: String?, label: String, labelBackground: Color, labelColor: Color) {
    val colors = LocalAppColors.current
    // The nickname's weight(1f) pushes the badge to the end of the row.
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(
            nickName ?: "--",
            modifier = Modifier.weight(1f),
            color = colors.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
        )
        // The background comes before the padding, so the rounded fill also covers the space
        // around the label.
        Text(
            label,
            modifier = Modifier.background(labelBackground, RoundedCornerShape(4.dp)).padding(horizontal = 8.dp, vertical = 2.dp),
            color = labelColor,
            fontSize = 12.sp,
        )
    }
    // The spacer and the time are outside the Row, so they stack under it only because the
    // caller's Column lays them out; a null createdAt still draws an empty line.
    Spacer(modifier = Modifier.height(4.dp))
    Text(createdAt ?: "", color = colors.textSecondary, fontSize = 12.sp)
}
