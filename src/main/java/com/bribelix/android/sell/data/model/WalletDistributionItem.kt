/*
 * Holds one wallet distribution entry as Gson reads it from JSON; absent or null keys are expected
 * only in the four nullable-typed fields.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Annotated properties keep their JSON key if renamed, while unannotated ones take the new
 * property name as their key.
 */
data class WalletDistributionItem(
    val id: String,
    val shopId: String,
    @SerializedName("managerPersonShopId") val managerPersonShopId: String?,
    val nickName: String,
    val mobile: String,
    @SerializedName("totalBalance") val totalBalance: Long,
    val balance: Long,
    val type: Int,
    @SerializedName("transferType") val transferType: Int?,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    val remark: String?,
    val amount: Long?

)
