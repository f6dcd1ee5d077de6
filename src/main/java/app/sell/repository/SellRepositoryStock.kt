package app.sell.repository

/** The stock of a shop, one page: GET api/stock/{id}?page&limit through StockInfoLoader. */
suspend fun SellRepository.fetchStockList(shopId: String, page: Int, limit: Int) =
    StockInfoLoader(this, shopId, page, limit).load()
