package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.company.state.PromotionUiState

// List item that wraps one promotion section in a card; [kind] selects the section.
class PromotionItemLambda(
    private val state: PromotionUiState,
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Every section shares one card; any kind other than 0 or 1 shows the hint column.
        when (kind) {
            0 -> PromotionCard(content = { PromotionHeaderContent(state) })
            1 -> PromotionCard(content = { PromotionDescriptionContent(state)() })
            else -> PromotionCard(content = { PromotionHintColumn(state)() })
        }
    }
}
