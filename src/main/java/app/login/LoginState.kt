/*
 * Holds loading and success flags, an optional error message and isWechatInstalled.
 */
package app.login

data class LoginState(
	val isLoading: Boolean,
	val success: Boolean,
	val error: String?,
	val isWechatInstalled: Boolean,
)
