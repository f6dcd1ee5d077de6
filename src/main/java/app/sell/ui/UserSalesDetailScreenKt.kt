/*
 * Builds a sales detail screen for one user. It collects sales, loading and error state from the
 * injected view model and keeps the chosen start and end dates as Calendar state parsed from
 * yyyy-MM-dd arguments. It passes all of this, with date-change and reload callbacks, to
 * UserSalesDetailContent inside IBestTheme. The first load uses the raw date arguments, and later
 * loads go through a reload lambda that formats the selected calendars. A row for one order item
 * and an error block with a retry button are also defined.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.bribelix.android.sell.data.model.UserSalesOrderItem
import com.bribelix.android.sell.viewmodel.UserSalesDetailViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import button.StyledButton
import button.ButtonVariant

/**
 * 用户销售详情页面
 * 展示用户在指定时间范围内的销售详情
 */
@Composable
fun UserSalesDetailScreen(
    userName: String,
    unionId: String,
    startDate: String,
    endDate: String,
    navController: NavController? = null,
    viewModel: UserSalesDetailViewModel = hiltViewModel()
) {
    // Each collectAsState call recomposes the screen whenever the view model emits a new value on
    // that flow.
    val salesDetail by viewModel.salesDetailStateFlow.collectAsState()
    val isLoading by viewModel.loadingStateFlow.collectAsState()
    val errorMessage by viewModel.errorStateFlow.collectAsState()
    
    // 日期选择状态
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }
    
    // The remember has no key, so this calendar is built only once for the composition, and a
    // later startDate argument does not rebuild it.
    val startCalendar = remember { 
        Calendar.getInstance().apply { time = dateFormat.parse(startDate) ?: Date() }
    }
    val endCalendar = remember { 
        Calendar.getInstance().apply { time = dateFormat.parse(endDate) ?: Date() }
    }
    
    // The state changes only when onStartChange assigns a new value, which recomposes the content
    // with the new range.
    var currentStartCalendar by remember { mutableStateOf(startCalendar) }
    var currentEndCalendar by remember { mutableStateOf(endCalendar) }
    
    // 按当前选择的日期范围重新加载数据
    val reloadSalesDetail = remember(unionId, currentStartCalendar, currentEndCalendar) {
        {
            viewModel.loadSalesDetail(
                unionId,
                dateFormat.format(currentStartCalendar.time),
                dateFormat.format(currentEndCalendar.time)
            )
        }
    }
    
    // 页面加载时自动触发数据获取
    LaunchedEffect(unionId, startDate, endDate) {
        // The effect reruns only when unionId, startDate or endDate change, and it sends the
        // strings unchanged rather than the calendar state.
        viewModel.loadSalesDetail(unionId, startDate, endDate)
    }
    
    IBestTheme {
        // The view model and unionId are passed down along with onReload, so the content can
        // trigger loads itself.
        UserSalesDetailContent(
            userName = userName,
            navController = navController,
            state = salesDetail,
            loading = isLoading,
            error = errorMessage,
            format = dateFormat,
            startCalendar = currentStartCalendar,
            endCalendar = currentEndCalendar,
            onStartChange = { currentStartCalendar = it },
            onEndChange = { currentEndCalendar = it },
            onReload = reloadSalesDetail,
            viewModel = viewModel,
            unionId = unionId
        )
    }
}

/**
 * 订单项行组件
 */
@Composable
fun UserSalesOrderItemRow(
    orderItem: UserSalesOrderItem
) {
    val colors = IBestTheme.colors
    
    // A null quantity shows as 0 and a null amount as 0.00 (the amount text draws two decimals).
    // Weights 1 : 0.5 : 0.5 give the
    // name half the row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // 商品名称
        Text(
            text = orderItem.productName ?: "",
            fontSize = 14.sp,
            color = colors.textColor,
            modifier = Modifier.weight(1f),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )
        
        // 销售数量
        Text(
            text = (orderItem.nums ?: 0).toString(),
            fontSize = 14.sp,
            color = colors.textColor,
            modifier = Modifier.weight(0.5f),
            textAlign = TextAlign.Center
        )
        
        // 金额
        amount.AmountTextComposable.AmountText(
            amount = orderItem.saleAmount ?: 0.0,
            fontSize = 14.sp,
            modifier = Modifier.weight(0.5f),
            color = colors.textColor
        )
    }
}

/**
 * 错误状态显示组件
 */
@Composable
fun UserSalesDetailErrorState(message: String, onRetry: () -> Unit) {
    // The theme colors give the icon its danger tint and the message its text color.
    val colors = IBestTheme.colors
    
    // The 12 dp spacedBy places even gaps between the icon, the message and the button.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        app.icons.Icon(
            name = "fail",
            color = colors.dangerColor,
            size = 48.sp
        )
        
        Text(
            text = message,
            fontSize = 14.sp,
            color = colors.textColor,
            textAlign = TextAlign.Center
        )
        
        // The button only calls the caller's onRetry and holds no retry logic of its own.
        StyledButton(
            text = "重试",
            onClick = onRetry,
            variant = ButtonVariant.PRIMARY,
            pill = true
        )
    }
}
