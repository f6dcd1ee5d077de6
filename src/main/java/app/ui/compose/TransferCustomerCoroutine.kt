/*
 * Starts customer-transfer loading for one user, running in the view model's coroutine scope.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.CustomerTransferLoader
import com.bribelix.android.company.viewmodel.CustomerTransferViewModel
import kotlinx.coroutines.launch

// 为当前用户启动客户转移数据的加载
class TransferCustomerCoroutine(
    private val model: CustomerTransferViewModel,
    private val currentUserId: String
) {
    operator fun invoke() {
        // invoke returns at once; the launched coroutine constructs CustomerTransferLoader with
        // the model and currentUserId.
        model.viewModelScope.launch { CustomerTransferLoader(model, currentUserId) }
    }
}
