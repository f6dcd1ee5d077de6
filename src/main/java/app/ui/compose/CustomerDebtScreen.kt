/*
 * Builds the customer debt screen in Compose. It reads the view model's stateFlow and draws tabs,
 * a header, a search bar and a list of debt cards. Data moves one way: state fields go down into
 * SearchSection and the list, and user actions (tab change, date range, search, retry, dismiss)
 * call back into the view model. Date strings are parsed with SimpleDateFormat, which falls back
 * to the raw text or to the current date when parsing throws, so a bad value does not crash the
 * screen.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.icons.Icon
import app.loading.ShowLoading
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import app.ui.card.AppCard
import K0.ErrorRetryView
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

import com.bribelix.android.company.api.DebtDetailsItem
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun CustomerDebtScreen(
    onBackClick: () -> Unit,
    model: CustomerDebtViewModel = hiltViewModel(),
) {
    // collectAsState turns the flow into Compose state, so every read of state.value below
    // recomposes this function whenever the view model emits.
    val state = model.stateFlow.collectAsState()

    val listState = rememberLazyListState()
    val controller = LocalSoftwareKeyboardController.current
    val colors = LocalAppColors.current

    // The key is the remembered list state, so the effect starts once and restarts only if that
    // object changes. The helper gets the state holder, not a snapshot, so it can read current
    // values while it runs.
    LaunchedEffect(listState) {
        CustomerDebtScrollSync(listState, model, state)
    }

    Column(
        modifier = Modifier.fillMaxSize().background(colors.background),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        navBar(title = "客户欠款", onBackClick = onBackClick)
        // The tab control compares strings, so currentTab's toString must produce "0" or "1" to
        // match an option key.
        val currentTab = state.value.currentTab.toString()
        IBestTabs(
            value = currentTab,
            onValueChange = { tab: String -> ListCallbackLambda(model, 2)(tab) },
            options = listOf(
                FilterOption("0", "欠款明细"),
                FilterOption("1", "欠款汇总")
            )
        )

        Surface(
            modifier = Modifier.fillMaxWidth(),
            color = colors.primary.copy(alpha = 0.1f),
            shadowElevation = 0.dp
        ) {
            // CustomerDebtHeaderContent returns a composable lambda, and the trailing () invokes
            // it in this Surface.
            CustomerDebtHeaderContent(colors)()
        }

        val startTime = state.value.startTime
        val endTime = state.value.endTime
        val salesmanName = state.value.salesmanName
        // Picking dates calls updateDateRange with two yyyy-MM-dd strings. The search action
        // inside SearchSection is bound to onReset, which hides the keyboard when a controller
        // exists and calls loadDebts(true).
        SearchSection(
            startDate = startTime,
            endDate = endTime,
            keyword = salesmanName,
            onKeywordChange = model::updateSalesmanName,
            onSearch = model::updateDateRange,
            onReset = { controller?.hide(); model.loadDebts(true) }
        )

        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // The empty view needs both no rows and no loading. During the first load the empty
            // LazyColumn is shown instead, with the spinner from the next block drawn over it.
            if (state.value.debtDetailsList.isEmpty() && !state.value.isLoading) {
                EmptyState()
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                    contentPadding = PaddingValues(AppDimens.horizontalPadding, AppDimens.verticalPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    content = CustomerDebtListContent(state, colors)
                )
            }

            // The spinner appears only while rows are still empty. A reload that already has rows
            // keeps the list visible with no overlay.
            if (state.value.isLoading && state.value.debtDetailsList.isEmpty()) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            }

            // This is drawn last in the Box, so it stacks above the list and the spinner. Retry
            // reloads with true, and dismiss clears the error.
            val error = state.value.error
            if (error != null) {
                ErrorRetryView(
                    message = error,
                    onRetry = { model.loadDebts(true) },
                    onDismiss = model::clearError
                )
            }
        }
    }
}

@Composable
fun DebtDetailsItemCard(item: DebtDetailsItem) {
    val colors = LocalAppColors.current
    val dateFormat: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    // Reduces a timestamp such as "yyyy-MM-ddTHH:mm:ss" to its date part. If parse throws, for
    // example because there are no seconds or the value is empty, the raw createdAt text is shown
    // unchanged. Both formatters are rebuilt on every composition.
    val formattedDate = try {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val date = inputFormat.parse(item.createdAt) ?: Date()
        dateFormat.format(date)
    } catch (e: Exception) {
        item.createdAt
    }

    AppCard(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(AppDimens.cardPadding)
    ) {
        DebtDetailsItemContent(colors, formattedDate, item)
    }
}

@Composable
fun EmptyState() {
    val colors = LocalAppColors.current
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(AppDimens.emptyStateSpacing),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(name = "description", size = 72.sp, color = colors.textSecondary)
            Text(
                text = "暂无欠款数据",
                fontSize = AppTextSizes.size14Sp,
                color = colors.textSecondary
            )
        }
    }
}

/**
 * Stacks a small secondary-colour label over a value. isHighlight switches the value to the
 * highlight colour and bold weight.
 */
@Composable
fun InfoItem(
    label: String,
    value: String,
    isHighlight: Boolean = false,
    modifier: Modifier = Modifier
) {
    val colors = LocalAppColors.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(AppDimens.labelSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = label,
            fontSize = AppTextSizes.size12Sp,
            color = colors.textSecondary
        )
        Text(
            text = value,
            fontSize = AppTextSizes.size14Sp,
            color = if (isHighlight) colors.highlight else colors.textPrimary,
            fontWeight = if (isHighlight) FontWeight.Bold else FontWeight.Normal
        )
    }
}

@Composable
fun SearchSection(
    startDate: String,
    endDate: String,
    keyword: String,
    onKeywordChange: (String) -> Unit,
    onSearch: (String, String) -> Unit,
    onReset: () -> Unit
) {
    val colors = LocalAppColors.current
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    
    // 安全地解析日期，避免空字符串或格式错误导致的crash
    val startCalendar = remember(startDate) {
        // The Calendar starts at now, and remember keyed on the string rebuilds it only when
        // startDate changes. An empty or malformed date therefore shows today in the picker
        // without changing the view model's startTime.
        Calendar.getInstance().apply {
            try {
                time = dateFormat.parse(startDate) ?: Date()
            } catch (e: Exception) {
                // 如果解析失败，保留当前日期
            }
        }
    }
    val endCalendar = remember(endDate) {
        // Same handling as startCalendar, but for endDate.
        Calendar.getInstance().apply {
            try {
                time = dateFormat.parse(endDate) ?: Date()
            } catch (e: Exception) {
                // 如果解析失败，保留当前日期
            }
        }
    }

    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = colors.surface,
        shadowElevation = 2.dp
    ) {
        // onDateRangeChange formats both Calendar values back to yyyy-MM-dd before calling
        // onSearch, so the view model always gets strings in the same pattern it supplied. The
        // trailing () invokes the returned composable.
        SearchSectionContent(
            theme = colors,
            startCalendar = startCalendar,
            endCalendar = endCalendar,
            dateFormat = dateFormat,
            onDateRangeChange = { start, end -> onSearch(dateFormat.format(start.time), dateFormat.format(end.time)) },
            keyword = keyword,
            onKeywordChange = onKeywordChange,
            onSearch = onReset
        )()
    }
}
