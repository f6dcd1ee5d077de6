/*
 * Renders the operating-analysis screen from uiState and opens a wheel date-range picker whenever
 * showDatePicker is true. While uiState reports loading, a centred indicator takes the place of
 * the list. Otherwise the LazyColumn body comes from ContextMenuDataProvider, which is given the
 * view model, the uiState holder and the picker flag. The picker's start and end selections live
 * in remembered MutableStates, which are handed as holders to the confirm handler, while the
 * dismiss handler receives only showDatePicker.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.compose.ContextMenuDataProvider
import app.dialog.wheelDateRangePickerDialog
import app.core.DateAndCsvUtils
import app.ui.text.navBar
import app.loading.ShowLoading
import app.sell.state.OperatingStatementsUiState
import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar

/**
 * 经营分析界面内容：加载中时居中显示加载指示，否则显示统计列表；
 * [showDatePicker] 为 true 时弹出日期范围选择对话框。
 */
class OperatingStatementsContent(
    private val viewModel: OperatingStatementsViewModel,
    private val onBack: () -> Unit,
    private val uiState: State<OperatingStatementsUiState>,
    private val showDatePicker: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(modifier = androidx.compose.ui.Modifier.fillMaxSize().background(IBestTheme.colors.background)) {
            androidx.compose.foundation.layout.Column(
                modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
                horizontalAlignment = androidx.compose.ui.Alignment.Start,
            ) {
                navBar("经营分析", onBack = onBack)
                // isLoading is read through uiState.value, so a change to it recomposes this
                // content and swaps between the indicator and the list.
                if (uiState.value.isLoading) {
                    Box(
                        modifier = androidx.compose.ui.Modifier.fillMaxSize(),
                        contentAlignment = androidx.compose.ui.Alignment.Center,
                    ) {
                        ShowLoading()
                    }
                } else {
                    androidx.compose.foundation.lazy.LazyColumn(
                        modifier = androidx.compose.ui.Modifier
                            .fillMaxSize(),
                        contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                        verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(16.dp),
                        content = remember(uiState, viewModel) {
                            // The remember keys are the State object itself, not its value, so new
                            // uiState values reuse the same content provider.
                            ContextMenuDataProvider(viewModel, uiState, showDatePicker, 23)
                        },
                    )
                }
            }
        }
        // Everything remembered inside this block exists only while showDatePicker is true. Once
        // the dialog closes these values are dropped, so the next opening starts again from the
        // default range.
        if (showDatePicker.value) {
            // ytdate is today's date as a Calendar and is recomputed on every recomposition, but
            // endCalendar keeps only the value from the first composition.
            val ytdate = DateAndCsvUtils.parseCalendar(DateAndCsvUtils.formatToday())
            // 默认开始日期为一个月前
            val calendar = remember {
                // Calendar.add moves back one month and clamps the day when the earlier month is
                // shorter, so the 31st becomes the 30th.
                DateAndCsvUtils.parseCalendar(DateAndCsvUtils.formatToday()).apply {
                    add(Calendar.MONTH, -(1))
                }
            }
            val startCalendar = remember {
                mutableStateOf(calendar)
            }
            val endCalendar = remember {
                mutableStateOf(ytdate)
            }
            // The current selections are read here so that any change to either holder recomposes
            // the dialog with the new dates.
            val startCalendar1 = startCalendar.value
            val endCalendar1 = endCalendar.value
            val onDismiss = remember {
                CallbackFactory(showDatePicker, 2)
            }
            // The handler receives the MutableState holders rather than the Calendar values.
            val onConfirm = remember(viewModel) {
                ScreenCallbackHandler(viewModel, startCalendar, endCalendar, showDatePicker)
            }
            wheelDateRangePickerDialog(startCalendar1, endCalendar1, onDismiss, onConfirm)
        }
    }
}
