package app.sell.state

/** 账单支付状态查询（api/billings/jq/order_with_url）的基类：DebtRow 空闲，CashRow 查询中，QrUrlSuccess，CheckStatusError。 */
abstract class FlowRow
