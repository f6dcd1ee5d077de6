package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * Each property is annotated with a key string identical to its own name, so renaming a property
 * leaves its key unchanged. No parameter has a default, so every value must be supplied on
 * construction. Only the `String?`/`Any?` fields accept null. Generated equals and hashCode
 * compare every field, including all nested lists.
 */
data class BillingItem(
    @b_2("id") val id: String,
    @b_2("billingNo") val billingNo: String,
    @b_2("stockChangeId") val stockChangeId: String,
    @b_2("organizationId") val organizationId: String,
    @b_2("shopId") val shopId: String,
    @b_2("teamId") val teamId: String,
    @b_2("buyerId") val buyerId: String,
    @b_2("buyerIp") val buyerIp: String,
    @b_2("longitude") val longitude: Double,
    @b_2("latitude") val latitude: Double,
    @b_2("money") val money: Int,
    @b_2("depositAmount") val depositAmount: Int,
    @b_2("remark") val remark: String?,
    @b_2("images") val images: List<String>,
    @b_2("invoice") val invoice: String,
    @b_2("type") val type: Int,
    @b_2("status") val status: Int,
    @b_2("billingType") val billingType: Int,
    @b_2("delFlag") val delFlag: Int,
    @b_2("createdAt") val createdAt: String,
    @b_2("updatedAt") val updatedAt: String,
    @b_2("sellerBillingDepositsList") val sellerBillingDepositsList: List<SellerBillingDepositItem>,
    @b_2("salesman") val salesman: Salesman,
    @b_2("stockChangeItemsList") val stockChangeItemsList: List<StockChangeItem>,
    @b_2("salesmanName") val salesmanName: String?,
    @b_2("managerName") val managerName: String?,
    @b_2("mobile") val mobile: String?,
    @b_2("logs") val logs: List<Any>,
    @b_2("billingsJq") val billingsJq: Any?,
    @b_2("payments") val payments: List<Any>,
    @b_2("rebates") val rebates: List<Any>,
    @b_2("yuanMoney") val yuanMoney: Double,
    @b_2("jqOrderId") val jqOrderId: String?,
    @b_2("buyerIds") val buyerIds: List<Any>,
    @b_2("user") val user: User,
    @b_2("payStatus") val payStatus: Int,
    @b_2("confirm") val confirm: Int,
    @b_2("expireTime") val expireTime: String?
)
