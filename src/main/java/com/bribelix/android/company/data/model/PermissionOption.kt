/*
 * Pairs a text label with an integer value, both required.
 */
package com.bribelix.android.company.data.model

data class PermissionOption(
    val label: String,
    val value: Int
)
