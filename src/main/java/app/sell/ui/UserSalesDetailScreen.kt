/*
 * Renders one user's sales detail page as a Compose function object: the class implements
 * `@Composable () -> Unit`, so callers call the instance itself. All data comes in through State
 * objects held by the constructor, which the screen only reads, except for the two date states it
 * writes when a range is confirmed. invoke shows one of four bodies in fixed priority: loading,
 * then error, then loaded detail, then an empty placeholder. Confirming a date range stores both
 * dates and asks the view model to reload, and the page changes only when the salesDetail state
 * changes.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.text.navBar
import app.loading.ShowLoading
import app.dialog.wheelDateRangePicker
import com.bribelix.android.sell.data.model.UserSalesDetailData
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import androidx.navigation.NavController
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.empty.EmptyPlaceholder

/**
 * UserSalesDetailScreen: 具体用户的销售明细页面
 * Layout: 顶部导航栏显示 `${userName} 销售明细`，下面是日期范围选择、销售汇总和明细列表
 */
class UserSalesDetailScreen(
    private val userName: String,
    private val onBack: NavController,
    private val isLoading: State<Boolean>,
    private val errorMessage: State<String?>,
    private val onRetry: () -> Unit,
    private val salesDetail: State<UserSalesDetailData?>,
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val dateFormat: SimpleDateFormat,
    private val viewModel: UserSalesDetailViewModel,
    private val userId: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The same title is used for the nav bar and the card heading, so a userName of "A" gives
        // "A 销售明细" in both places.
        val headerTitle = "$userName 销售明细"
        Box(modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background)) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Back pops the back stack of the NavController held in onBack.
                navBar(title = headerTitle, onBack = { onBack.popBackStack() })
                // The when stops at the first true branch, so loading hides both errors and old
                // detail, and an error hides any old detail.
                when {
                    isLoading.value -> {
                        // weight(1f) makes this box fill the height left under the nav bar, so the
                        // spinner centres in that space.
                        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                            ShowLoading()
                        }
                    }
                    errorMessage.value != null -> {
                        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                            // The fallback text is used only if the state turns null between the
                            // check and this read. onRetry is passed to the error view unchanged.
                            UserSalesDetailErrorState(errorMessage.value ?: "加载失败", onRetry)
                        }
                    }
                    salesDetail.value != null -> {
                        // The `!!` relies on the check just above it. Reading the state once keeps
                        // every row below on the same detail value.
                        val detail = salesDetail.value!!
                        // The summary card has no weight, so it keeps its natural height and the
                        // list below gets the rest.
                        Column(
                            modifier = Modifier.fillMaxWidth().background(IBestTheme.colors.surface).padding(16.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(text = headerTitle, style = TextStyle(color = IBestTheme.colors.primaryText, fontSize = 18.sp, fontWeight = FontWeight.Bold))
                            Spacer(modifier = Modifier.height(8.dp))
                            // The picker opens on the current date states. On confirm it writes
                            // both states first, then reloads with start.time and end.time
                            // formatted by dateFormat.
                            wheelDateRangePicker(
                                startDate = startDate.value,
                                endDate = endDate.value,
                                modifier = Modifier.fillMaxWidth(),
                                onConfirm = { start, end ->
                                    startDate.value = start
                                    endDate.value = end
                                    viewModel.loadSalesDetail(userId, dateFormat.format(start.time), dateFormat.format(end.time))
                                }
                            )
                            Spacer(modifier = Modifier.height(16.dp))
                            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround, verticalAlignment = Alignment.Top) {
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Text(text = "销售总额", style = TextStyle(color = IBestTheme.colors.secondaryText, fontSize = 14.sp))
                                    // The amount is passed as its toString() text, so its
                                    // formatting is whatever that type's toString gives.
                                    AmountTextComposable(amount = detail.amount.toString(), fontSize = 20.sp, color = IBestTheme.colors.primaryText)
                                }
                                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                    Text(text = "销售数量", style = TextStyle(color = IBestTheme.colors.secondaryText, fontSize = 14.sp))
                                    // The count is also shown through toString() with no grouping
                                    // or units.
                                    Text(text = detail.saleNums.toString(), style = TextStyle(color = IBestTheme.colors.primaryText, fontSize = 20.sp, fontWeight = FontWeight.Bold))
                                }
                            }
                        }
                        Spacer(modifier = Modifier.height(12.dp))
                        // With no order items, the placeholder replaces the list and the summary
                        // stays visible.
                        if (detail.orderItems.isEmpty()) {
                            Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                                EmptyPlaceholder(text = "暂无销售数据")
                            }
                        } else {
                            // weight(1f) bounds the lazy list to the remaining height, so it
                            // scrolls inside that space rather than measuring unbounded inside the
                            // Column.
                            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f).background(IBestTheme.colors.surface)) {
                                // Each order item gets one row. With no key given, rows are
                                // identified by position.
                                items(detail.orderItems) { item ->
                                    UserSalesOrderItemRow(item)
                                }
                            }
                        }
                    }
                    else -> {
                        // This is reached when nothing is loading, there is no error and no detail
                        // has arrived yet.
                        Box(modifier = Modifier.weight(1f).fillMaxWidth(), contentAlignment = Alignment.Center) {
                            EmptyPlaceholder(text = "暂无数据")
                        }
                    }
                }
            }
        }
    }
}
