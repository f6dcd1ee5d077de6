package app.login

/**
 * WeChat binding state on the security page: EnabledState or ErrorEvent2.
 */
abstract class ResultState
