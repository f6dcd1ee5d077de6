/*
 * Makes token refreshes run one at a time and sorts URLs into those that need authentication and
 * those that do not. Interceptors call refreshOn401 from network threads; it takes a ReentrantLock
 * and skips the refresh if one succeeded less than five seconds earlier. Otherwise it runs
 * refreshTokenNow, which checks the stored refresh time and refresh token, calls the refresh
 * endpoint synchronously through Retrofit, and saves or clears tokens in TokenStore depending on
 * the result.
 */
package app.network

import android.util.Log
import app.baseurl.TokenStore
import app.di.provider.InjectionProvider
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.data.model.LoginResponse
import app.push.PushConfig
import retrofit2.Response
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Token刷新管理器
 *
 * 主要职责：
 * - 加锁串行刷新Token
 * - 接口分类判断：哪些需要认证，哪些不需要
 * - 结合TokenStore完成具体刷新操作
 */
class TokenRefreshManager(
    private val tokenStore: TokenStore,
    private val appConfig: AppConfig,
    private val deviceInfo: PushConfig,
    private val userApiProvider: InjectionProvider<UserApiService>
) {

    /** 上次刷新时间，用于防止短时间内重复刷新 */
    @Volatile
    private var lastRefreshTime: Long = 0L

    /** 刷新操作的互斥锁，确保同一时间只有一个刷新 */
    private val refreshLock = ReentrantLock()

    /**
     * isAuthRequired matches each path as a substring anywhere in the full URL, query included, so
     * a URL containing api/areaList also counts as public because it contains api/area.
     */
    companion object {
        /** 不需要认证的接口路径 */
        private val NO_AUTH_PATHS = listOf(
            "captchaImage",                // 验证码接口
            "api/login/login",             // 账号密码登录
            "api/login/refreshToken",      // Token刷新接口
            "api/area",                    // 区域列表
            "api/config/info",             // 配置信息
            "api/login/register",          // 注册
        )

        /**
         * 检查指定URL是否需要认证
         *
         * @param url 完整的API请求URL
         * @return true表示需要在请求头中添加Authorization，false表示不需要
         */
        fun isAuthRequired(url: String): Boolean = NO_AUTH_PATHS.none { url.contains(it) }
    }

    /**
     * 使用当前 Refresh Token 调用刷新接口并更新 TokenStore
     *
     * @return 是否成功拿到了有效的 Access Token
     */
    private fun refreshTokenNow(): Boolean {
        // The API is fetched on each refresh; if it cannot be obtained, the error is logged and
        // the refresh fails without touching stored tokens.
        val userApi: UserApiService = try {
            userApiProvider.get()
        } catch (e: Exception) {
            Log.e("TokenRefreshManager", "UserApiService获取失败", e)
            return false
        }

        return try {
            val tokenManager = tokenStore
            val refreshTime = tokenManager.refreshTime
            val elapsed = System.currentTimeMillis() - refreshTime

            // 刷新时间为 0 或距今超过 30 天，视为 Refresh Token 已在本地过期
            val clientWindowExpired = (refreshTime == 0L) || (elapsed > 30L * 24 * 60 * 60 * 1000)
            if (clientWindowExpired) {
                Log.w("TokenRefreshManager", "Refresh token已在本地过期")
                tokenManager.clearTokensAsync()
                return false
            }

            val currentRefresh = tokenManager.refreshToken
            if (currentRefresh.isNullOrEmpty()) {
                Log.w("TokenRefreshManager", "Refresh token为空")
                return false
            }

            Log.d("TokenRefreshManager", "调用refreshToken API")
            // The push registration ID and app version code are sent along with the refresh token.
            val currentFmcToken: String = deviceInfo.getRegistrationId()
            val refreshResponse: Response<LoginResponse> = userApi
                .refreshTokenCall(currentRefresh,appConfig.versionCode ,currentFmcToken)
                .execute()

            // An HTTP success whose body code is not 200 clears the tokens; an HTTP error clears
            // them only on status 401, so other server errors keep the refresh token for a later
            // attempt.
            when {
                refreshResponse.isSuccessful -> {
                    val body = refreshResponse.body()
                    val loginData = body?.data
                    if (body?.code == 200 && loginData != null) {
                        tokenManager.saveTokens(
                            loginData.token,
                            loginData.refreshToken
                        )
                        Log.d("TokenRefreshManager", "Token保存成功")
                        true
                    } else {
                        Log.e("TokenRefreshManager", "Token刷新API返回失败: ${body?.msg}")
                        tokenManager.clearTokensAsync()
                        false
                    }
                }

                else -> {
                    Log.e("TokenRefreshManager", "Token刷新API调用失败: ${refreshResponse.code()} ${refreshResponse.message()}")
                    if (refreshResponse.code() == 401) {
                        tokenManager.clearTokensAsync()
                    }
                    false
                }
            }
        } catch (e: Exception) {
            // Exceptions from execute or from reading the response are logged and reported as a
            // failed refresh.
            Log.e("TokenRefreshManager", "Token刷新异常", e)
            false
        }
    }

    /**
     * 在401响应后同步刷新 Token
     *
     * 这个方法专门供网络层拦截器在收到401时调用。
     * 特点：
     * - 使用同步调用（在网络线程中，需要立即决定是否重试）
     * - 加锁，同一时间只有一个刷新
     * - 5 秒内刚刷新过则直接返回成功
     *
     * @return 是否刷新成功，网络层根据该结果决定是否重试
     */
    fun refreshOn401(): Boolean {
        // Concurrent 401s wait here one after another; once the first thread succeeds, the others
        // see a fresh lastRefreshTime and return true within five seconds without another network
        // call.
        refreshLock.withLock {
            val timeSinceLastRefresh = System.currentTimeMillis() - lastRefreshTime
            // lastRefreshTime of 0 means no refresh has succeeded yet; a success at t=10,000 ms
            // makes any call before t=15,000 return true at once.
            if (timeSinceLastRefresh < 5000 && lastRefreshTime > 0) {
                // 5 秒内刚刷新过，不再重复刷新
                Log.d("TokenRefreshManager", "Token刚被刷新过，直接使用新token重试")
                return true
            }

            // 立即刷新Token
            val success = refreshTokenNow()
            if (success) {
                // Only a successful refresh records the time, so a failed attempt does not hold
                // back the next one.
                lastRefreshTime = System.currentTimeMillis()
                Log.d("TokenRefreshManager", "401响应后Token刷新成功")
            }

            if(!success){
                Log.w("TokenRefreshManager", "401响应后Token刷新失败，需要重新登录")
            }

            return success
        }
    }

}
