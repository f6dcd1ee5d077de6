/*
 * Gives SalesmanItem a position label: its roleName trimmed, or a placeholder when that is null or
 * blank.
 */
package com.bribelix.android.sell.data.model

/** 职位为空时显示占位文案 */
val SalesmanItem.positionDisplay: String
    get() {
        val r = roleName?.trim()
        return if (r.isNullOrEmpty()) "未知职位" else r
    }
