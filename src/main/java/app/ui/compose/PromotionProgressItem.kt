/*
 * Shows a promotion configuration panel inside a card. It first turns the condition list and
 * current index into a stage number, a stage total and a completion fraction.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.company.state.PromotionUiState
import com.bribelix.android.company.data.model.PostPromotionCondition

@Composable
internal fun LazyItemScope.PromotionProgressItem(
    items: List<PostPromotionCondition>,
    currentIndex: Int,
    onDelete: () -> Unit,
    state: PromotionUiState,
) {
    val totalItems = items.size
    val totalStages = maxOf(totalItems, 1)
    // For example, 4 items with currentIndex 1 give stage 2 and progress 2/4 = 0.5. An empty list
    // gives stage 0 with total 1, so progress is 0 and there is never a division by zero.
    val currentStage = if (items.isEmpty()) 0 else currentIndex + 1
    val progress = if (items.isEmpty()) 0f else currentStage.toFloat() / totalStages.toFloat()
    PromotionCard {
        PromotionConfigContent(
            tier = state,
            completed = currentStage,
            onReselect = onDelete,
            items = items,
            total = totalStages,
            progress = progress,
        )
    }
}
