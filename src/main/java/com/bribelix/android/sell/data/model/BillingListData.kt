package com.bribelix.android.sell.data.model

import s2.b_2

/**
 * total is a separate field, so nothing makes it equal list.size.
 */
data class BillingListData(
    @b_2("total") val total: Int,
    @b_2("list") val list: List<BillingItem>,
)
