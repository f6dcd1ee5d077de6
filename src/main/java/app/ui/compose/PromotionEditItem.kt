/*
 * Supplies a list item that shows a banner saying the promotion system is being edited, with the
 * current level label built from the held UI state.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import app.company.state.PromotionUiState

class PromotionEditItem(
    private val state: PromotionUiState
) : ColumnContent {

    @Composable
    override operator fun invoke(scope: LazyItemScope) {
        // levelLabel always receives an empty list here, so systemType is the only state value
        // this call passes in.
        promotionModeBanner(
            title = "正在编辑晋升制度",
            description = "当前档位：${levelLabel(state.systemType, emptyList())}，按岗位依次补齐条件。",
            badge = "编辑中",
            icon = Icons.Default.Edit
        )
    }
}
