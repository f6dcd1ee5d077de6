package app.sell.state

/**
 * 表格行数据类
 */
data class TableRowData(
    val salesmanName: String,
    val productAmounts: Map<String, Int>,
    val managerReceivable: Double,          // 店长应收总额
    val managerReceived: Double             // 店长实收总额
)
