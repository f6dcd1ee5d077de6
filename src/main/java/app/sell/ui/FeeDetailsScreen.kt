/*
 * Renders the fee details screen. FeeDetailsScreen collects the view model's state flow, parses
 * the start and end date strings into Calendar values, and requests page 1 once on entry. It also
 * starts FeeDetailsEffect with the shared list state, then passes everything to FeeDetailsContent
 * inside the theme. FeeAccountBillItemCard wraps one bill item in a full-width card with 16 dp
 * padding.
 */
package app.sell.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.bribelix.android.sell.data.model.FeeAccountBillItem
import com.bribelix.android.sell.viewmodel.FeeDetailsViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import app.core.DateAndCsvUtils
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.card.AppCard as Card

// ========== 辅助函数 ==========

/**
 * 计费账单条目卡片
 */
@Composable
fun FeeAccountBillItemCard(item: FeeAccountBillItem) {
    Card(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(16.dp),
    ) {
        FeeAccountBillItemContent(item)
    }
}

/**
 * 计费明细页面
 */
@Composable
fun FeeDetailsScreen(
    onBackClick: () -> Unit,
    viewModel: FeeDetailsViewModel = hiltViewModel()
) {
    // ========== 页面状态 ==========
    // 包含时间筛选、账单列表等核心数据
    val uiState = viewModel.stateFlow.collectAsState()
    // Reading value here makes this composable recompose on each emission, while the State object
    // itself is passed down so the effect and content can read the latest value on their own.
    val state = uiState.value
    
    // 列表状态
    val listState = rememberLazyListState()
    
    // 缓存日期格式化器
    val dateFormat = remember { SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()) }

    /**
     * 将字符串日期转换为Calendar对象
     */
    val startCalendar: Calendar? = remember(state.startDate) {
        // Parsing runs again only when startDate changes, and the result can be null.
        DateAndCsvUtils.parseCalendar(state.startDate)
    }

    val endCalendar: Calendar? = remember(state.endDate) {
        // Same as the start date but keyed on endDate, so changing one bound never re-parses the
        // other.
        DateAndCsvUtils.parseCalendar(state.endDate)
    }

    // 页面初始化时的数据加载
    LaunchedEffect(Unit) { viewModel.loadFeeDetails(1) }
    
    // 监听列表滚动
    LaunchedEffect(listState) { FeeDetailsEffect(listState, viewModel, uiState) }

    // 设置UI主题并渲染UI
    IBestTheme {
        // A null calendar falls back to the current time, made afresh on each recomposition.
        // FeeDetailsContent returns a composable function, which the trailing () invokes at once.
        FeeDetailsContent(
            onBackClick = onBackClick,
            startCalendar = startCalendar ?: Calendar.getInstance(),
            endCalendar = endCalendar ?: Calendar.getInstance(),
            dateFormat = dateFormat,
            viewModel = viewModel,
            listState = listState,
            uiState = uiState
        )()
    }
}
