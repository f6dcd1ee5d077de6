/*
 * Holds one billing record decoded from JSON by Gson, with one property per server key and nested
 * deposit, salesman, stock-change item and user objects mapped to their own model classes.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each property by its SerializedName string, so a Kotlin property can be renamed
 * freely, but changing a string changes which JSON key fills it. Properties typed Any or List<Any>
 * get Gson's untyped mapping: JSON objects arrive as maps, and all JSON numbers arrive as Double,
 * so 5 is read back as 5.0. Being a data class, equals and hashCode compare every property,
 * including each nested list element by element.
 */
data class BillingItem(
    @SerializedName("id") val id: String,
    @SerializedName("billingNo") val billingNo: String,
    @SerializedName("stockChangeId") val stockChangeId: String,
    @SerializedName("organizationId") val organizationId: String,
    @SerializedName("shopId") val shopId: String,
    @SerializedName("teamId") val teamId: String,
    @SerializedName("buyerId") val buyerId: String,
    @SerializedName("buyerIp") val buyerIp: String,
    @SerializedName("longitude") val longitude: Double,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("money") val money: Int,
    @SerializedName("depositAmount") val depositAmount: Int,
    @SerializedName("remark") val remark: String?,
    @SerializedName("images") val images: List<String>,
    @SerializedName("invoice") val invoice: String,
    @SerializedName("type") val type: Int,
    @SerializedName("status") val status: Int,
    @SerializedName("billingType") val billingType: Int,
    @SerializedName("delFlag") val delFlag: Int,
    @SerializedName("createdAt") val createdAt: String,
    @SerializedName("updatedAt") val updatedAt: String,
    @SerializedName("sellerBillingDepositsList") val sellerBillingDepositsList: List<SellerBillingDepositItem>,
    @SerializedName("salesman") val salesman: Salesman,
    @SerializedName("stockChangeItemsList") val stockChangeItemsList: List<StockChangeItem>,
    @SerializedName("salesmanName") val salesmanName: String?,
    @SerializedName("managerName") val managerName: String?,
    @SerializedName("mobile") val mobile: String?,
    @SerializedName("logs") val logs: List<Any>,
    @SerializedName("billingsJq") val billingsJq: Any?,
    @SerializedName("payments") val payments: List<Any>,
    @SerializedName("rebates") val rebates: List<Any>,
    @SerializedName("yuanMoney") val yuanMoney: Double,
    @SerializedName("jqOrderId") val jqOrderId: String?,
    @SerializedName("buyerIds") val buyerIds: List<Any>,
    @SerializedName("user") val user: User,
    @SerializedName("payStatus") val payStatus: Int,
    @SerializedName("confirm") val confirm: Int,
    @SerializedName("expireTime") val expireTime: String?
)
