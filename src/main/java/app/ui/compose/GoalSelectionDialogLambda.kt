/*
 * Shows the promotion goal options for a selection dialog, or a centered placeholder with an icon
 * and two hint lines when there are none. Each option row is handed to GoalOptionItem along with
 * the current selection, the select callback and the theme colors, so row highlighting and click
 * handling happen there rather than here.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.PromotionGoalOption
import app.ui.theme.ThemeColors
import app.icons.Icon

class GoalSelectionDialogLambda(
    val items: List<PromotionGoalOption>,
    val selectedGoal: PromotionGoalOption?,
    val onSelect: (PromotionGoalOption) -> Unit,
    val colors: ThemeColors
) {
    @Composable
    operator fun invoke() {
        if (items.isEmpty()) {
            // Empty state shown when no goal can be chosen yet
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon("info-o", color = colors.textPlaceholder, size = 40.sp)
                Spacer(modifier = Modifier.height(12.dp))
                Text(
                    text = "暂无可选目标",
                    color = colors.textPlaceholder,
                    fontSize = 14.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "请先选择队长后再设置目标",
                    color = colors.textSecondary,
                    fontSize = 12.sp
                )
            }
        } else {
            // Height is capped at 300dp, so a long option list scrolls inside this column instead
            // of making the dialog taller.
            LazyColumn(modifier = Modifier.heightIn(max = 300.dp)) {
                // Inside the LazyColumn scope this call is the LazyListScope items function, which
                // takes the class's items list as its argument and emits one row per goal.
                items(items) { goal ->
                    GoalOptionItem(goal, selectedGoal, onSelect, colors)
                }
            }
        }
    }
}
