package app.login

/**
 * The manager has not configured a promotion system, so the process has no detail.
 */
object NotConfigured : PendingAction()
