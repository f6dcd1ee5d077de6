package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.submitOrderConfirm
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel
import com.bribelix.android.sell.viewmodel.HomeCleaningWalletViewModel
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel
import kotlinx.coroutines.launch

/**
 * Runs one of several screen actions, chosen by classId, against the captured view model (the Kotlin form of
 * ViewModelActionRunner.java, with the cases that the screens in the build use).
 */
class ViewModelActionRunner(private val viewModel: Any?, private val classId: Int = 0) : () -> Unit {
    override fun invoke() {
        when (classId) {
            // Create or save the business-trip team (nothing happens while the form is invalid).
            0 -> (viewModel as CreateBusinessTripTeamViewModel).submit()
            // The balance details' retry: the page that failed is asked again.
            23 -> (viewModel as HomeCleaningWalletViewModel).loadMoreBalanceDetails()
            // Submit the bill being created (an empty cart only reports 请至少选择一个商品).
            25 -> (viewModel as SellBlingCreateViewModel).submit()
            // Submit the order: the address is checked before the logistics choice, and only the first missing item is
            // reported; a complete form clears the message and creates the order.
            3 -> {
                val model = viewModel as OrderConfirmViewModel
                val state = model.mutableUiState
                when {
                    state.value.addressDetail == null -> state.value = state.value.copy(validationError = "请选择收货地址")
                    state.value.selectedLogistic == null -> state.value = state.value.copy(validationError = "请选择物流公司")
                    else -> {
                        state.value = state.value.copy(validationError = null)
                        model.viewModelScope.launch { submitOrderConfirm(model) }
                    }
                }
            }
        }
    }
}
