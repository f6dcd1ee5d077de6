package app.sell.state

/** 支付状态查询失败，带服务端或本地的提示。 */
data class CheckStatusError(val message: String) : FlowRow()
