package app.login

/**
 * Account panel state on the security page: OpenState, ClosedState or ErrorAction.
 */
abstract class PanelState
