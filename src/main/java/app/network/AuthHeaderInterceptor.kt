/*
 * OkHttp interceptor that adds a Bearer Authorization header when
 * TokenRefreshManager.isAuthRequired accepts the URL. It reads the token from TokenStore on every
 * request, so a refreshed token is used at once; requests without a token, and requests to public
 * paths, pass through unchanged.
 */
package app.network

import app.baseurl.TokenStore
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 动态认证头拦截器
 *
 * 为需要认证的接口添加 Authorization 头：
 * 1. 每次请求都从 TokenStore 读取当前 token
 * 2. 是否需要认证由 TokenRefreshManager.isAuthRequired 判断
 */
class AuthHeaderInterceptor(
    private val tokenStore: TokenStore,
    private val refreshManager: TokenRefreshManager
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val url = originalRequest.url.toString()

        // 动态获取认证token，从不缓存
        val token = tokenStore.accessToken

        // 判断接口是否需要认证
        val isPublicApi = !TokenRefreshManager.isAuthRequired(url)

        // 只为需要认证的接口添加认证头
        val authenticatedRequest = if (token != null && !isPublicApi) {
            // addHeader appends, so an Authorization header already on the request is kept next to
            // this one.
            originalRequest.newBuilder()
                .addHeader("Authorization", "Bearer $token")
                .build()
        } else {
            originalRequest
        }

        return chain.proceed(authenticatedRequest)
    }
}
