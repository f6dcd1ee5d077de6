/*
 * Fetches merchant license information and unwraps it two levels, so the Result holds only the
 * nested detail object.
 */
package app.sell.repository

import android.util.Log

/**
 * 获取商户许可证信息 Lambda
 */
class GetMerchantLicenseLambda(
    private val repository: SellRepository
) {
    suspend operator fun invoke(): Result<com.bribelix.android.sell.data.model.MerchantLicenseDetail> {
        return try {
            val response = repository.sellApi.getMerchantLicense()
            if (response.isSuccessful) {
                val body = response.body()
                // Reading detail before the check lets one condition cover a missing body, missing
                // data and missing detail alike; any of these fails even when the code is 200.
                val detail = body?.data?.detail
                if (body != null && body.code == 200 && detail != null) {
                    Result.success(detail)
                } else {
                    // The server's msg is preferred, and the fixed fallback text appears when
                    // either the body or its msg is null.
                    val error = body?.msg ?: "获取商户许可证失败"
                    Log.w("SellRepository", "Get merchant license failed: $error")
                    Result.failure(Exception(error))
                }
            } else {
                val error = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("SellRepository", "Get merchant license failed: $error")
                Result.failure(Exception(error))
            }
        } catch (e: Exception) {
            Log.e("SellRepository", "Get merchant license exception", e)
            Result.failure(e)
        }
    }
}
