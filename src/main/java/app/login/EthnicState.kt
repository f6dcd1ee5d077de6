package app.login

/**
 * The [ResultState] kinds that SetEthnicAction writes to ProfileSecurityViewModel.ethnicState, under its names:
 * setting is EnabledState.second (EnabledState.first is the idle start that the settings page resets to after a
 * success), success is its own kind, and a failure is ErrorEvent2 with the reason.
 */
object EthnicState {
    val SettingEthnicState: ResultState = EnabledState.second

    object EthnicSetSuccessState : ResultState()

    fun ErrorState(message: String): ResultState = ErrorEvent2(message)
}
