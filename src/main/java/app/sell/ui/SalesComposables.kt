/*
 * Compose building blocks for a sales screen: a rounded metric card, a bold table header text and
 * the salesman selection screen, with colors read from the current LocalAppColors. The screen
 * keeps its picker, date range, CSV-saving and dialog state in remembered holders, starts one load
 * through a launched effect, and passes every holder to a content builder inside IBestTheme.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import app.core.DateAndCsvUtils
import com.bribelix.android.sell.viewmodel.SalesmanSelectViewModel
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import java.util.Calendar
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
internal fun SalesMetricCard(
    label: String,
    value: Double,
    amountBased: Boolean,
    accent: androidx.compose.ui.graphics.Color,
    modifier: Modifier = Modifier
) {
    // Card background and label color come from this palette, while the value takes the caller's
    // accent.
    val palette = LocalAppColors.current
    // Shadow comes before clip so the clip does not cut the shadow off, and background follows
    // clip so it fills the rounded shape.
    Box(
        modifier = modifier
            .then(
                Modifier
                    .shadow(3.dp, RoundedCornerShape(12.dp))
                    .clip(RoundedCornerShape(12.dp))
            )
            .background(palette.cardBackground)
            .padding(12.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(label, color = palette.labelText, fontSize = 11.sp)
            Spacer(Modifier.height(6.dp))
            // When amountBased is true the value goes to the amount composable; otherwise it is
            // shown as a whole number.
            if (amountBased) {
                amount.AmountTextComposable(
                    amountValue = value,
                    color = accent,
                    fontSizeLarge = 16.sp,
                    fontSizeSmall = 12.sp,
                    fontSizeSymbol = 12.sp
                )
            } else {
                // toInt truncates toward zero, so 4.7 shows as "4" and -4.7 as "-4".
                Text(value.toInt().toString(), color = accent, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
@Composable
fun SalesmanSelectScreen(
    navController: NavController,
    vm: SalesmanSelectViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    val showPicker = remember { mutableStateOf(false) }
    // The list is read again on every recomposition of this screen.
    val list = vm.salesmanList.value
    // remember has no keys, so both dates keep their first-composition values until the screen
    // leaves composition.
    val gp = remember {DateAndCsvUtils.parseCalendar(DateAndCsvUtils.formatToday())}

    // default range starts one month before today
    val dateRange = remember {DateAndCsvUtils.parseCalendar(DateAndCsvUtils.formatToday()).apply {add(Calendar.MONTH, -1) }}
    // from starts one month back and to starts today; the content may replace either.
    val from = remember { mutableStateOf(dateRange) }
    val to = remember { mutableStateOf(gp) }
    val savingCsv = remember { mutableStateOf(false) }
    val showSpDialog = remember { mutableStateOf(false) }
    val showMessageDialog = remember { mutableStateOf(false) }
    val dialogTitle = remember { mutableStateOf("") }
    val dialogMessage = remember { mutableStateOf("") }
    // With a Unit key the load starts once on entry and is cancelled when the screen leaves
    // composition, not on recomposition.
    LaunchedEffect(Unit) { SalesmanSelectLoadCoroutine(vm) }

    // The builder's result is invoked at once with the trailing parentheses.
    IBestTheme {
        // The state holders are handed to the content, which reads and writes them.
        SalesmanSelectContent2(vm, context, navController, showPicker, from, to, showSpDialog, savingCsv, dialogTitle, dialogMessage,
            showMessageDialog, list)()
    }
}
@Composable
internal fun TableHeaderText(text: String, modifier: Modifier = Modifier) {
    Text(
        text,
        color = LocalAppColors.current.headerText,
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        modifier = modifier
    )
}
