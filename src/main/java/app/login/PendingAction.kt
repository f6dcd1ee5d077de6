package app.login

/**
 * State of the user's promotion process: PendingState (loading), NotConfigured (no promotion
 * system set up), SuccessState or ErrorState4.
 */
abstract class PendingAction
