/*
 * Renders a screen that filters customers by creation date. It shows a top bar with a back action,
 * a card with the current start and end dates, and a row whose two date texts open a bottom date
 * picker. The caller owns isStartSelected, showDatePicker and toastMessage. Tapping a date records
 * which end is being edited and opens the picker. On Done, the picked date is formatted as
 * yyyy-MM-dd and passed to the view model's start or end update. dateRangeState is only read here,
 * so the shown dates change only when its holder emits a new value.
 */
package app.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.CustomerFilterUiState
import com.bribelix.android.company.R
import com.bribelix.android.company.viewmodel.CustomerFilterViewModel
import java.util.Calendar
import com.bribelix.ibest.ui.theme.IBestTheme
import popup.PopupPosition
import app.ui.chip.IBestNoticeBar

@Composable
fun CustomerFilterContent(
    onBackClick: () -> Unit,
    dateRangeState: State<CustomerFilterUiState>,
    viewModel: CustomerFilterViewModel,
    isStartSelected: MutableState<Boolean>,
    showDatePicker: MutableState<Boolean>,
    toastMessage: MutableState<String?>
) {
    // The Box lets the date popup and the notice bar, which are placed after the Scaffold, draw
    // over the screen content instead of being laid out inside it.
    Box(modifier = Modifier.fillMaxSize()) {
        Scaffold(
            topBar = {
                IBestTopBar(
                    title = "按照建立时间筛选客户",
                    subtitle = null,
                    onBackClick = onBackClick
                )
            },
            containerColor = IBestTheme.colors.background,
            content = { innerPadding ->
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(innerPadding)
                        .background(CustomerFilterContentColors.MainBackground)
                ) {
                    Column(
                        modifier = Modifier
                            .padding(14.dp, 0.dp)
                    ) {
                        // One interaction source is remembered across recompositions and shared by
                        // both clickable date texts. Because their indication is null, its only
                        // role is to satisfy the clickable overload that takes an indication.
                        val clickSource = remember { MutableInteractionSource() }

                        Text(
                            text = "按照建立时间搜索",
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            color = CustomerFilterContentColors.DarkBlue,
                            modifier = Modifier.padding(bottom = 16.dp)
                        )
                        // heightIn sets only a minimum height of 177.dp. With SpaceBetween, any
                        // height above what the three rows and two dividers need is spread between
                        // them rather than added at the bottom.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .heightIn(177.dp)
                                .background(
                                    color = Color(0x4DFFF6E2),
                                    shape = RoundedCornerShape(6.dp)
                                )
                                .padding(14.dp),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // This row and the end-time row below are display only: they mirror
                            // dateRangeState and have no click handling.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 14.dp),
                                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "开始时间",
                                    fontSize = 16.sp,
                                    color = CustomerFilterContentColors.DarkBlue
                                )
                                // The weight-1 spacer takes all leftover width, which pushes the
                                // date value to the row's trailing edge.
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = dateRangeState.value.startDate,
                                    fontSize = 16.sp,
                                    color = CustomerFilterContentColors.PhoneColor
                                )
                            }
                            // Decorative divider with no content description, so accessibility
                            // services skip it; FillWidth scales it to span the card.
                            Image(
                                painter = painterResource(R.drawable.ic_small_virtual_line),
                                null,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 14.dp),
                                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
                            ) {
                                Text(
                                    text = "结束时间",
                                    fontSize = 16.sp,
                                    color = CustomerFilterContentColors.DarkBlue
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Text(
                                    text = dateRangeState.value.endDate,
                                    fontSize = 16.sp,
                                    color = CustomerFilterContentColors.PhoneColor
                                )
                            }
                            Image(
                                painter = painterResource(R.drawable.ic_small_virtual_line),
                                null,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                contentScale = ContentScale.FillWidth
                            )
                            // This row both shows and edits the range. The date that the picker
                            // will change is drawn in DarkBlue, and the other date is drawn in
                            // FaintColor.
                            Row(
                                verticalAlignment = androidx.compose.ui.Alignment.CenterVertically,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = 14.dp)
                            ) {
                                Text(
                                    text = "选择时间",
                                    fontSize = 16.sp,
                                    color = CustomerFilterContentColors.DarkBlue
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                Row {
                                    Text(
                                        text = dateRangeState.value.startDate,
                                        fontSize = 16.sp,
                                        color = if (isStartSelected.value) CustomerFilterContentColors.DarkBlue else CustomerFilterContentColors.FaintColor,
                                        modifier = Modifier.clickable(
                                            interactionSource = clickSource,
                                            indication = null // 关闭 Ripple 效果
                                        ) {
                                            // isStartSelected must be set along with opening the
                                            // picker, because the popup block reads it to choose
                                            // which date to seed and which view model update to
                                            // call on Done.
                                            isStartSelected.value = true
                                            showDatePicker.value = true
                                        }
                                    )
                                    Text("—", fontSize = 16.sp, color = CustomerFilterContentColors.DarkBlue)
                                    Text(
                                        text = dateRangeState.value.endDate,
                                        fontSize = 16.sp,
                                        color = if (!isStartSelected.value) CustomerFilterContentColors.DarkBlue else CustomerFilterContentColors.FaintColor,
                                        modifier = Modifier.clickable(
                                            interactionSource = clickSource,
                                            indication = null // 关闭 Ripple 效果
                                        ) {
                                            // Same as the start text but selects the end date.
                                            // Tapping either text while the picker is already open
                                            // only switches the target.
                                            isStartSelected.value = false
                                            showDatePicker.value = true
                                        }
                                    )
                                }
                            }
                        }
                    }
                }
            }
        )
        // The picker is composed only while showDatePicker is true. The seed date is recomputed
        // from isStartSelected on each recomposition.
        if (showDatePicker.value) {
            // The date is split on dashes into year, month and day strings. Calendar.MONTH is
            // zero-based, so the fallback adds one; month index 2 becomes "3" and is then padded
            // to "03", and a day 5 becomes "05".
            val selectedDate =
                if (isStartSelected.value) dateRangeState.value.startDate else dateRangeState.value.endDate
            // Fall back to today's date when the stored date is not in yyyy-MM-dd form
            val dateParts =
                selectedDate.split("-").takeIf { it.size >= 3 } ?: Calendar.getInstance().let { calendar ->
                    listOf(
                        calendar.get(Calendar.YEAR).toString(),
                        (calendar.get(Calendar.MONTH) + 1).toString().padStart(2, '0'),
                        calendar.get(Calendar.DAY_OF_MONTH).toString().padStart(2, '0')
                    )
                }
            // onDismiss is wrapped in remember so the same lambda instance is passed on every
            // recomposition. Dismissing only closes the popup and leaves both dates unchanged.
            Popup(
                expanded = showDatePicker.value,
                onDismiss = remember { { showDatePicker.value = false } },
                position = PopupPosition.BOTTOM,
            ) {
                // onDone pads the month and day to two digits, so month 3 and day 7 produce a
                // string ending in "-03-07". This matches the yyyy-MM-dd form that the seed
                // parsing above expects.
                IBestDatePicker(
                    ui = dateParts,
                    onDone = { year, month, day ->
                        val formattedDate =
                            "$year-${month.toString().padStart(2, '0')}-${day.toString().padStart(2, '0')}"
                        if (isStartSelected.value) {
                            // Which update runs depends on isStartSelected at the moment Done is
                            // pressed. In either case the picker closes afterwards, and Cancel
                            // closes it without calling the view model.
                            viewModel.updateStartDate(formattedDate)
                        } else {
                            viewModel.updateEndDate(formattedDate)
                        }
                        showDatePicker.value = false
                    },
                    onCancel = { showDatePicker.value = false }
                )
            }
        }
        // The null check guards the !! read below. The bar stays visible for as long as
        // toastMessage is non-null, because nothing in this composable clears it.
        // statusBarsPadding keeps the bar below the system status bar.
        if (toastMessage.value != null) {
            IBestNoticeBar(
                text = toastMessage.value!!,
                textColor = IBestTheme.colors.primary,
                background = IBestTheme.colors.primary.copy(alpha = 0.1f),
                modifier = Modifier.statusBarsPadding()
            )
        }

    }
}
