/*
 * Carries one non-null order id as an immutable value with structural equality.
 */
package com.bribelix.android.company.api

data class H5PayRequest(val orderId: String)
