/*
 * Defines the user status values, each pairing a numeric code with its display label.
 */
package com.bribelix.android.core.model

/**
 * 通用用户状态枚举
 */
enum class UserStatus(val value: Int, val description: String) {
    /** 在职 */
    ACTIVE(0, "在职"),
    /** 离职 */
    RESIGNED(1, "离职");
    
    companion object {
        fun fromValue(value: Int): UserStatus? {
            // Linear scan over all constants; an unknown code such as 2 yields null.
            return values().find { it.value == value }
        }
    }
}
