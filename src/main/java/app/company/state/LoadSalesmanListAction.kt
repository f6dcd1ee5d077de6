/*
 * Fetches the salesman list through the view model's companyApi with fixed arguments.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerTransferViewModel

class LoadSalesmanListAction(private val viewModel: com.bribelix.android.company.viewmodel.CustomerTransferViewModel) {
    suspend operator fun invoke() = viewModel.companyApi.getSalesmanList(0, null, null, 99)
}
