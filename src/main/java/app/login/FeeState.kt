package app.login

/**
 * Fee balance on the profile page: ZeroFeeState before it loads, FeeBalanceState with the balance, ErrorMessage3 with the reason.
 */
abstract class FeeState
