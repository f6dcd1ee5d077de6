/*
 * Carries a list of role items plus a separate total count.
 */
package com.bribelix.android.company.api

data class RoleOptionsData(
    val total: Int,
    val list: List<RoleOptionItem>,
)
