/*
 * UI success state carrying a billing ID, printed as Success(billingId=...).
 */
package app.sell.state

data class BillingSuccess(val billingId: String) : UiState() {
    override fun toString(): String = "Success(billingId=$billingId)"
}
