/*
 * Loads the salesman list into the view model's UI state, with optional name and mobile filters,
 * and guards against stale results. Each call carries a requestId. After the network call, only
 * the latest request may write the list, an error or the final loading flag.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import kotlinx.coroutines.flow.update

suspend fun SalesmanManagementViewModel.loadSalesmanList(
    nameQuery: String?,
    mobileQuery: String?,
    requestId: Long
) {
    val _uiState = mutableUiState
    _uiState.update { it.copy(isLoading = true, error = null) }

    try {
        // Blank or whitespace-only filters become null, so "  " sends no filter at all.
        val nameQueryValue = nameQuery?.trim()?.takeIf { it.isNotEmpty() }
        val mobileQueryValue = mobileQuery?.trim()?.takeIf { it.isNotEmpty() }

        // Fetches page 0 with a size of 999 in a single call.
        val response = repository.getSalesmanList(
            0,
            999,
            nameQueryValue,
            mobileQueryValue
        )

        // A newer request has started; drop this result.
        if (!SalesmanManagementViewModel.isLatestRequest(this, requestId)) {
            return
        }

        if (response?.code == 200) {
            val listData = response.data?.list ?: emptyList()
            val total = response.data?.total ?: 0
            _uiState.update {
                it.copy(
                    isLoading = false,
                    salesmanList = listData,
                    total = total,
                    error = null
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    error = response?.msg ?: ""
                )
            }
        }
    } catch (e: Exception) {
        // A failure from a superseded request is dropped too, so it cannot overwrite a newer
        // request's result.
        if (!SalesmanManagementViewModel.isLatestRequest(this, requestId)) {
            return
        }
        _uiState.update {
            it.copy(
                isLoading = false,
                error = e.message ?: ""
            )
        }
    } finally {
        if (SalesmanManagementViewModel.isLatestRequest(this, requestId)) {
            _uiState.update { it.copy(isLoading = false) }
        }
    }
}
