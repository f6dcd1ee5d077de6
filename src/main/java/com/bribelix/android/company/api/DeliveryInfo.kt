/*
 * Holds a delivery's logi_code and logi_no strings and a DeliveryPivot, and any of the three may
 * be null.
 */
package com.bribelix.android.company.api

data class DeliveryInfo(
    val logi_code: String?,
    val logi_no: String?,
    val pivot: DeliveryPivot?
)
