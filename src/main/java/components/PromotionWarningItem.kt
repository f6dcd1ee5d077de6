package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.defaults.loadPromotionWarning
import app.ui.theme.ThemeColors
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel

/**
 * One amount of the promotion warning's amount picker (the picker rows of LazyItemsContent2 and
 * the click of ActionHandler kind 3): a tap stores the amount, reloads the list for it and closes
 * the picker. The selected amount is drawn primary and bold.
 */
@Composable
fun PromotionWarningItem(
    item: Any?,
    viewModel: PromotionWarningViewModel,
    selection: MutableState<*>,
    colors: ThemeColors,
    state: State<*>
) {
    val pair = item as Pair<*, *>
    val code = pair.first as Number
    val selected = (state.value as Number).toLong() == code.toLong()
    Box(
        modifier = Modifier.fillMaxWidth().clickable {
            val amount = code.toLong()
            viewModel.delayMillis.value = amount
            viewModel.loadPromotionWarning(amount)
            @Suppress("UNCHECKED_CAST")
            (selection as MutableState<Boolean>).value = false
        }.padding(16.dp)
    ) {
        Text(
            text = pair.second as String,
            color = if (selected) colors.primary else colors.secondary,
            fontSize = 16.sp,
            fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        )
    }
}
