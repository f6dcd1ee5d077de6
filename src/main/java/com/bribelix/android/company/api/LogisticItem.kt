/*
 * Holds one logistic entry as found in LogisticListData's list; isShow is kept as a raw Int.
 */
package com.bribelix.android.company.api

data class LogisticItem(
    val id: String,
    val name: String,
    val code: String,
    val servicePhone: String,
    val isShow: Int,
    val createdAt: String,
    val updatedAt: String
)
