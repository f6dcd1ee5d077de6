/*
 * Holds a captcha loading flag, fetched captcha data, and an error message.
 */
package app.login

import com.bribelix.android.user.data.model.CaptchaData

data class CaptchaState(
	val isLoading: Boolean,
	val captchaData: CaptchaData?,
	val error: String?,
)
