/*
 * Owns app-wide startup. Hilt injects the stores and managers into the fields, and initAppState
 * runs the one-time initialization under a mutex. That run loads base config off the main thread,
 * starts the IM SDK, registers the push listener and pre-initializes the X5 WebView kernel. It
 * then converts the remember-me flag and restores the saved auth state with it. The outcome is
 * cached in two volatile flags, so later callers get the same answer without rerunning anything;
 * on an exception the auth state is reset to defaults instead.
 */
package com.bribelix.android

import app.baseurl.BaseUrlRepository
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.network.TokenRefreshManager
import app.push.PushConfig
import app.repository.ConfigRepository
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.qcloud.tim.push.TIMPushManager
import com.tencent.smtt.sdk.QbSdk
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Application entry point with lazy auth state initialization
 */
@HiltAndroidApp
class BribelixApplication : Hilt_BribelixApplication() {

    /**
     * Hilt fills these fields during super.onCreate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var authStateManager: SessionStore

    @Inject
    lateinit var configRepository: ConfigRepository

    @Inject
    lateinit var tokenRefreshManager: TokenRefreshManager

    @Inject
    lateinit var timPushManager: PushConfig

    @Inject
    lateinit var baseUrlManager: BaseUrlRepository

    @Inject
    lateinit var tokenManager: TokenStore

    // Guards the one-time app state initialization
    val initMutex = Mutex()

    /**
     * Volatile so the flags can be read outside the mutex; they are written only inside it, after
     * a run completes.
     */
    @Volatile
    var stateInitialized = false

    @Volatile
    var startupFailed = false

    // 推送监听器
    val pushListener = BribelixPushListener()

    /**
     * Starts the IM SDK only when the app id string parses to a non-zero Int; a null or zero
     * result just logs a warning, and SDK exceptions are logged and swallowed so startup
     * continues.
     */
    fun initImSdk() {
        try {
            val sdkAppId = "YOUR_IM_SDK_APP_ID".toIntOrNull()
            if (sdkAppId != null && sdkAppId != 0) {
                V2TIMManager.getInstance().initSDK(this, sdkAppId, null, null)
                android.util.Log.d("BribelixApplication", "IM SDK initialized with sdkAppId: $sdkAppId")
            } else {
                android.util.Log.w("BribelixApplication", "IM SDK sdkAppId not found in BuildConfig")
            }
        } catch (e: Exception) {
            android.util.Log.e("BribelixApplication", "Failed to initialize IM SDK", e)
        }
    }

    /**
     * 预初始化TIM Push SDK，注册推送监听器
     */
    fun initTimPush() {
        try {
            val pushManager = timPushManager

            // 添加推送监听器
            android.util.Log.d("TIMPushManager", "Adding push listener")
            // Registers the single pushListener created with the application; reading
            // timPushManager before injection would throw and land in the catch below.
            TIMPushManager.getInstance().addPushListener(pushListener)

            android.util.Log.d("BribelixApplication", "TIM Push SDK pre-initialized, device ID: ${pushManager.getRegistrationId()}")
        } catch (e: Exception) {
            android.util.Log.e("BribelixApplication", "Exception during TIM Push pre-initialization", e)
        }
    }

    /**
     * Initialize X5 WebView kernel
     */
    fun initTbsX5() {
        // Unlike the two SDK helpers above, this one catches nothing, so an exception from QbSdk
        // propagates to initAppState's catch and triggers the reset path.
        val preInitCallback = object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(success: Boolean) {
            }

            override fun onCoreInitFinished() {
            }
        }

        // Allow download core on non-WiFi network
        QbSdk.setDownloadWithoutWifi(true)
        
        // Init X5 with speedy classloader settings
        val map = HashMap<String, Any>()
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        
        // Pre-init X5 environment
        QbSdk.initX5Environment(this, preInitCallback)
    }

    suspend fun initAppState(): Boolean {
        initMutex.withLock {
            // Later calls return the cached result: the remember-me value from a successful run,
            // or false after a failed one.
            if (stateInitialized) {
                return startupFailed
            }

            // Order matters: base config comes first, and the restorer needs the flag that
            // convertRememberMeFlag returns. If resetToDefaults itself throws, the also block is
            // skipped, stateInitialized stays false and the next call retries from scratch.
            return try {
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    AppInitializer(this@BribelixApplication).initializeBaseConfig()
                }
                initImSdk()
                initTimPush()
                initTbsX5()
                val rememberMe = kotlinx.coroutines.withContext(Dispatchers.IO) {
                    TokenRefresher(this@BribelixApplication).convertRememberMeFlag()
                }
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    AuthStateRestorer(this@BribelixApplication, rememberMe).restoreAndValidate()
                }
                rememberMe
            } catch (e: Exception) {
                android.util.Log.e("BribelixApplication", "Failed to initialize app state", e)
                kotlinx.coroutines.withContext(Dispatchers.IO) {
                    AuthStateReset(this@BribelixApplication).resetToDefaults()
                }
                false
            }.also { failed ->
                startupFailed = failed
                stateInitialized = true
            }
        }
    }

    /**
     * No startup work happens here; initAppState has to be called separately to get initialized
     * state.
     */
    override fun onCreate() {
        super.onCreate()
    }
}
