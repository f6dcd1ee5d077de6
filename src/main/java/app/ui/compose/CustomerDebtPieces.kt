package app.ui.compose

import androidx.compose.runtime.State
import androidx.compose.ui.unit.sp
import app.company.state.CustomerDebtUiState
import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import kotlinx.coroutines.flow.FlowCollector

/** Text sizes of the customer-debt screen. */
object AppTextSizes {
    val size12Sp = 12.sp
    val size14Sp = 14.sp
}

/**
 * Takes the index of the last visible row (LazyListInfoProvider kind 1) and asks for the next page once the
 * list is scrolled to its end, while more pages exist and no load runs.
 */
class CustomerDebtFlowCollector(
    private val kind: Int,
    private val viewModel: CustomerDebtViewModel,
    private val state: State<CustomerDebtUiState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val last = value as Int? ?: return
        val s = state.value
        if (s.hasMore && !s.isLoading && s.debtDetailsList.isNotEmpty() && last >= s.debtDetailsList.size - 1) {
            viewModel.loadDebts(false)
        }
    }
}
