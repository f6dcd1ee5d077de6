/*
 * Renders a shipping statistics page by reading the view model's UI state and turning the product
 * list into string rows keyed by the four column props. Rows, columns and the shared dialog flag
 * go to a table content block inside a page shell that shows a spinner and an error toast. When
 * the dialog flag is set, a month picker opens; confirming writes the chosen month into uiState as
 * selectedDate and reloads the statistics. SummaryItem is a separate cell that shows a label over
 * a count with a fixed unit suffix.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.table.BestTableColumn
import app.table.ColumnAlignment
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.ShippingStatisticsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import androidx.hilt.navigation.compose.hiltViewModel
import animation.IBestPicker
import animation.PickerOption
import app.format.StringUtils
import java.util.Calendar
import popup.PopupPosition
import popup.popup

/**
 * 发货数据统计屏幕
 * 
 * 按日期展示合计、线下与快递的发货数量
 * 
 * @param navController 导航控制器，用于页面跳转

 * @param model 页面ViewModel，使用 hiltViewModel() 自动创建或获取
 * 
 * @see ShippingStatisticsViewModel
 */
@Composable
fun ShippingStatisticsScreen(
    navController: androidx.navigation.NavController? = null,
    model: ShippingStatisticsViewModel = hiltViewModel()
) {
    // 收集状态
    val uiStateHolder = model.uiState.collectAsState()
    // The State object itself is kept in uiStateHolder so ShippingStatsContent can read it; the
    // delegated uiState is for reads inside this function.
    val uiState by uiStateHolder
    
    // 获取当前主题颜色
    val colors = LocalAppColors.current

    // 弹窗显示状态
    val showDialog = remember { mutableStateOf(false) }

    // 构建表格列
    val columns = remember {
        // Remembered without keys, so the four column definitions are built once and survive
        // recomposition; each prop must equal a key used in the row maps below.
        listOf(
            BestTableColumn(
                title = "日期",
                prop = "days",
                width = 100.dp,
                weight = 1.2f,
                align = ColumnAlignment.START
            ),
            BestTableColumn(
                title = "合计",
                prop = "totalNum",
                width = 70.dp,
                weight = 1.0f,
                align = ColumnAlignment.CENTER
            ),
            BestTableColumn(
                title = "线下",
                prop = "offlineNum",
                width = 70.dp,
                weight = 1.0f,
                align = ColumnAlignment.CENTER
            ),
            BestTableColumn(
                title = "快递",
                prop = "logisticsNum",
                width = 70.dp,
                weight = 1.0f,
                align = ColumnAlignment.CENTER
            )
        )
    }
    
    // 构建表格行数据
    val rows = remember(uiState.data) {
         // Recomputed only when uiState.data changes; a null data or productList gives an empty
         // table, and counts are turned into strings so every map holds text.
         uiState.data?.productList?.map { product ->
            mapOf(
                    "days" to product.days,
                    "totalNum" to product.totalNum.toString(),
                    "offlineNum" to product.offlineNum.toString(),
                    "logisticsNum" to product.logisticsNum.toString()
            )
        } ?: emptyList()
    }
    
    // 注入主题
    IBestTheme {
        // 页面外壳（处理 spinner 和 toast）
        ShippingStatisticsScreenStates(
            isLoading = uiState.isLoading,
            toastMessage = uiState.error,
            onToastDismissed = model::clearToastMessage
        ) {
            // 页面布局
            PageShell(
                title = "发货数据统计",
                onBack = { navController?.goBackOrFinish() },
                backgroundImageUrl = "images/common_bg.png"
            ) {
                // The content object is built and invoked with empty padding in one step;
                // columns.toMutableList() hands it a fresh copy rather than the remembered list
                // itself.
                ShippingStatsContent(colors, rows, columns.toMutableList(), showDialog, model, uiStateHolder).invoke(PaddingValues())
            }
        }
        // 选择月份 (ScreenLambda3's popup over ScreenLambda kind 13): the month row's sheet, a year and a month column
        // from the selected month; the picked month reloads the statistics (ReportClickHandler kind 6).
        if (showDialog.value) {
            // The picker starts on the currently selected month: Calendar.MONTH is zero-based, so
            // March gives 2, plus one is 3, then padZero formats it the same way the month options
            // below are built, so the preselected value can match one of them.
            val cal = Calendar.getInstance().apply { time = uiState.selectedDate }
            val year = cal[Calendar.YEAR].toString()
            val month = StringUtils.padZero((cal[Calendar.MONTH] + 1).toString())
            // Year options run from five years ago to the current year inclusive, six values in
            // all.
            val thisYear = Calendar.getInstance()[Calendar.YEAR]
            // Closing the sheet, cancelling or confirming each clears showDialog, which removes
            // this whole block on the next recomposition.
            popup(visible = true, position = PopupPosition.BOTTOM, onClose = { showDialog.value = false }) {
                // On confirm, a missing column falls back to the preselected year or month; the
                // new date is written into uiState before loadStatistics is called, so the state
                // already holds the chosen month when the reload starts.
                IBestPicker(
                    options = listOf((thisYear - 5..thisYear).map { PickerOption(it.toString(), it.toString()) },
                        (1..12).map { StringUtils.padZero(it.toString()).let { m -> PickerOption(m, m) } }),
                    title = "选择月份",
                    selectedValues = listOf(year, month),
                    onConfirm = { picked ->
                        val date = model.dateFormat.parse("${picked.getOrNull(0) ?: year}-${picked.getOrNull(1) ?: month}")!!
                        model.uiState.value = model.uiState.value.copy(selectedDate = date)
                        model.loadStatistics()
                        showDialog.value = false
                    },
                    onCancel = { showDialog.value = false },
                )
            }
        }
    }
}

/**
 * 数据统计项组件
 * 
 * 显示标签和数值，用于展示统计数据
 * 
 * @param title 标签文字
 * @param count 数值
 */
@Composable
fun SummaryItem(
    title: String,
    count: Int
) {
    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = title,
            fontSize = 14.sp,
            color = IBestTheme.colors.textSecondary
        )
        
        Spacer(modifier = Modifier.height(8.dp))
        
        // The count and its unit sit on one vertically centred row, with the unit in smaller
        // regular text 2 dp to the right of the bold number.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = count.toString(),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                color = IBestTheme.colors.textPrimary
            )
            
            Text(
                text = "个",
                fontSize = 14.sp,
                color = IBestTheme.colors.textPrimary,
                modifier = Modifier.padding(start = 2.dp)
            )
        }
    }
}
