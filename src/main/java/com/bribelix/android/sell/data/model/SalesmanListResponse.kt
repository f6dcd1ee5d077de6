/*
 * Gson-mapped salesman list reply in which code and msg wrap an optional data block that carries
 * total and the list of SalesmanItem.
 */
package com.bribelix.android.sell.data.model

import com.google.gson.annotations.SerializedName

/**
 * 业务员列表响应
 */
class SalesmanListResponse {
    @SerializedName("code")
    var code: Int = 0

    @SerializedName("msg")
    var msg: String? = null

    @SerializedName("data")
    var data: SalesmanListData? = null

    class SalesmanListData {
        @SerializedName("total")
        var total: Int = 0

        /**
         * Starts as an empty list, so it stays non-null when the JSON omits the list.
         */
        @SerializedName("list")
        var list: List<SalesmanItem> = emptyList()
    }
}
