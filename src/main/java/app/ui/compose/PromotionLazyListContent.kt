/*
 * Builds a LazyListScope block that emits an edit item and then a progress item. After those, it
 * emits the condition sections when a condition is given, or else a products section over the same
 * items. All callbacks and the view model are passed through to the child composables unchanged.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.bribelix.android.company.data.model.PostPromotionCondition
import com.bribelix.android.company.viewmodel.PromotionViewModel
import app.company.state.PromotionUiState

private fun PromotionLazyListContent(
    condition: PostPromotionCondition?,
    promotionState: PromotionUiState,
    items: List<PostPromotionCondition>,
    count: Int,
    onClick: () -> Unit,
    labels: Map<Long, String>,
    promotionViewModel: PromotionViewModel,
    onSelected: (List<PromotionProductAssocItem>) -> Unit
): LazyListScope.() -> Unit = {
    item {
        // The value returned by PromotionEditItem is invoked with this item's scope as its
        // receiver.
        PromotionEditItem(state = promotionState).invoke(this)
    }
    item {
        // The same items list feeds this item and the products section, with count passed as
        // the current index.
        PromotionProgressItem(
            items = items,
            currentIndex = count,
            onDelete = onClick,
            state = promotionState
        )
    }
    if (condition != null) {
        // With a condition present, product selections reach the caller only through onSelected,
        // and the products section is not shown.
        item {
            PromotionConditionSections(
                condition = condition,
                labels = labels,
                promotionViewModel = promotionViewModel,
                onSelected = onSelected
            )
        }
    } else {
        // Without a condition, this shows the same items list that feeds the progress item.
        item {
            PromotionProductsSection(items = items)
        }
    }
}
