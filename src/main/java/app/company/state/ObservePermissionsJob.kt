package app.company.state

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

class ObservePermissionsJob(
    private val viewModel: UserPermissionsViewModel
) {
    suspend fun run() {
        // This does not return while the flow stays active. Each emission replaces the permissions
        // and clears loading and error.
        viewModel.promotionManager.permissionsFlow.collect { permissions ->
            viewModel.mutablePermissions.value = permissions
            viewModel.mutableIsLoading.value = false
            viewModel.mutableError.value = null
        }
    }
}
