package app.sell.state

/** 支付状态查询成功：url 为支付链接，可能为空。 */
data class QrUrlSuccess(val qrUrl: String?) : FlowRow()
