package app.sell.state

/** The delete-account request of the merchant account page, as deleteMerchantAccount sets it. */
sealed class MerchantAccountSubmitState {
    object Loading : MerchantAccountSubmitState()
    object Success : MerchantAccountSubmitState()
    data class Error(val message: String) : MerchantAccountSubmitState()
}
