package app.sell.ui

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import app.dialog.wheelDateRangePicker
import app.ui.card.AppCard
import app.ui.dialog.AppDialog
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import app.loading.ShowLoading
import app.sell.state.SalesmanListState
import app.sell.state.loadSalesmanList
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import com.bribelix.android.sell.data.model.SalesPerformanceItem
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.android.sell.viewmodel.MerchantWithdrawalRecordViewModel
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Loads the salesman list in the view model's scope (SalesmanSelectLoadCoroutine.java is the decompiled form). */
fun SalesmanSelectLoadCoroutine(viewModel: SalesmanSelectViewModel) {
    viewModel.viewModelScope.launch { viewModel.loadSalesmanList() }
}

/**
 * 业务员业绩汇总's range picker confirm (SalesmanSelectContent2): keeps the range and loads the picked salesman's
 * performance over whole days. Kind 2 is 商户提现记录's (WithdrawalDateRangeSection): it reloads the records of the range's days.
 */
class CommissionDateFilter(
    private val viewModel: Any,
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val kind: Int = 0,
) : (Calendar, Calendar) -> Unit {
    constructor(startDate: MutableState<Calendar>, endDate: MutableState<Calendar>, viewModel: MerchantWithdrawalRecordViewModel, kind: Int) :
        this(viewModel, startDate, endDate, kind)

    override fun invoke(start: Calendar, end: Calendar) {
        startDate.value = start
        endDate.value = end
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        if (kind == 2) return (viewModel as MerchantWithdrawalRecordViewModel).setDateRange(day.format(start.time), day.format(end.time))
        (viewModel as SalesmanSelectViewModel).loadSalesmanData(
            SimpleDateFormat("yyyy-MM-dd 00:00:00", Locale.getDefault()).format(start.time),
            SimpleDateFormat("yyyy-MM-dd 23:59:59", Locale.getDefault()).format(end.time),
        )
    }
}

/** SalesmanSelectContent2's fixed pieces (ComposableLambdaProvider.java): the empty list's icon is ScreenComposables index 9; the saving card's body is LoadingCardContent. */
object HintContentLambda {
    fun getHeaderContent(): @Composable () -> Unit = { ScreenComposables.salesmanSelect() }
    fun getFooterContent(): @Composable () -> Unit = { LoadingCardContent() }
}

/**
 * 导出's choice (SalesmanSelectContent2; ReportActionHandler's mode 1, out of the build, does the same): the sheet
 * closes; 保存图片到相册 fetches the picked salesman's report picture of the range and saves it to the gallery behind
 * the saving card, SaveImageCallback telling the result.
 */
class CallbackFactory(
    private val isPickerVisible: MutableState<Boolean>,
    private val viewModel: SalesmanSelectViewModel,
    private val context: Context,
    private val isExporting: MutableState<Boolean>,
    private val startDate: MutableState<Calendar>,
    private val endDate: MutableState<Calendar>,
    private val title: MutableState<String>,
    private val subtitle: MutableState<String>,
    private val showResult: MutableState<Boolean>,
) : (ActionSheetItem, Int) -> Unit {
    override fun invoke(item: ActionSheetItem, index: Int) {
        isPickerVisible.value = false
        if (item.value != "save_image" || isExporting.value) return
        isExporting.value = true
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val done = SaveImageCallback(isExporting, title, subtitle, showResult, context, 0)
        viewModel.viewModelScope.launch { viewModel.exportSalesmanReport(done, day.format(startDate.value.time), day.format(endDate.value.time), context) }
    }
}

/** The salesmen to pick from (SalesmanSelectContent2's popup): the first commit's SalesmanSelectContent over the list. */
@Composable
fun SalesmanPickerContent(
    salesmen: SalesmanListState,
    viewModel: SalesmanSelectViewModel,
    startDate: MutableState<Calendar>,
    endDate: MutableState<Calendar>,
    showSheet: MutableState<Boolean>,
) = SalesmanSelectContent(salesmen, viewModel, startDate, endDate, showSheet)()

/**
 * SalesmanSelectContent's rows (ContentLambda kind 9): a salesman a row; a pick runs the first commit's
 * SalesmanConfirmAction, which selects that salesman, loads his range and closes the popup.
 */
@Suppress("UNCHECKED_CAST")
fun salesmanPickerItems(
    salesmanState: SalesmanListState,
    viewModel: SalesmanSelectViewModel,
    startDate: MutableState<*>,
    endDate: MutableState<*>,
    showSheet: MutableState<*>,
): LazyListScope.() -> Unit = {
    items(salesmanState.salesmanList.filterIsInstance<SalesmanItem>()) { man ->
        Text(
            man.nickName ?: "",
            modifier = Modifier.fillMaxWidth().clickable(onClick = SalesmanConfirmAction(viewModel, man, startDate as MutableState<Calendar>, endDate as MutableState<Calendar>, showSheet as MutableState<Boolean>)).padding(16.dp),
            fontSize = 15.sp,
            color = IBestTheme.colors.textPrimary,
        )
    }
}
