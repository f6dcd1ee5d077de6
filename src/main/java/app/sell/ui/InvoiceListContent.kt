/*
 * Renders the invoice list screen as one full-height column: a navigation bar whose back action
 * pops the back stack, a header card, a date filter card, a weighted content area and a bottom
 * button. The content area reads uiState on each recomposition and picks one branch in priority
 * order: loading, then error, then empty list, else the list itself. The date filter receives the
 * shared start and end date states, the view model and the formatter, so date selection is handled
 * there rather than in this class. The header card and the list take their content from
 * ComposableLambdas and LazyListBuilder, and the bottom button navigates to the sales list route.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import app.sell.state.InvoiceListState
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.navigation.Screen
import app.ui.screens.LazyListBuilder
import app.loading.ShowLoading
import button.StyledButton
import button.ButtonVariant
import app.ui.card.AppCard
import com.bribelix.android.sell.viewmodel.InvoiceListViewModel

import java.text.SimpleDateFormat
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 发票列表页面内容
 */
class InvoiceListContent(
    private val navController: NavController,
    private val startDateState: MutableState<java.util.Calendar>,
    private val endDateState: MutableState<java.util.Calendar>,
    private val viewModel: InvoiceListViewModel,
    private val dateFormat: SimpleDateFormat,
    private val uiState: State<InvoiceListState>
) {
    /**
     * As an operator invoke, an instance is called like a function, for example
     * InvoiceListContent(...)() from inside another composable.
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top
        ) {
            // 顶部导航栏
            navBar(
                title = "发票列表",
                onBackClick = { navController.popBackStack() }
            )

            // The header card's body is taken from ComposableLambdas rather than written inline
            // here.
            AppCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                contentPadding = PaddingValues(12.dp),
                backgroundColor = IBestTheme.colors.cardBackground,
                content = ComposableLambdas.invoiceListLambda
            )

            // 日期筛选栏
            AppCard(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
                contentPadding = PaddingValues(0.dp),
                backgroundColor = IBestTheme.colors.surface
            ) {
                // The filter gets the MutableState holders themselves, not their current values,
                // so it can replace the dates held by whoever created this class.
                InvoiceListDateFilterContent(
                    startDate = startDateState,
                    endDate = endDateState,
                    viewModel = viewModel,
                    dateFormat = dateFormat
                )
            }

            // 中间内容区域
            Box(modifier = Modifier.fillMaxWidth().weight(1f), contentAlignment = Alignment.TopStart) {
                // Branch order sets precedence: while isLoading is true, neither an error nor a
                // list is shown, and a non-null error hides the list even when invoiceList has
                // entries.
                when {
                    uiState.value.isLoading -> {
                        // 加载状态
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            ShowLoading()
                        }
                    }
                    uiState.value.error != null -> {
                        // 错误状态
                        val error = uiState.value.error
                        // The error is copied into a local so the compiler can smart-cast it to
                        // non-null for Text; this check repeats the branch condition.
                        if (error != null) {
                            Box(
                                modifier = Modifier.fillMaxSize(),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = error,
                                    color = IBestTheme.colors.errorText,
                                    fontSize = 16.sp
                                )
                            }
                        }
                    }
                    // Reached only when not loading and error is null; an empty list shows the
                    // placeholder instead of an empty LazyColumn.
                    uiState.value.invoiceList.isEmpty() -> {
                        // 空状态
                        EmptyPlaceholder(
                            text = "暂无发票记录",
                            modifier = Modifier.fillMaxSize()
                        )
                    }
                    else -> {
                        // 发票列表
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            content = LazyListBuilder(uiState = uiState, navController = navController)
                        )
                    }
                }
            }

            // 底部操作按钮
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(IBestTheme.colors.surface)
                    .padding(16.dp)
            ) {
                // Because the middle area takes weight(1f), this button stays pinned at the bottom
                // in every state, including loading and error.
                StyledButton(
                    text = "申请开票",
                    onClick = { navController.navigate(Screen.SalesListScreen.route) },
                    variant = ButtonVariant.PRIMARY,
                    modifier = Modifier.fillMaxWidth()
                )
            }
        }
    }
}
