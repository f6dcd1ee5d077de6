/*
 * Draws one row of a goal list. The whole row is the tap target and reports its own goal through
 * onSelect. Whether the row looks selected comes only from comparing it with the caller's current
 * pick, so the row itself holds no selection state.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.PromotionGoalOption
import app.icons.Icon
import app.ui.theme.ThemeColors

/** One goal of GoalSelectionDialogLambda's list: its label, in the primary colour with a mark when it is the selected one; a tap picks it. */
@Composable
fun GoalOptionItem(goal: PromotionGoalOption, selectedGoal: PromotionGoalOption?, onSelect: (PromotionGoalOption) -> Unit, colors: ThemeColors) {
    // This uses ==, so it follows PromotionGoalOption's equals. A null selectedGoal leaves every
    // row unselected.
    val isSelected = goal == selectedGoal
    // clickable comes before padding, so the padded space around the label also takes taps.
    Row(
        modifier = Modifier.fillMaxWidth().clickable { onSelect(goal) }.padding(horizontal = 4.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the label all free width, which keeps the mark at the row's end.
        Text(
            text = goal.label,
            modifier = Modifier.weight(1f),
            color = if (isSelected) colors.primary else colors.textPrimary,
            fontSize = 15.sp,
            fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
        )
        // The mark is added only for the selected row. Other rows have nothing in its place.
        if (isSelected) Icon("success", color = colors.primary, size = 18.sp)
    }
}
