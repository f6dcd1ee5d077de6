package app.login

/**
 * 民族设置 state (ProfileSecurityViewModel.ethnicState): EnabledState, EthnicState.EthnicSetSuccessState or ErrorEvent2.
 */
abstract class ResultState
