/*
 * Rewrites requests whose path begins with /prod-api/ onto the base URL currently selected in
 * BaseUrlRepository, keeping the rest of the path and the query; other requests proceed untouched.
 * The base URL is read per request, so switching environments affects the next call.
 */
package app.network

import app.baseurl.BaseUrlRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * /prod-api/ 路径拦截器
 *
 * 工作方式：
 *   1. 检测 request URL 的路径是否以 `/prod-api/` 开头
 *   2. 去掉该前缀，并用当前选中环境（[BaseUrlRepository]）的 baseUrl 替换前面的部分
 *   3. 保留 query 部分
 *
 * 示例：
 *   request:  https://api.example/prod-api/api/r/getArticleData?p=1
 *   baseUrl:  https://al-api.example
 *   rewrite:  https://al-api.example/api/r/getArticleData?p=1
 */
class ProdApiPathInterceptor(
    private val urlProvider: app.baseurl.BaseUrlRepository
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val raw = chain.request()
        // The base URL is normalized on every request, including requests that are then not
        // rewritten.
        val baseUrl = urlProvider.normalizeBaseUrl(urlProvider.uiState.value.selectedOption.baseUrl)
        val encodedPath = raw.url.encodedPath

        if (encodedPath.startsWith("/prod-api/")) {
            val remainder = encodedPath.removePrefix("/prod-api/")
            val queryParameterNames = raw.url.encodedQuery
            val sb = StringBuilder().apply {
                val baseWithSlash = if (baseUrl.endsWith('/')) baseUrl else "$baseUrl/"
                append(baseWithSlash).append(remainder)
                // encodedQuery is appended as-is, so already-encoded characters are not encoded
                // twice; a null or blank query adds no '?'.
                if (!queryParameterNames.isNullOrBlank()) append('?').append(queryParameterNames)
            }
            val newUrl = sb.toString()
            val newRequest = raw.newBuilder().url(newUrl).build()
            return chain.proceed(newRequest)
        }
        return chain.proceed(raw)
    }
}
