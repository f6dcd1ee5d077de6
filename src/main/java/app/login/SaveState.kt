package app.login

/**
 * User info on the profile page: SavingState while it loads, UserInfoSuccess with the user, ErrorResult with the reason.
 */
abstract class SaveState
