/*
 * Wraps a single non-null pay URL string in an immutable value type.
 */
package com.bribelix.android.company.api

data class H5PayData(val payUrl: String)
