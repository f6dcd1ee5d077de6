/*
 * Confirms receipt of one order through companyApi inside the view model's scope. On success it
 * reloads page 1 of the current tab, so the list shows the new order state. Any failure or
 * exception clears isLoading and puts a message into error.
 */
package app.company.state

import androidx.lifecycle.viewModelScope
import com.bribelix.android.company.viewmodel.OrderListViewModel
import kotlinx.coroutines.launch

fun OrderListViewModel.confirmReceipt(orderId: String) {
    viewModelScope.launch {
        mutableUiState.value = mutableUiState.value.copy(isLoading = true, error = null)
        
        try {
            val response = companyApi.confirmOrder(orderId)
            
            try {
                val body = response.body()
                
                // Success needs an HTTP success status, a non-null body and a body code of 200;
                // otherwise body.msg is shown when present.
                if (response.isSuccessful && body != null && body.code == 200) {
                    mutableLoading.value = true
                    // isLoading is left true here; loadOrders sets it again and clears it when its
                    // own request ends.
                    loadOrders(page = 1, tab = mutableUiState.value.currentTab, refresh = true)
                } else {
                    mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = body?.msg ?: "确认收货失败")
                }
            } catch (e: Exception) {
                mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = e.message ?: "确认收货异常")
            }
        } catch (e: Exception) {
            mutableUiState.value = mutableUiState.value.copy(isLoading = false, error = e.message ?: "确认收货异常")
        }
    }
}
