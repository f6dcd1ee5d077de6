/*
 * Loads one page of buyers into the view model's state and picks the list source from the current
 * team's roles: a team whose roleNames include "manager" or "admin" gets the company-wide list,
 * and every other team gets the salesman list. Page 1 replaces the held customers and later pages
 * are appended to them. Each outcome clears isLoading and sets error on failure, so one instance
 * handles one page request.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.BigCustomerManagementViewModel
import kotlinx.coroutines.flow.first

class LoadBuyerList(
    private val viewModel: BigCustomerManagementViewModel,
    private val page: Int,
    private val keyword: String?
) {
    suspend operator fun invoke() {
        val state = viewModel.state
        try {
            val team = viewModel.userManager.teamFlow.first()
            // A null team or null roleNames gives false, which leads to the salesman list.
            val isManagerOrAdmin = team?.roleNames?.let { roles ->
                roles.contains("manager") || roles.contains("admin")
            } == true

            val pageSize = state.value.pageSize
            val response = if (isManagerOrAdmin) {
                viewModel.buyerApiService.getCompanyBuyerList(page, pageSize, keyword)
            } else {
                viewModel.buyerApiService.getSalesManBuyerList(page, pageSize, keyword)
            }

            if (response.isSuccessful) {
                val body = response.body()
                if (body != null && body.code == 200) {
                    val data = body.data
                    // Page 1 replaces the list, so a new keyword search drops the old results
                    // instead of mixing with them.
                    val newCustomers = if (page == 1) {
                        data?.list ?: emptyList()
                    } else {
                        state.value.customers + (data?.list ?: emptyList())
                    }

                    // Missing data counts as total 0, so hasMore becomes false. For example, 10
                    // held plus 10 new against a total of 25 gives 20 < 25, so hasMore is true.
                    val total = data?.total ?: 0
                    state.value = state.value.copy(
                        isLoading = false,
                        customers = newCustomers,
                        error = null,
                        hasMore = newCustomers.size < total
                    )
                } else {
                    // This covers a null body or a non-200 code, and the customers already held
                    // stay unchanged.
                    val error = body?.msg ?: "获取客户列表失败"
                    state.value = state.value.copy(
                        isLoading = false,
                        error = error
                    )
                }
            } else {
                state.value = state.value.copy(
                    isLoading = false,
                    error = "网络请求失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            // Any exception thrown while reading the team or calling the API ends up here with its
            // message.
            state.value = state.value.copy(
                isLoading = false,
                error = "获取客户列表失败: ${e.message}"
            )
        }
    }
}
