package app.ui.compose

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.company.state.clear
import com.bribelix.android.company.viewmodel.PromotionViewModel
import kotlinx.coroutines.launch

/**
 * Kotlin form of PromotionResetAction.java (which launches the decompiled PromotionClear job). Both modes hide the
 * dialog first. Mode 0 then leaves edit mode at once; any other mode clears the saved relations (清除设置).
 */
class PromotionResetAction(
    private val viewModel: PromotionViewModel,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        visibleState.value = false
        when (mode) {
            0 -> {
                viewModel.clearDialog()
                viewModel.setExpanded(false)
                // Paging restarts at 1, while the tier index restarts at 0.
                viewModel.setPageIndex(1)
                viewModel.setTierIndex(0)
            }
            else -> viewModel.viewModelScope.launch { viewModel.clear() }
        }
    }
}
