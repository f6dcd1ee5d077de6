package app.company.state

data class AddressListState(
    val isLoading: Boolean = true,
    val addressList: List<AddressItem> = emptyList(),
    val selectedAddressId: String? = null,
    val error: String? = null,
    val areaTree: List<AreaTreeItem> = emptyList()
)
