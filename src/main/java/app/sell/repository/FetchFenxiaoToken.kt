/*
 * Fetches a distribution token with the given app key and secret, cast from the wrapper's target
 * into JqApiService. The result is the token itself, taken from the body's data, not the whole
 * response body. Failures come back as Result.failure. The body's message is used when present, a
 * fixed text when it is not, and for HTTP errors the message holds the status code and text.
 * Thrown exceptions are logged and wrapped too.
 */
package app.sell.repository

import android.util.Log
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.sell.api.JqApiService

/**
 * 获取分销Token
 */
class FetchFenxiaoToken(
    private val apiHolder: InvoiceTitleWrapper,
    private val appKey: String,
    private val appSecret: String
) {
    suspend fun execute(): Result<Any> {
        return try {
            val response = (apiHolder.target as JqApiService).getFenxiaoToken(
                appKey,
                appSecret
            )
            if (response.isSuccessful) {
                val body = response.body()
                val token = body?.data?.token
                // A token such as "   " is blank and counts as missing, so it fails just as null
                // does.
                if (token != null && !token.isBlank()) {
                    Result.success(token)
                } else {
                    val errorMsg = body?.message
                        ?: "获取家清网token失败"
                    Log.w("JqRepository", "Fetch fenxiao token failed: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } else {
                val errorMsg = "网络请求失败: ${response.code()} ${response.message()}"
                Log.w("JqRepository", "Fetch fenxiao token failed: $errorMsg")
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e("JqRepository", "Fetch fenxiao token exception", e)
            Result.failure(e)
        }
    }
}
