/*
 * Holds a salesman's profile, role, pricing, shop and team fields as Gson fills them; it is a
 * plain class, not a data class, so it has no generated equals, copy or toString.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

class SalesmanItem {
    /**
     * Every property is a nullable var defaulting to null, so any key absent from the JSON stays
     * null.
     */
    @SerializedName("avatar")
    var avatar: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("nickName")
    var nickName: String? = null

    @SerializedName("roleName")
    var roleName: String? = null

    @SerializedName("sellerPricingId")
    var sellerPricingId: String? = null

    @SerializedName("sellerPricingName")
    var sellerPricingName: String? = null

    @SerializedName("shopId")
    var shopId: String? = null

    @SerializedName("status")
    var status: String? = null

    @SerializedName("teamName")
    var teamName: String? = null

    @SerializedName("unionid")
    var unionid: String? = null

    @SerializedName("userId")
    var userId: String? = null
}
