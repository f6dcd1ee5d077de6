/*
 * Request for adding an address; id defaults to null and may be left out.
 */
package com.bribelix.android.company.api

data class AddAddressRequest(
    val id: String? = null,
    val contentName: String,
    val address: String,
    val contentPhone: String,
    val isDefault: Int,
    val areaId: String
)
