/*
 * Builds the Compose UI for a monthly performance statistics screen: a clickable month-range card,
 * a month picker popup, summary cards and a four-column table with a header, per-month rows and a
 * total row. PerformanceStatisticsScreen is the entry point. It collects the view model's
 * statsFlow, keeps the date-tab, loading and selected-month state locally, and hands all of it to
 * PerformanceStatisticsContent. The header, row and total composables use the same column weights
 * (1.2, 1.5, 1.5, 1), so each column lines up across all three.
 */
package app.sell.ui

import amount.AmountTextComposable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.card.AppCard as InfoCard
import com.bribelix.android.sell.data.model.MonthlyStatisticsItem
import com.bribelix.android.sell.viewmodel.PerformanceStatisticsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.format.StringUtils
import app.icons.Icon
import popup.PopupPosition
import popup.popup
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Shows the selected range as two "yyyy-MM" strings. For example, a start in March 2024 and an end
 * in June 2024 render as "2024-03 - 2024-06". A tap anywhere on the card calls onClick.
 */
@Composable
fun DateRangeSelector(startDate: Date, endDate: Date, onClick: () -> Unit) {
    // The formatter is created again on every recomposition and follows the device's default
    // locale.
    val sdf = SimpleDateFormat("yyyy-MM", Locale.getDefault())
    val startStr = sdf.format(startDate)
    val endStr = sdf.format(endDate)

    // Padding is applied before shadow and clip, so it gives outer spacing; the final 16dp padding
    // is inner spacing inside the clipped background.
    Box(
        modifier = Modifier
            .padding(vertical = 12.dp)
            .shadow(2.dp, RoundedCornerShape(12.dp))
            .clip(RoundedCornerShape(12.dp))
            .background(IBestTheme.colors.surface)
            .clickable { onClick() }
            .padding(16.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A 40dp box clipped with a 20dp corner radius comes out as a circle behind the
            // calendar icon.
            Box(
                modifier = Modifier
                    .size(40.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(IBestTheme.colors.primary.copy(alpha = 0.1f)),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    name = "calendar-o",
                    size = 20.sp,
                    color = IBestTheme.colors.primary
                )
            }

            Spacer(modifier = Modifier.width(12.dp))

            // Weight 1f takes up all leftover width, which pushes the arrow icon to the row's
            // right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = "统计月份",
                    style = TextStyle(
                        fontSize = 12.sp,
                        color = IBestTheme.colors.textSecondary
                    )
                )
                Text(
                    text = "$startStr - $endStr",
                    style = TextStyle(
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        color = IBestTheme.colors.textPrimary
                    )
                )
            }

            Icon(
                name = "arrow",
                size = 16.sp,
                color = IBestTheme.colors.accent
            )
        }
    }
}

/**
 * Header text is centred by default; the date and sales-count columns override this with Start and
 * End to match how StatisticsRow aligns them.
 */
@Composable
fun HeaderCell(
    text: String,
    modifier: Modifier = Modifier,
    textAlign: TextAlign = TextAlign.Center
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            color = IBestTheme.colors.headerText,
            textAlign = textAlign
        )
    )
}

/**
 * The current month values are held in two remembered states and passed, together with the
 * callbacks, to MonthRangePickerContent, inside a bottom popup that is always visible while this
 * is composed.
 */
@Composable
fun MonthRangePickerPopup(
    date: Date,
    isEnd: Boolean,
    startMonth: String,
    endMonth: String,
    onDismiss: () -> Unit,
    dialogContent: @Composable () -> Unit,
    onMonthSelected: (String, String, Boolean) -> Unit
) {
    // In the else branch, initialStart ends up holding a year and initialEnd a month number, not a
    // start and an end.
    val initialStart = remember { mutableStateOf("") }
    val initialEnd = remember { mutableStateOf("") }
    val c = Calendar.getInstance()
    // Seed the picker with the given range, or with the year and month of the given date
    if (isEnd) {
        initialStart.value = startMonth
        initialEnd.value = endMonth
    } else {
        c.time = date
        initialStart.value = c[Calendar.YEAR].toString()
        // Calendar.MONTH is zero-based, hence the +1. For a date in March 2024 this gives "2024"
        // and StringUtils.padZero("3").
        initialEnd.value = StringUtils.padZero((c[Calendar.MONTH] + 1).toString())
    }

    // Closing the popup from outside goes through onClose to the same onDismiss the picker content
    // receives.
    popup(
        visible = true,
        position = PopupPosition.BOTTOM,
        onClose = { onDismiss() }
    ) {
        MonthRangePickerContent(
            isEnd,
            dialogContent,
            onMonthSelected,
            startMonth,
            endMonth,
            onDismiss,
            initialStart,
            initialEnd,
        )
    }

}

@Composable
fun PerformanceStatisticsScreen(
    navController: NavController,
    model: PerformanceStatisticsViewModel = hiltViewModel()
) {
    // Each new value emitted by statsFlow recomposes the screen through uiState.
    val uiState by model.statsFlow.collectAsState()

    // These states use remember, not rememberSaveable, so they reset if the composition is
    // recreated, for example on a configuration change.
    val dateTab = remember { mutableStateOf(false) }
    val loading = remember { mutableStateOf(false) }
    val selectedStartDate = remember { mutableStateOf("") }
    val selectedEndDate = remember { mutableStateOf("") }

    // The effect runs once on first composition. Whenever uiState.error changes, the running
    // coroutine is cancelled and the effect starts again with the latest uiState.
    LaunchedEffect(uiState.error) {
        PerformanceStatisticsCoroutine(uiState, model)
    }

    IBestTheme {
        PerformanceStatisticsContent(
            model,
            dateTab,
            uiState,
            loading,
            selectedStartDate,
            selectedEndDate,
            navController
        )
    }
}

/**
 * Fills one table row from a MonthlyStatisticsItem. Its column weights match
 * StatisticsTableHeader: with a total weight of 5.2, the date column gets about 23% of the row
 * width.
 */
@Composable
fun StatisticsRow(item: MonthlyStatisticsItem) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp, horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = item.time,
            modifier = Modifier.weight(1.2f),
            style = TextStyle(
                fontSize = 14.sp,
                color = IBestTheme.colors.textPrimary,
                textAlign = TextAlign.Start
            )
        )

        Box(
            modifier = Modifier.weight(1.5f),
            contentAlignment = Alignment.Center
        ) {
            // The product amount goes in the second column, under the header "经理应收".
            AmountTextComposable(
                amount = item.productAmount,
                fontSize = 14.sp,
                secondarySize = 12.sp,
                color = IBestTheme.colors.textPrimary
            )
        }

        Box(
            modifier = Modifier.weight(1.5f),
            contentAlignment = Alignment.Center
        ) {
            // The rebate money goes in the third column, under "经理实收", in the amount colour.
            AmountTextComposable(
                amount = item.rebateMoney,
                fontSize = 14.sp,
                secondarySize = 12.sp,
                color = IBestTheme.colors.amountColor
            )
        }

        // The sales count is shown right-aligned to match its header cell.
        Text(
            text = item.nums.toString(),
            modifier = Modifier.weight(1f),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                color = IBestTheme.colors.textPrimary,
                textAlign = TextAlign.End
            )
        )
    }
}

/**
 * Header labels, in column order: date, manager receivable, manager received, sales count. They
 * are laid out with the same weights as StatisticsRow and TotalRow.
 */
@Composable
fun StatisticsTableHeader() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(IBestTheme.colors.headerBackground)
            .padding(vertical = 12.dp, horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        HeaderCell(text = "日期", modifier = Modifier.weight(1.2f), textAlign = TextAlign.Start)
        HeaderCell(text = "经理应收", modifier = Modifier.weight(1.5f))
        HeaderCell(text = "经理实收", modifier = Modifier.weight(1.5f))
        HeaderCell(text = "销售数", modifier = Modifier.weight(1f), textAlign = TextAlign.End)
    }
}

/**
 * Lays out two equal-width summary cards with 12dp between them. The money values are passed to
 * SummaryItem as its ratio argument.
 */
@Composable
fun SummaryCards(
    receivedMoney: Double,
    receivableMoney: Double
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {

        SummaryItem(
            label = "经理应收",
            ratio = receivedMoney,
            barColor = IBestTheme.colors.textPrimary,
            modifier = Modifier.weight(1f)
        )

        SummaryItem(
            label = "经理实收",
            ratio = receivableMoney,
            barColor = IBestTheme.colors.amountColor,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Wraps SummaryItemContent in the AppCard component (imported here as InfoCard) with 12dp padding
 * on all sides; the caller's modifier is applied to the card.
 */
@Composable
fun SummaryItem(
    label: String,
    ratio: Double,
    barColor: Color,
    modifier: Modifier
) {
    InfoCard(
        modifier = modifier,
        contentPadding = PaddingValues(12.dp)
    ) {
        SummaryItemContent(label, ratio, barColor)
    }
}

/**
 * Closes the table with totals in the same column order as the header: receivable in the second
 * column, received in the third, then the count.
 */
@Composable
fun TotalRow(
    receivedMoney: Double,
    receivableMoney: Double,
    count: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(IBestTheme.colors.totalBackground)
            .padding(vertical = 12.dp, horizontal = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = "合计",
            modifier = Modifier.weight(1.2f),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = IBestTheme.colors.textPrimary,
                textAlign = TextAlign.Start
            )
        )

        Box(
            modifier = Modifier.weight(1.5f),
            contentAlignment = Alignment.Center
        ) {
            // The receivable total uses the primary colour; the received total in the next column
            // uses the amount colour, the same colour as the per-row rebate column.
            AmountTextComposable(
                amount = receivableMoney,
                fontSize = 14.sp,
                secondarySize = 12.sp,
                color = IBestTheme.colors.primary
            )
        }

        Box(
            modifier = Modifier.weight(1.5f),
            contentAlignment = Alignment.Center
        ) {
            AmountTextComposable(
                amount = receivedMoney,
                fontSize = 14.sp,
                secondarySize = 12.sp,
                color = IBestTheme.colors.amountColor
            )
        }

        // The count is turned into text by string interpolation and shown bold and right-aligned,
        // like the per-row sales counts.
        Text(
            text = "$count",
            modifier = Modifier.weight(1f),
            style = TextStyle(
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold,
                color = IBestTheme.colors.primary,
                textAlign = TextAlign.End
            )
        )
    }
}
