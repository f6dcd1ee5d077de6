/*
 * Composes the customer assets screen from CustomerFilterViewModel's state flow: a title bar, then
 * a lazy list. The list's first item is the filter section, and the items after it show loading,
 * an error, nothing, an empty notice or the customer cards. Date, product and purchase-count edits
 * write new copies of viewModel.state. The filter tap calls a remembered reference to
 * loadCustomerOrders. Dates are kept as yyyy-MM-dd strings: they are parsed into calendars to open
 * the wheel picker and formatted back when it confirms.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.company.state.CustomerItem
import app.dialog.WheelDateRangePickerDialog
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Customer assets: the buyers of a period, filtered by product and by how often they bought
 * (ViewModelActionRef kind 1, the view model's 查询 reference, with the filter as it stands).
 */
@Composable
fun CustomerFilterScreen(
    onNavigateUp: () -> Unit,
    viewModel: CustomerFilterViewModel = hiltViewModel(),
) {
    // Delegated with by, so each state.x read below takes the latest collected value and a new
    // value recomposes the screen.
    val state by viewModel.stateFlow.collectAsState()
    val colors = LocalAppColors.current

    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        navBar(title = "客户资产", onStartClick = onNavigateUp)
        // The filter (CustomerFilterSection): a date field opens the range picker, 开始筛选 runs 查询's load.
        val filterAction = remember(viewModel) {
            // The reference is remembered per viewModel, so it keeps its identity across
            // recompositions. Its arguments name loadCustomerOrders with the JVM signature ()V, a
            // call with no arguments.
            ViewModelActionRef(0, viewModel, CustomerFilterViewModel::class.java, "loadCustomerOrders", "loadCustomerOrders()V", 0, 1)
        }
        // Both date fields set this one flag, so tapping either of them opens the same picker for
        // the whole range.
        val picking = remember { mutableStateOf(false) }
        if (picking.value) {
            // The formatter is remembered while the picker is shown and uses the device's default
            // locale.
            val format = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
            // A string that fails to parse, such as "abc", leaves the calendar at the current
            // time, because runCatching turns the parse failure into null.
            fun calendarOf(date: String) = Calendar.getInstance().apply { runCatching { format.parse(date) }.getOrNull()?.let { time = it } }
            // Confirming stores both ends formatted back as yyyy-MM-dd and closes the picker. It
            // does not start a search by itself.
            WheelDateRangePickerDialog(
                initialStartDate = calendarOf(state.startDate),
                initialEndDate = calendarOf(state.endDate),
                onDismiss = { picking.value = false },
                onConfirm = { start, end ->
                    viewModel.state.value = viewModel.state.value.copy(startDate = format.format(start.time), endDate = format.format(end.time))
                    picking.value = false
                },
            )
        }
        // The filter scrolls away with the results under it.
        LazyColumn(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item {
                Column(modifier = Modifier.fillMaxWidth().background(colors.cardBackground)) {
                    // CustomerFilterSection is drawn in the card column through invoke(this).
                    // Picking a product or a purchase count only updates state, and the results
                    // change only after the filter tap.
                    CustomerFilterSection(
                        onFilterClick = { filterAction() },
                        startDate = state.startDate,
                        onStartDateClick = { picking.value = true },
                        endDate = state.endDate,
                        onEndDateClick = { picking.value = true },
                        productOptions = state.productOptions,
                        selectedProduct = state.selectedProduct,
                        onProductSelected = { viewModel.state.value = viewModel.state.value.copy(selectedProduct = it) },
                        purchaseCountOptions = state.buyCountOptions,
                        selectedPurchaseCount = state.selectedBuyCount,
                        onPurchaseCountSelected = { viewModel.state.value = viewModel.state.value.copy(selectedBuyCount = it) },
                    ).invoke(this)
                }
            }
            when {
                // The branches are checked in order, so loading hides an error and an error hides
                // the results. For example, isLoading true with an error set shows only the
                // spinner.
                state.isLoading -> item { Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { ShowLoading() } }
                state.error != null -> item { Text(state.error ?: "", color = colors.error, modifier = Modifier.padding(horizontal = 12.dp)) }
                // When there is no loading, no error and showResult is false, nothing is added
                // below the filter.
                !state.showResult -> Unit
                // When results are shown but the list is empty, 暂无客户 appears instead of a total.
                state.customers.isEmpty() -> item { EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = "暂无客户") }
                else -> {
                    item { Text("共 ${state.totalCount} 位客户", color = colors.textSecondary, fontSize = 13.sp, modifier = Modifier.padding(horizontal = 12.dp)) }
                    // Items are keyed by customer id, so ids must be unique, because LazyColumn
                    // rejects duplicate keys.
                    items(state.customers, key = { it.id }) { customer ->
                        Column(modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth().background(colors.cardBackground, RoundedCornerShape(8.dp))) {
                            // The card's callback casts its argument to CustomerItem and passes
                            // its id to ListCallbackLambda(viewModel, 3). An argument of any other
                            // type throws ClassCastException.
                            CustomerCard(customer) { ListCallbackLambda(viewModel, 3)((it as CustomerItem).id) }.invoke(this)
                        }
                    }
                }
            }
        }
    }
}
