package app.sell.state

/** Merchant application steps: Loading first; RefundRow and ErrorState12 are its other cases. */
abstract class ApplicationState {
    object Loading : ApplicationState()
}

/** Merchant application form: Loading first; FilterOption and ErrorState3 are its other cases. */
abstract class AccountCardState {
    object Loading : AccountCardState()
}

/** Result of a merchant application action: Loading first; WalletStatus, WalletDetail2 and ErrorResult6 are its other cases. */
abstract class ErrorUiState {
    object Loading : ErrorUiState()
}

/** The merchant application records of one page (loadMerchantApplication). */
data class ApplicationSuccessState(val data: com.bribelix.android.sell.data.model.MerchantApplicationData) : AccountCardState()

/** The merchant's account (loadMerchantAccount). */
data class MerchantAccountLoaded(val data: com.bribelix.android.sell.data.model.MerchantAccountData) : ApplicationState()
