package app.sell.state

/** 开单页的错误提示（计算金额失败、未选商品）。 */
data class ErrorState13(val message: String)
