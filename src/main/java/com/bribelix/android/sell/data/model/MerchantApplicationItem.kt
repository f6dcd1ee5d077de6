package com.bribelix.android.sell.data.model

/**
 * Timestamps stay raw strings, and equality compares all eleven fields, timestamps included.
 */
data class MerchantApplicationItem(
    val applyType: Int,
    val createdAt: String,
    val applyNo: String,
    val applyMsg: String,
    val applySignUrl: String,
    val id: String,
    val shopId: String,
    val orgId: String,
    val status: Int,
    val updatedAt: String,
    val direction: String,
    /** What MerchantApplicationCard reads besides: the channel's state, the audit's state, its note, the merchant's name and number. */
    val applyState: String? = null,
    val auditStatus: String? = null,
    val considerApply: String? = null,
    val beizhu: String? = null,
    val merchantName: String? = null,
    val merchantNo: String? = null,
)
