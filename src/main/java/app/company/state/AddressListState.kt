/*
 * Holds the address list screen's data; it starts out loading, with no list, selection, error or
 * area tree.
 */
package app.company.state

import com.bribelix.android.company.api.AddressItem
import com.bribelix.android.company.api.Area

data class AddressListState(
    val isLoading: Boolean = true,
    val addressList: List<AddressItem> = emptyList(),
    val selectedAddressId: String? = null,
    val error: String? = null,
    val areaTree: List<Area> = emptyList()
)
