/*
 * Draws the promotion submit button as a full-width lazy-list item. While uiState.isSaving is true
 * the button shows the saving label and its loading state and is disabled, which blocks repeat
 * taps until saving ends.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.company.state.PromotionUiState
import com.bribelix.android.company.viewmodel.PromotionViewModel
import button.ButtonVariant
import button.StyledButton

@Composable
fun LazyItemScope.PromotionSubmitItem(
    uiState: PromotionUiState,
    viewModel: PromotionViewModel
) {
    val label = if (uiState.isSaving) "提交中..." else "提交保存"
    StyledButton(
        modifier = Modifier.fillMaxWidth(),
        text = label,
        onClick = remember(viewModel) { PromotionActionCallback(viewModel, 5) },
        loading = uiState.isSaving,
        disabled = uiState.isSaving,
        variant = ButtonVariant.PRIMARY
    )
}
