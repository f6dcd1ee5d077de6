package app.login

/**
 * Merchant account on the profile page: RefreshingState while it loads, MerchantSuccess with the merchant number, ErrorState2 with the reason.
 */
abstract class RefreshState
