package app.sell.state

/** 开单商品加载失败。 */
data class SellProductsLoadError(val message: String) : SubmitState()
