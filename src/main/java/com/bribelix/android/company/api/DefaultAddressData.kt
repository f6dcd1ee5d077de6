/*
 * Wraps a single AddressDetail under detail and holds no other data.
 */
package com.bribelix.android.company.api

data class DefaultAddressData(
    val detail: AddressDetail
)
