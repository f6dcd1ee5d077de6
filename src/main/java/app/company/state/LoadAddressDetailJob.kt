/*
 * Fetches one saved address by id and writes it into the view model's form state. Its areaId is
 * matched against the area tree already held in that state to fill the province, city and district
 * selections. Every path ends with isLoading false. HTTP failures, non-200 codes, a missing body
 * or detail, and thrown exceptions each leave an error string instead. LoadAreaTreeJob starts this
 * job after storing the tree; with an empty tree, all three selections stay null.
 */
package app.company.state

import com.bribelix.android.company.api.Area
import com.bribelix.android.company.viewmodel.AddAddressViewModel

class LoadAddressDetailJob(
    private val viewModel: AddAddressViewModel,
    private val addressId: String
) {
    suspend fun run() {
        val orderApiService = viewModel.orderApiService
        val _formState = viewModel.formState
        
        try {
            // Clears any previous error and marks loading before the request, so the form can show
            // progress.
            _formState.value = _formState.value.copy(isLoading = true, error = null)
            val response = orderApiService.getAddressDetail(addressId)
            if (response.isSuccessful) {
                response.body()?.let { apiResponse ->
                    if (apiResponse.code == 200) {
                        val addressInfo = apiResponse.data?.detail
                        if (addressInfo != null) {
                            // District ids in the tree are compared against this string form of
                            // areaId.
                            val areaId = addressInfo.areaId.toString()
                            var parsedProvince: Area? = null
                            var parsedCity: Area? = null
                            var parsedDistrict: Area? = null

                            // Three-level search; the first district whose id equals areaId fixes
                            // all three selections at once. If nothing matches, all three remain
                            // null.
                            for (province in _formState.value.areaTree) {
                                for (city in province.subArea) {
                                    for (district in city.subArea) {
                                        if (district.id == areaId) {
                                            parsedProvince = province
                                            parsedCity = city
                                            parsedDistrict = district
                                            break
                                        }
                                    }
                                    // The inner break only leaves the district loop, so these
                                    // checks carry the stop outward and no later cities or
                                    // provinces are scanned.
                                    if (parsedDistrict != null) break
                                }
                                if (parsedDistrict != null) break
                            }

                            // isDefault arrives as a number: only 1 counts as default, and any
                            // other value as not default.
                            _formState.value = _formState.value.copy(
                                isLoading = false,
                                contentName = addressInfo.contentName,
                                contentPhone = addressInfo.contentPhone,
                                selectedProvince = parsedProvince,
                                selectedCity = parsedCity,
                                selectedDistrict = parsedDistrict,
                                address = addressInfo.address,
                                isDefault = addressInfo.isDefault == 1,
                                error = null
                            )
                        } else {
                            // A 200 code without an address detail is still reported as a failed
                            // load.
                            _formState.value = _formState.value.copy(
                                isLoading = false,
                                error = "加载地址失败"
                            )
                        }
                    } else {
                        // A non-200 code shows the server's own message as the error.
                        _formState.value = _formState.value.copy(
                            isLoading = false,
                            error = apiResponse.msg
                        )
                    }
                } ?: run {
                    // A successful HTTP status with a null body is treated like a missing detail.
                    _formState.value = _formState.value.copy(
                        isLoading = false,
                        error = "加载地址失败"
                    )
                }
            } else {
                // Appends the HTTP status, so a 404 response ends with ": 404".
                _formState.value = _formState.value.copy(
                    isLoading = false,
                    error = "加载地址失败: ${response.code()}"
                )
            }
        } catch (e: Exception) {
            // Any thrown exception, such as a network failure, also ends loading and shows its
            // message.
            _formState.value = _formState.value.copy(
                isLoading = false,
                error = "请求异常: ${e.message}"
            )
        }
    }
}
