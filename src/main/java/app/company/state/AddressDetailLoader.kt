/*
 * Fetches the address list and, when an entry's id equals addressId, copies its fields into a new
 * AddressDetail in the order-confirm UI state. An HTTP failure, a body code other than 200,
 * missing data or no matching id leaves the state untouched.
 */
package app.company.state

import com.bribelix.android.company.api.AddressDetail
import com.bribelix.android.company.api.AddressListData
import com.bribelix.android.company.viewmodel.OrderConfirmViewModel

class AddressDetailLoader(
    private val viewModel: OrderConfirmViewModel,
    private val addressId: String
) {
    suspend fun load() {
        try {
            // The request returns the whole list, and the match is made locally by id.
            val response = viewModel.orderApi.getAddressList()
            if (!response.isSuccessful) return
            val apiResponse = response.body() ?: return
            if (apiResponse.code != 200) return
            val data = apiResponse.data as AddressListData?
            val address = data?.list?.find { it.id == addressId } ?: return
            // The copy replaces only addressDetail, and every other UI-state field keeps its
            // value.
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                addressDetail = AddressDetail(
                    aid = address.aid,
                    id = address.id,
                    contentName = address.contentName,
                    contentPhone = address.contentPhone,
                    areaId = address.areaId,
                    address = address.address,
                    isDel = address.isDel,
                    isDefault = address.isDefault,
                    createdAt = address.createdAt,
                    updatedAt = address.updatedAt
                )
            )
        } catch (e: Exception) {
            // 请求失败时保持当前状态
        }
    }
}
