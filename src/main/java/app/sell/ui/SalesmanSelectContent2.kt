/*
 * A Compose screen that summarises salesman performance over a date range and offers an export
 * action. It shows a nav bar, a date range picker and a salesman selector card, then branches on
 * viewModel.pageState to show a spinner, an error, an empty placeholder, or metric cards above a
 * lazily built table. Every UI flag and date is a MutableState passed in by the caller, so the
 * caller owns all screen state and this class only reads and writes it. The export path runs from
 * the nav bar's right text through isPickerVisible to the ActionSheet, whose selection goes to a
 * callback built by CallbackFactory from the same shared states. The selector card opens a bottom
 * popup through showSheet.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sell.state.SalesmanListState
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import app.dialog.wheelDateRangePicker
import app.ui.dialog.AppDialog
import app.loading.ShowLoading
import app.icons.Icon
import com.bribelix.android.sell.data.model.SalesPerformanceItem
import app.ui.text.navBar
import app.ui.card.AppCard
import app.ui.empty.EmptyPlaceholder
import androidx.navigation.NavController
import android.content.Context as Ctx
import popup.PopupPosition
import popup.popup

/**
 * Holds no state of its own; two instances built from the same MutableState objects would show and
 * change the same screen state.
 */
class SalesmanSelectContent2(
    val viewModel: SalesmanSelectViewModel,
    val context: Ctx,
    val exportHelper: NavController,
    val isPickerVisible: MutableState<Boolean>,
    val startDate: MutableState<Calendar>,
    val endDate: MutableState<Calendar>,
    val showSheet: MutableState<Boolean>,
    val showSavingDialog: MutableState<Boolean>,
    val title: MutableState<String>,
    val subtitle: MutableState<String>,
    val isLoading: MutableState<Boolean>,
    val performanceRepo: SalesmanListState
) {

    /**
     * Private, so the only way to render it is through invoke.
     */
    @Composable
    private fun renderContent() {
        // Children of this Box are stacked in the order they are declared: the main column first,
        // then the action sheet, the saving overlay and the dialog. Later children are drawn over
        // earlier ones.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(IBestTheme.colors.background),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The right text only sets isPickerVisible. The ActionSheet further down reads
                // that flag to show itself, and back navigation pops the stack of exportHelper.
                navBar(
                    title = "业务员业绩汇总",
                    rightText = "导出",
                    rightTextColor = IBestTheme.colors.onPrimary,
                    showRightText = true,
                    onBack = { exportHelper.popBackStack() },
                    onRightClick = { isPickerVisible.value = true }
                )

                // Reading both values here subscribes this composable to them, so a new date range
                // recomposes the screen and the picker receives the new Calendars.
                val start = startDate.value
                val end = endDate.value
                // Keyed only on viewModel, so the same filter object is reused across
                // recompositions. It is rebuilt only when a different viewModel instance is
                // passed.
                val onDateChange = remember(viewModel) {
                    CommissionDateFilter(viewModel, startDate, endDate)
                }
                wheelDateRangePicker(
                    startDate = start,
                    endDate = end,
                    onDateRangeSelected = onDateChange
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Modifier order matters here. The outer horizontal padding gives a margin outside
                // the shadow, clip comes before background so the fill gets rounded corners, and
                // the inner padding comes after clickable so taps anywhere on the card, padding
                // included, open the salesman popup.
                Box(
                    modifier = Modifier
                        .padding(16.dp, 0.dp)
                        .fillMaxWidth()
                        .shadow(2.dp, RoundedCornerShape(12.dp))
                        .clip(RoundedCornerShape(12.dp))
                        .background(IBestTheme.colors.card)
                        .clickable { showSheet.value = true }
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            modifier = Modifier
                                .size(40.dp)
                                .clip(RoundedCornerShape(20.dp))
                                .background(IBestTheme.colors.primary.copy(0.1f)),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon("contact", Modifier, IBestTheme.colors.primary, 20.sp)
                        }

                        Spacer(modifier = Modifier.width(12.dp))

                        Column(
                            modifier = Modifier.weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Text(
                                text = "业务员",
                                fontSize = 12.sp,
                                color = IBestTheme.colors.labelText
                            )
                            // A null selectedSalesman shows the prompt text in the secondary
                            // colour; a selected one shows its nickName in the main text colour.
                            Text(
                                text = viewModel.selectedSalesman.value?.nickName ?: "点击选择业务员",
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                color = if (viewModel.selectedSalesman.value != null) {
                                    IBestTheme.colors.text
                                } else {
                                    IBestTheme.colors.secondaryText
                                }
                            )
                        }

                        Icon("arrow", Modifier, IBestTheme.colors.secondaryText, 16.sp)
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                // Branch order sets precedence: loading wins over error, and error wins over an
                // empty list. A state that is loading and also carries an error still shows the
                // spinner.
                val state = viewModel.pageState.value
                when {
                    state.isLoading -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            ShowLoading()
                        }
                    }
                    state.error != null -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            // The non-null assertion rests on the branch condition just above it.
                            Text(
                                text = state.error!!,
                                color = IBestTheme.colors.error,
                                fontSize = 14.sp
                            )
                        }
                    }
                    state.performanceList.isEmpty() -> {
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.Center
                        ) {
                            EmptyPlaceholder(
                                text = "暂无数据",
                                icon = HintContentLambda.getHeaderContent()
                            )
                        }
                    }
                    else -> {
                        // The emptiness check above is made on the unfiltered list. A non-empty
                        // list with no SalesPerformanceItem elements therefore reaches this branch
                        // and shows zero totals and a table with no rows.
                        val performanceList = state.performanceList.filterIsInstance<SalesPerformanceItem>()
                        val totalSales = performanceList.sumOf { it.salesMoney }
                        val totalCommission = performanceList.sumOf { it.rebateMoney }
                        val totalNums = performanceList.sumOf { it.nums }
                        val totalDeposit = performanceList.sumOf { it.depositAmount }

                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp, 0.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp),
                            verticalAlignment = Alignment.Top
                        ) {
                            // Money fields are divided by 100.0 for display, so a salesMoney total
                            // of 12345 is shown as 123.45.
                            SalesMetricCard(
                                label = "总营业额",
                                value = totalSales / 100.0,
                                amountBased = true,
                                accent = IBestTheme.colors.primary,
                                modifier = Modifier.weight(1f)
                            )
                            SalesMetricCard(
                                label = "总提成",
                                value = totalCommission / 100.0,
                                amountBased = true,
                                accent = IBestTheme.colors.error,
                                modifier = Modifier.weight(1f)
                            )
                            // The count is converted to Double only to fit the shared card
                            // parameter; amountBased = false tells the card it is not a money
                            // value.
                            SalesMetricCard(
                                label = "总销量",
                                value = totalNums.toDouble(),
                                amountBased = false,
                                accent = IBestTheme.colors.success,
                                modifier = Modifier.weight(1f)
                            )
                        }

                        Spacer(modifier = Modifier.height(20.dp))

                        Text(
                            text = "业绩明细",
                            modifier = Modifier.padding(16.dp, 8.dp),
                            fontWeight = FontWeight.Bold,
                            fontSize = 16.sp,
                            color = IBestTheme.colors.text
                        )

                        // weight(1f) gives the table whatever height is left after the cards and
                        // heading, which bounds the LazyColumn inside it.
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1f)
                                .padding(16.dp, 8.dp)
                                .shadow(2.dp, RoundedCornerShape(12.dp))
                                .clip(RoundedCornerShape(12.dp))
                                .background(IBestTheme.colors.card),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column(
                                modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // The column weights sum to 5.5, so the date column gets 1.5/5.5,
                                // about 27% of the width, and sales count gets 0.8/5.5, about 15%.
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .background(IBestTheme.colors.header)
                                        .padding(12.dp, 12.dp),
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    TableHeaderText(modifier = Modifier.weight(1.5f), text = "日期")
                                    TableHeaderText(modifier = Modifier.weight(0.8f), text = "销量")
                                    TableHeaderText(modifier = Modifier.weight(1.2f), text = "营业额")
                                    TableHeaderText(modifier = Modifier.weight(1.0f), text = "提成")
                                    TableHeaderText(modifier = Modifier.weight(1.0f), text = "存款")
                                }

                                // filterIsInstance creates a new list on every recomposition, but
                                // remember compares keys with equals. List equality is structural,
                                // so the cached builder is reused while the content and totals are
                                // unchanged. totalDeposit is shown nowhere above and reaches the
                                // screen only through this builder.
                                val performanceRowsKey = remember(
                                    performanceList,
                                    totalNums,
                                    totalSales,
                                    totalCommission,
                                    totalDeposit
                                ) {
                                    LazyListContentBuilder(performanceList, totalNums, totalSales, totalCommission, totalDeposit)
                                }

                                LazyColumn(
                                    modifier = Modifier.fillMaxSize(),
                                    content = performanceRowsKey
                                )
                            }
                        }
                    }
                }
            }

            // Keyed on viewModel and context. The MutableState holders are captured by reference,
            // so later value changes are visible to the callback without rebuilding it.
            val onExportSelect = remember(viewModel, context) {
                CallbackFactory(
                    isPickerVisible,
                    viewModel,
                    context,
                    showSavingDialog,
                    startDate,
                    endDate,
                    title,
                    subtitle,
                    isLoading
                )
            }
            // The sheet offers a single action, whose value "save_image" is what onExportSelect
            // receives. Closing the sheet clears isPickerVisible, the same flag the nav bar sets.
            ActionSheet(
                show = isPickerVisible.value,
                onClose = { isPickerVisible.value = false },
                options = ActionSheetOptions(
                    title = "选择导出方式",
                    actions = listOf(
                        ActionSheetItem(
                            name = "保存图片到相册",
                            value = "save_image"
                        )
                    ),
                    cancelText = "取消",
                    onSelect = onExportSelect
                )
            )

            // Declared after the main column in the outer Box, so while showSavingDialog is true
            // the overlay covers the whole screen.
            if (showSavingDialog.value) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(IBestTheme.colors.overlay),
                    contentAlignment = Alignment.Center
                ) {
                    AppCard(
                        contentPadding = PaddingValues(20.dp),
                        content = { HintContentLambda.getFooterContent()() }
                    )
                }
            }

            // Visibility is tied to isLoading, and both dismiss and confirm reset it to false.
            // title and subtitle are read at composition, so changing them updates the open
            // dialog.
            AppDialog(
                visible = isLoading.value,
                onDismiss = { isLoading.value = false },
                title = title.value,
                message = subtitle.value,
                onConfirm = { isLoading.value = false }
            )
        }

        // The popup is emitted after the outer Box rather than inside it. Setting showSheet to
        // false through onClose removes it from the composition entirely, which is why visible is
        // always passed as true.
        if (showSheet.value == true) {
            popup(
                visible = true,
                onClose = { showSheet.value = false },
                height = 400.dp,
                position = PopupPosition.BOTTOM,
                cornerRadius = 16.dp,
                title = "请选择业务员",
                contentBuilder = { SalesmanPickerContent(performanceRepo, viewModel, startDate, endDate, showSheet) }
            )
        }
    }

    /**
     * Lets the caller render the screen by calling the instance like a function.
     */
    @Composable
    operator fun invoke() {
        this.renderContent()
    }
}
