/*
 * Wraps logistic entries with a total that is a separate field, not derived from list.size.
 */
package com.bribelix.android.company.api

data class LogisticListData(
    val total: Int,
    val list: List<LogisticItem>
)
