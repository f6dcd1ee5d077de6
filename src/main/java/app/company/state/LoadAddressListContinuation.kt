/*
 * Fetches the address list and writes every outcome into listState. It sets a loading flag first,
 * then stores either the list with the chosen address or an error message, and isLoading is
 * cleared on every path.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.AddressListViewModel

suspend fun AddressListViewModel.loadAddressList(selectedId: String?) {
    try {
        listState.value = listState.value.copy(isLoading = true, error = null)
        val response = orderApiService.getAddressList()
        if (response.isSuccessful) {
            val apiResponse = response.body()
            if (apiResponse != null) {
                if (apiResponse.code == 200) {
                    // Only a code of 200 in the body counts as success, and missing data or a
                    // missing list becomes an empty list. selectedId is stored only here, so any
                    // failure keeps the previous list and selection.
                    listState.value = listState.value.copy(
                        isLoading = false,
                        addressList = apiResponse.data?.list ?: emptyList(),
                        selectedAddressId = selectedId,
                        error = null
                    )
                } else {
                    listState.value = listState.value.copy(isLoading = false, error = apiResponse.msg)
                }
            } else {
                listState.value = listState.value.copy(isLoading = false, error = "获取地址列表失败")
            }
        } else {
            // An HTTP failure such as 404 gives an error message ending in ": 404".
            listState.value = listState.value.copy(isLoading = false, error = "获取地址列表失败: ${response.code()}")
        }
    } catch (e: Exception) {
        listState.value = listState.value.copy(isLoading = false, error = "请求异常: ${e.message}")
    }
}
