package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * 业务员列表响应
 */
class SalesmanListResponse {
    @b_2("code")
    var code: Int = 0

    @b_2("msg")
    var msg: String? = null

    /**
     * May be null, so callers must check it before reading total or list.
     */
    @b_2("data")
    var data: SalesmanListData? = null

    class SalesmanListData {
        @b_2("total")
        var total: Int = 0

        @b_2("list")
        var list: List<SalesmanItem> = emptyList()
    }
}
