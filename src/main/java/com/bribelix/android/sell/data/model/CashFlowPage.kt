package com.bribelix.android.sell.data.model

/**
 * Payload of the fund-trace page as the cash-flow statement reads it (CapitalApiService.getCapitalFlowPage).
 */
data class CashFlowPage(
    val list: List<CashFlowItem>,
    val total: Int
)
