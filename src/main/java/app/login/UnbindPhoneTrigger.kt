package app.login

/**
 * Unbind states between OpenState and the outcome.
 */
object UnbindPhoneTrigger {
    /** The unbind call is running. */
    object Loading : PanelState()
}
