/*
 * Builds the invoice list page and its item cards. InvoiceListScreen collects the view model's
 * state and asks it to load invoices when it enters composition. It seeds two calendars from the
 * stored start and end dates, then passes them with the formatter and state to
 * InvoiceListContentLambda inside the theme. Tapping an InvoiceItemCard opens that invoice's PDF
 * in a web view.
 */
package app.sell.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.sell.state.fetchInvoiceList
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.card.AppCard
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.sell.data.model.InvoiceItem
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import androidx.navigation.NavController

/**
 * 发票列表项卡片
 */
@Composable
fun InvoiceItemCard(invoice: InvoiceItem, navController: NavController? = null) {
    AppCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // With a null navController the card still receives clicks but does nothing.
                navController?.let {
                    NavigationUtils.navigateToWebView(
                        navController = it,
                        url = invoice.pdfUrl,
                        titleText = "发票"
                    )
                }
            },
        contentPadding = PaddingValues(16.dp),
    ) {
        // Calls the content object's invoke with that object as receiver, from inside the card's
        // content scope.
        with(InvoiceItemContentLambda(invoice, navController)) { invoke() }
    }
}

/**
 * 发票列表页面
 */
@Composable
fun InvoiceListScreen(
    navController: NavController,
    model: InvoiceListViewModel = hiltViewModel()
) {
    val uiState = model.uiState.collectAsState()
    // Each return to the list (after an invoice's detail deleted it) loads it again.
    LaunchedEffect(Unit) { model.fetchInvoiceList() }
    // One yyyy-MM-dd formatter parses the stored dates here and is also passed down to the
    // content.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    
    // 初始化日历为uiState中存储的日期
    val startCalendar = remember {
        Calendar.getInstance().apply {
            // If parse returns null or throws, the calendar keeps the current time, so a blank or
            // malformed stored date does not break the screen.
            val parsedDate = try {
                dateFormat.parse(uiState.value.startDate) ?: this.time
            } catch (e: Exception) {
                this.time
            }
            time = parsedDate
        }
    }
    
    // Same parsing and fallback as the start calendar, applied to endDate.
    val endCalendar = remember {
        Calendar.getInstance().apply {
            val parsedDate = try {
                dateFormat.parse(uiState.value.endDate) ?: this.time
            } catch (e: Exception) {
                this.time
            }
            time = parsedDate
        }
    }

    // 跟踪当前选中的日期范围
    val startDateCalendar = remember { mutableStateOf(startCalendar) }
    val endDateCalendar = remember { mutableStateOf(endCalendar) }

    IBestTheme {
        InvoiceListContentLambda(navController, startDateCalendar, endDateCalendar, model, dateFormat, uiState)()
    }
}
