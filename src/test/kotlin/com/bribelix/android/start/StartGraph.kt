/*
 * Assembles the start-up objects by hand: the stores, AppConfig, the token-refresh manager, an
 * OkHttp client with three interceptors, and the Retrofit built on that client. The refresh
 * manager needs a UserApiService that only Retrofit can create, while the client Retrofit uses
 * needs the manager. To break that cycle, the manager gets a provider that reads Retrofit through
 * a DelegateProvider, whose delegate is set only once Retrofit is built. Properties initialise top
 * to bottom, so that provider must not be used before construction ends. configRepository is
 * created last, from the finished Retrofit.
 */
package com.bribelix.android.start

import android.content.Context
import app.api.ConfigApi
import app.baseurl.AppConfigStore
import app.baseurl.BaseUrlRepository
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.di.provider.DelegateProvider
import app.di.provider.InjectionProvider
import app.network.AuthHeaderInterceptor
import app.network.ProdApiPathInterceptor
import app.network.TokenRefreshInterceptor
import app.network.TokenRefreshManager
import app.push.PushConfig
import app.repository.ConfigRepository
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * The start's singletons (ServiceFactory ids 0 to 10), built the way ServiceFactory builds them, while
 * ServiceFactory and SingletonComponentImpl wait out of the build for the area classes they name.
 */
class StartGraph(context: Context) {
    val sessionStore = SessionStore(context)
    val tokenStore = TokenStore(context)
    val baseUrls = BaseUrlRepository(context)
    val appConfig = AppConfig(context, sessionStore)
    val push = PushConfig(context)
    val configStore = AppConfigStore(context)
    private val retrofitDelegate = DelegateProvider<Retrofit>()
    /**
     * Resolves Retrofit on each get, so this provider can exist before Retrofit does.
     */
    private val userApiProvider = object : InjectionProvider<UserApiService> {
        override fun get(): UserApiService = retrofitDelegate.get().create(UserApiService::class.java)
    }
    val tokenRefreshManager = TokenRefreshManager(tokenStore, appConfig, push, userApiProvider)
    /**
     * The configured timeout is raised to at least 1 second. For example, 0 becomes 1 and 30 stays
     * 30. The same value is used for both the connect and call timeouts.
     */
    private val timeout = appConfig.apiTimeout.coerceAtLeast(1).toLong()
    /**
     * Application interceptors run in the order added: path rewriting first, then the auth header,
     * then token refresh.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(ProdApiPathInterceptor(baseUrls))
        .addInterceptor(AuthHeaderInterceptor(tokenStore, tokenRefreshManager))
        .addInterceptor(TokenRefreshInterceptor(tokenRefreshManager, tokenStore, CoroutineScope(SupervisorJob() + Dispatchers.IO), sessionStore))
        .connectTimeout(timeout, TimeUnit.SECONDS)
        .callTimeout(timeout, TimeUnit.SECONDS)
        .build()
    /**
     * The also block hands the built instance to retrofitDelegate, which the user API provider,
     * and through it the refresh manager, read from then on.
     */
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(appConfig.mainApiBaseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .build()
        .also { built -> retrofitDelegate.delegate = object : InjectionProvider<Retrofit> { override fun get() = built } }
    /**
     * A getter, so each read creates a new UserApiService from the delegate's Retrofit.
     */
    val userApi: UserApiService get() = userApiProvider.get()
    /**
     * Declared after retrofit, because property initialisers run in order and this one needs the
     * built instance.
     */
    val configRepository = ConfigRepository(retrofit.create(ConfigApi::class.java), configStore, appConfig)
}
