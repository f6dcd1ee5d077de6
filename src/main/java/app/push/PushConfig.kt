/*
 * Holds the TIMPush credentials read once from manifest meta-data, a lazily cached device ID, and
 * two StateFlows exposing the registration ID. register checks the credentials, then asks the SDK
 * to set the registration ID to the formatted device ID, handing over a mode-1 PushCallback. That
 * callback then calls registerPush and writes the results back into this object's flows.
 * unregister uses a mode-2 callback that clears them.
 */
package app.push

import android.content.Context
import android.content.pm.PackageManager
import android.provider.Settings
import android.util.Log
import com.tencent.qcloud.tim.push.TIMPushManager
import kotlinx.coroutines.flow.MutableStateFlow

class PushConfig(val context: Context) {
    // MARK: - Properties
    val registrationId = MutableStateFlow<String?>(null)
    /**
     * An empty string means no formatted ID is set; getRegistrationId relies on this.
     */
    val formattedRegistrationId = MutableStateFlow<String>("")

    private var deviceId: String? = null
    internal var sdkAppId: Int = 0
    internal var appKey: String = ""

    // MARK: - Initialization
    init {
        // Any exception here, including missing meta-data, leaves sdkAppId 0 and appKey empty, and
        // register later rejects these with code -1.
        try {
            // Try to read from AndroidManifest meta-data
            val appInfo = context.packageManager.getApplicationInfo(
                context.packageName,
                PackageManager.GET_META_DATA
            )
            appInfo.metaData.apply {
                sdkAppId = getInt("TIMPushSDKAppID", 0)
                appKey = getString("TIMPushAppKey") ?: ""
            }
            // Only the first ten characters of the key are logged.
            Log.d("TIMPushManager", "Loaded config from manifest: sdkAppId=$sdkAppId, appKey=${appKey.take(10)}...")
        } catch (e: Exception) {
            Log.e("TIMPushManager", "Failed to load config from manifest", e)
        }
    }

    // MARK: - Device ID
    fun getDeviceId(): String {
        // Computed on the first call only; every later call returns the cached value.
        if (deviceId == null) {
            try {
                // Use Settings.Secure.ANDROID_ID as unique identifier
                val androidId = Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
                // A null ANDROID_ID falls back to the current time in milliseconds as a string.
                deviceId = androidId ?: System.currentTimeMillis().toString()
                Log.d("TIMPushManager", "Fallback device ID initialized: $deviceId")
            } catch (e: Exception) {
                Log.e("TIMPushManager", "Exception while getting device ID", e)
                deviceId = System.currentTimeMillis().toString()
            }
        }
        // Non-null at this point, because both branches above assign deviceId.
        return deviceId!!
    }

    // MARK: - Computed Properties
    // JVM name differs from the registrationId property getter
    @JvmName("resolveRegistrationId")
    fun getRegistrationId(): String {
        // Prefers the published formatted ID; if it is empty, formats the device ID (abc becomes
        // android_abc) without writing to either flow.
        return formattedRegistrationId.value.takeIf { it.isNotEmpty() }
            ?: formatRegistrationId(getDeviceId())
    }

    // MARK: - Methods
    fun register(successCallback: Any?, errorCallback: (Int, String) -> Unit) {
        Log.d("TIMPushManager", "Registering TIMPush service...")

        val deviceIdValue = getDeviceId()

        // Missing credentials short-circuit: the flows still get device-based IDs, the error
        // callback fires synchronously with code -1, and the SDK is never called.
        if (sdkAppId == 0 || appKey.isEmpty()) {
            Log.e("TIMPushManager", "SDK AppID or AppKey is not configured")
            
            registrationId.value = deviceIdValue
            val formattedId = formatRegistrationId(deviceIdValue)
            formattedRegistrationId.value = formattedId
            
            errorCallback(-1, "SDK AppID or AppKey is not configured")
            return
        }

        // Step 1: Set register ID before calling registerPush
        val formattedId = formatRegistrationId(deviceIdValue)
        Log.d("TIMPushManager", "Setting registrationID to formatted ID: $formattedId")
        
        // The outcome arrives later in PushCallback mode 1, which calls registerPush whether or
        // not this step succeeds.
        TIMPushManager.getInstance().setRegistrationID(
            formattedId,
            PushCallback(this, successCallback, errorCallback, 1)
        )
    }

    companion object {
        /**
         * Null or empty input gives an empty string; otherwise the prefix is added, so 123 becomes
         * android_123.
         */
        fun formatRegistrationId(id: String?): String {
            return if (id.isNullOrEmpty()) {
                ""
            } else {
                "android_$id"
            }
        }
        
        /**
         * Null callbacks mean the caller receives no notification; on success only the flows
         * change.
         */
        fun unregister(config: PushConfig) {
            Log.d("TIMPushManager", "Unregistering TIMPush service...")
            TIMPushManager.getInstance().unRegisterPush(
                PushCallback(config, null, null, 2)
            )
        }
    }
}
