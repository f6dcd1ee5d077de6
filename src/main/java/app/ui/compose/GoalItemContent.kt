/*
 * Renders one row of a single-choice goal list. The caller builds one GoalItemContent with the
 * full option list, the current selection and a click callback, then calls invoke for each index
 * from a LazyItemScope. A click only reports the item through onGoalClick. The selection is a
 * constructor value, so a change in selection takes effect only when the caller supplies a new
 * instance.
 */
package app.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.PromotionGoalOption
import app.ui.theme.ThemeColors
import app.icons.Icon
import app.ui.divider.divider

/**
 * 目标选择 — 列表项（单选列表，选中有勾）
 */
class GoalItemContent(
    private val items: List<PromotionGoalOption>,
    private val selectedGoal: PromotionGoalOption?,
    private val onGoalClick: (PromotionGoalOption) -> Unit,
    private val colors: ThemeColors
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // The index must lie inside items, or the lookup throws IndexOutOfBoundsException.
        val item = items[index]
        // Selection is matched on relationId and performanceStandard, not on object identity. With
        // a null selection, nothing is checked. An option with the same relationId but a different
        // performanceStandard stays unchecked.
        val isSelected = selectedGoal != null
                && item.relationId == selectedGoal.relationId
                && item.performanceStandard == selectedGoal.performanceStandard

        // Clipping before clickable keeps the press ripple inside the rounded corners. Padding
        // after clickable makes the padded area part of the touch target.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .clickable { onGoalClick(item) }
                .padding(horizontal = 4.dp, vertical = 14.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.label,
                fontSize = 15.sp,
                fontWeight = if (isSelected) FontWeight.Medium else FontWeight.Normal,
                color = if (isSelected) colors.primary else colors.textSecondary,
                modifier = Modifier.weight(1f)
            )
            // Only the selected row gets the check icon; other rows show the label alone.
            if (isSelected) {
                Icon(name = "success", size = 18.sp, color = colors.primary)
            }
        }
        // Dividers go only between rows. With three items, indices 0 and 1 draw one and index 2
        // does not.
        if (index < items.size - 1) {
            divider()
        }
    }
}
