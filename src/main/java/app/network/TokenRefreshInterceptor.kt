/*
 * Finds expired access tokens that the server reports inside a successful response body and
 * retries the request with a refreshed token. After the first proceed, a JSON body with code 401
 * calls TokenRefreshManager.refreshOn401, which blocks this network thread. If it succeeds, the
 * request is rebuilt with the new Bearer token from TokenStore and sent again. If it fails,
 * SessionStore is told, through the given scope, to navigate to login and mark the user as not
 * authenticated.
 */
package app.network

import android.util.Log
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject

/**
 * Token自动刷新拦截器
 *
 * 工作流程：
 * 1. 发送请求；仅对需要认证的接口检查成功的响应。
 * 2. 若响应体中的 code == 401，则同步刷新 Token。
 * 3. 刷新成功后使用新 Token 重新发起请求。
 * 4. 刷新失败则清除会话并跳转登录。
 */
class TokenRefreshInterceptor(
    private val refreshManager: TokenRefreshManager,
    private val tokenStore: TokenStore,
    private val scope: CoroutineScope,
    private val reloginHelper: SessionStore
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // 第一次请求
        var response = chain.proceed(originalRequest)

        val url = originalRequest.url.toString()

        // Responses with an HTTP error status and responses from public endpoints are returned
        // without reading the body.
        if (response.isSuccessful && TokenRefreshManager.isAuthRequired(url)) {
            try {
                // 检查API响应中的code字段
                val originalResponseBody = response.peekBody(1024).string()
                if (JSONObject(originalResponseBody).optInt("code", 0) == 401) {

                    // 尝试同步刷新Token
                    if (refreshManager.refreshOn401()) {
                        // The first response must be closed before proceed is called again, or its
                        // connection is not released.
                        response.close() // 关闭旧响应

                        val newToken = tokenStore.accessToken
                        if (!newToken.isNullOrBlank()) {
                            // 使用新Token重新构建请求
                            val newRequest = originalRequest.newBuilder()
                                .removeHeader("Authorization")
                                .addHeader("Authorization", "Bearer $newToken")
                                .build()

                            // 👇 返回重试请求的新 Response
                            return chain.proceed(newRequest)
                        }
                    } else {
                        // 刷新失败，清除会话并跳转登录
                        scope.launch {
                            // The session flags are set asynchronously, so this call returns the
                            // original response without waiting for them.
                            reloginHelper.setNavigateToLogin(true)
                            reloginHelper.setAuthenticated(false)
                        }
                    }
                }
            } catch (e: Exception) {
                // Bodies that are not JSON or are cut off are only logged; the first response is
                // then returned as is.
                Log.w("NetworkModule", "Failed to inspect response for token refresh", e)
            }
        }

        return response
    }
}
