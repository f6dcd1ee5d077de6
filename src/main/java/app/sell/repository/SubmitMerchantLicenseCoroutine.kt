/*
 * Submits a merchant license request and returns Unit on acceptance. HTTP errors, rejected codes
 * and exceptions are logged and returned as failures.
 */
package app.sell.repository

import android.util.Log
import com.bribelix.android.sell.data.model.MerchantLicenseRequest

class SubmitMerchantLicenseCoroutine(
	private val apiHolder: SellRepository,
	private val licenseRequest: MerchantLicenseRequest,
) {
	suspend operator fun invoke(): Result<Unit> {
		return try {
			val response = apiHolder.sellApi.submitMerchantLicense(licenseRequest)
			if (response.isSuccessful) {
				val body = response.body()
				// A null body makes this comparison false, so the failure then uses the fixed
				// fallback message because there is no msg to read.
				if (body?.code == 200) {
					Result.success(Unit)
				} else {
					val msg = body?.msg ?: "提交商户许可证失败"
					Log.w("SellRepository", "Submit merchant license failed: $msg")
					Result.failure(Exception(msg))
				}
			} else {
				val msg = "网络请求失败: ${response.code()} ${response.message()}"
				Log.w("SellRepository", "Submit merchant license failed: $msg")
				Result.failure(Exception(msg))
			}
		} catch (e: Exception) {
			Log.e("SellRepository", "Submit merchant license exception", e)
			Result.failure(e)
		}
	}
}
