/*
 * Holds one merchant shop as an immutable data class, with balances stored as Long values and
 * on/off settings as Booleans; the Gson annotation fixes the JSON key used for isMerchantNo.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Only isMerchantNo and merchantNo are declared nullable, but Gson fills fields by reflection, so
 * a missing key can still leave a non-null property holding null.
 */
data class MerchantShop(
    val unionid: String,
    val settleS0State: Boolean,
    val childTransferFeeState: Boolean,
    val availableBalance: Long,
    val organizationId: String,
    val createdAt: String,
    val balance: Long,
    val wechatPayState: Boolean,
    val id: String,
    val feeMethod: Int,
    val settleMethod: Int,
    val paymentState: Boolean,
    val updatedAt: String,
    val direction: String,
    val transferB2bState: Boolean,
    val address: String,
    val contactName: String,
    val unavailableBalance: Long,
    val transferState: Boolean,
    val userId: String,
    val transferDisposalFeeState: Boolean,
    val payFeeState: Boolean,
    @SerializedName("isMerchantNo") val isMerchantNo: String?,
    val name: String,                // 店铺名称
    val paymentMethod: Int,
    val contactPhone: String,
    val merchantNo: String?
)
