/*
 * Starts loading a salesman's permissions, the role options and the pricing templates when
 * invoked, each in its own coroutine on the view model's scope.
 */
package app.ui.compose

import androidx.lifecycle.viewModelScope
import app.company.state.loadPricingTemplates
import com.bribelix.android.company.viewmodel.UserPermissionsViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import kotlinx.coroutines.launch

class SalesmanPermissionLoader(
    private val viewModel: UserPermissionsViewModel,
    private val salesman: SalesmanItem?,
    private val userId: String
) {
    operator fun invoke() {
        // 并行加载该业务员的权限、角色选项和定价模板
        viewModel.viewModelScope.launch { viewModel.loadUserPermissions(salesman, userId) }
        viewModel.viewModelScope.launch { viewModel.loadRoleOptions() }
        viewModel.viewModelScope.launch { viewModel.loadPricingTemplates() }
    }
}
