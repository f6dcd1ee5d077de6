/*
 * Collects the promotion manager's promotionActive flow into a StateCollector built with 0,
 * suspending while collection runs.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel

/**
 * 加载业务员列表异步操作
 */
suspend fun salesmanCollectJob(viewModel: SalesmanManagementViewModel) {
    viewModel.promotionManager.promotionActive.collect(StateCollector(viewModel, 0))
}
