/*
 * Builds the app's singletons on demand. Each ServiceFactory is bound to one providerId, and get()
 * constructs the matching object, pulling its dependencies from the component's other providers
 * and the application context. The HTTP stack is layered: one OkHttpClient carries the
 * interceptors and timeouts, three Retrofit instances share that client with different base URLs,
 * and the API services and repositories are created from Retrofit. Construction is lazy, so a
 * dependency is built only when some get() asks for it.
 */
package com.bribelix.android

import app.api.ConfigApi
import app.baseurl.AppConfigStore
import app.baseurl.BaseUrlRepository
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.billing.data.BillingRepository
import app.billing.data.PromotionRemoteDataSource
import app.core.SalesDataProvider
import app.core.VideoCacheFactory
import app.core.WeChatManager
import app.di.provider.InjectionProvider
import app.network.AuthHeaderInterceptor
import app.network.ProdApiPathInterceptor
import app.network.TokenRefreshInterceptor
import app.network.TokenRefreshManager
import app.push.PushConfig
import app.repository.ConfigRepository
import app.repository.DashboardRepository
import app.sell.repository.FinanceRepository
import app.sell.repository.InvoiceApiHolder
import app.sell.repository.InvoiceRepository
import app.sell.repository.SellApiHolder
import app.sell.repository.SellRepository
import app.sell.repository.WalletRepository
import app.user.UserPreferences
import com.bribelix.android.company.api.CustomerBillingApiService
import com.bribelix.android.company.api.PromotionApiService
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.user.api.UserApiService
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import dagger.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

class ServiceFactory<T>(
    val component: SingletonComponentImpl,
    val providerId: Int,
) : InjectionProvider<T> {
    /**
     * The result is cast to T unchecked. Because of erasure, a providerId that does not match the
     * requested type fails with ClassCastException where the caller uses the value, not here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun get(): T {
        return when (providerId) {
            // Context-only objects (ids 0, 4, 5, 8, 10, 11 and 25) take just the application
            // context from the component's context module.
            0 -> SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            1 -> ConfigRepository(
                (component.retrofitDelegate.get() as Retrofit).create(ConfigApi::class.java),
                component.providerFor10.get() as AppConfigStore,
                component.providerFor7.get() as AppConfig
            )
            // Ids 2, 17 and 20 build Retrofit instances that differ only in which AppConfig base
            // URL they use. All three share the client from providerFor3 and parse JSON with Gson.
            2 -> {
                val client = component.providerFor3.get() as OkHttpClient
                val config = component.providerFor7.get() as AppConfig
                Retrofit.Builder()
                    .baseUrl(config.mainApiBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            3 -> {
                val sessionProvide = component.providerFor4.get() as TokenStore
                val authStart = component.providerFor0.get() as SessionStore
                val startPreview = component.providerFor5.get() as BaseUrlRepository
                val credentialRefreshSafety = component.providerFor6.get() as TokenRefreshManager
                val appConfig = component.providerFor7.get() as AppConfig

                // A fresh scope on the IO dispatcher is created per build and handed to the
                // refresh interceptor; with SupervisorJob, one failed child coroutine does not
                // cancel the others.
                val checkProvidesNonNull = CoroutineScope(SupervisorJob() + Dispatchers.IO)
                // Non-positive timeouts are raised to one second: apiTimeout 0 or -5 gives 1,
                // while 30 gives 30 seconds for each of the four timeouts below.
                val timeout = appConfig.apiTimeout.coerceAtLeast(1).toLong()
                val prodApiPathInterceptor = ProdApiPathInterceptor(startPreview)
                // With level NONE, this interceptor passes requests through without writing
                // anything.
                val interceptor = HttpLoggingInterceptor().apply {
                    level = HttpLoggingInterceptor.Level.NONE
                }
                val authFlow = AuthHeaderInterceptor(sessionProvide, credentialRefreshSafety)
                val tokenRefreshInterceptor = TokenRefreshInterceptor(
                    credentialRefreshSafety,
                    sessionProvide,
                    checkProvidesNonNull,
                    authStart,
                )
                // OkHttp runs application interceptors in the order they were added. A request
                // therefore passes ProdApiPathInterceptor, logging, AuthHeaderInterceptor and
                // TokenRefreshInterceptor in turn, and the response comes back in reverse order.
                // callTimeout bounds the whole call, not a single phase.
                OkHttpClient.Builder()
                    .addInterceptor(prodApiPathInterceptor)
                    .addInterceptor(interceptor)
                    .addInterceptor(authFlow)
                    .addInterceptor(tokenRefreshInterceptor)
                    .connectTimeout(timeout, TimeUnit.SECONDS)
                    .readTimeout(timeout, TimeUnit.SECONDS)
                    .writeTimeout(timeout, TimeUnit.SECONDS)
                    .callTimeout(timeout, TimeUnit.SECONDS)
                    .build().also {
                        // Dagger's check throws if the provided value is null, enforcing the
                        // provider contract on the built client.
                        Preconditions.checkNotNullFromProvides(it)
                    }
            }
            4 -> TokenStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            5 -> BaseUrlRepository(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            // Receives the switching provider itself rather than an instance, so whatever it
            // resolves is fetched later, not at construction.
            6 -> TokenRefreshManager(
                component.providerFor4.get() as TokenStore,
                component.providerFor7.get() as AppConfig,
                component.providerFor8.get() as PushConfig,
                component.switchingProvider
            )
            // Building AppConfig pulls the SessionStore from providerFor0, so any branch that
            // reads providerFor7 may trigger building that store too.
            7 -> AppConfig(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.providerFor0.get() as SessionStore)
            8 -> PushConfig(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            9 -> (component.retrofitDelegate.get() as Retrofit).create(UserApiService::class.java)
            10 -> AppConfigStore(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            11 -> UserPreferences(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            12 -> WeChatManager(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule), component.providerFor7.get() as AppConfig)
            13 -> BillingRepository((component.retrofitDelegate.get() as Retrofit).create(CustomerBillingApiService::class.java))
            // Two services come from the component's factory helpers and one from Retrofit; the
            // same helpers are called again by ids 18, 21, 22, 23 and 24.
            14 -> SellRepository(
                SingletonComponentImpl.createSellApiService(component),
                (component.retrofitDelegate.get() as Retrofit).create(CapitalApiService::class.java),
                SingletonComponentImpl.createOrderApiService(component)
            )
            15 -> SalesDataProvider(component.providerFor10.get() as AppConfigStore, component.providerFor11.get() as UserPreferences)
            16 -> PromotionRemoteDataSource((component.retrofitDelegate.get() as Retrofit).create(PromotionApiService::class.java))
            17 -> {
                val client = component.providerFor3.get() as OkHttpClient
                val config = component.providerFor7.get() as AppConfig
                Retrofit.Builder()
                    .baseUrl(config.thunderApiBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            // Mixes three sources: the user API via switchingProvider, the wallet API via a
            // component helper and the fee-account API from Retrofit.
            18 -> FinanceRepository(
                component.switchingProvider.get() as UserApiService,
                SingletonComponentImpl.createWalletApiService(component),
                (component.retrofitDelegate.get() as Retrofit).create(FeeAccountApiService::class.java)
            )
            19 -> DashboardRepository((component.retrofitDelegate.get() as Retrofit).create(ConfigApi::class.java))
            20 -> {
                val client = component.providerFor3.get() as OkHttpClient
                val config = component.providerFor7.get() as AppConfig
                Retrofit.Builder()
                    .baseUrl(config.jqApiBaseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            21 -> WalletRepository(SingletonComponentImpl.createWalletApiService(component))
            22 -> InvoiceApiHolder(SingletonComponentImpl.createInvoiceApiService(component))
            23 -> InvoiceRepository(SingletonComponentImpl.createInvoiceApiService(component))
            24 -> SellApiHolder(SingletonComponentImpl.createSellApiService(component))
            // Any id outside 0 to 25, such as 26, reaches the else branch and throws an
            // AssertionError carrying that id.
            25 -> VideoCacheFactory(ApplicationContextModule_ProvideContextFactory.provideContext(component.contextModule))
            else -> throw AssertionError(providerId)
        } as T
    }
}
