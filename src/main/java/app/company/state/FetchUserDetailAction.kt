/*
 * Thin suspend wrapper that fetches one user's detail by id through the view model's userApi.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerTransferViewModel

class FetchUserDetailAction(
        private val viewModel: com.bribelix.android.company.viewmodel.CustomerTransferViewModel,
        private val userId: String
) {
    suspend operator fun invoke() = viewModel.userApi.getUserDetail(userId)
}
