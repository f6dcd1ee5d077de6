package app.company.state

import com.bribelix.android.company.viewmodel.UserPermissionsViewModel

class ObservePermissionsJob(
    private val viewModel: UserPermissionsViewModel
) {
    suspend fun run() {
        // This does not return while the flow stays active. Each emission is the promotion switch,
        // written to showPromotionSystem (StateCollector branch 1).
        viewModel.promotionManager.promotionActive.collect(StateCollector(viewModel, 1))
    }
}
