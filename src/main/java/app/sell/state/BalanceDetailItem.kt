/*
 * Holds one balance detail entry: type, status, amount, order number and creation time.
 */
package app.sell.state

data class BalanceDetailItem(
    val type: String,
    val status: String,
    val money: Double,
    val orderMainNo: String,
    val createTime: String
)
