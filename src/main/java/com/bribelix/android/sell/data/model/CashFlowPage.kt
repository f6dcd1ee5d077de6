package com.bribelix.android.sell.data.model

/**
 * Payload of the fund-trace page (CapitalApiService.getCapitalFlowPage, for SellRepository.fetchCashFlow, which nothing calls).
 */
data class CashFlowPage(
    val list: List<CashFlowItem>,
    val total: Int
)
