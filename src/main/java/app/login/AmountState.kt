package app.login

/**
 * Withdraw summary on the profile page: CancelledState before it loads, WithdrawSuccess with the amounts, ErrorResult2 with the reason.
 */
abstract class AmountState
