/*
 * Routes TIMPush SDK results by mode, and shares state with PushConfig through its registrationId
 * and formattedRegistrationId flows. Mode 1 follows setRegistrationID and always goes on to
 * registerPush with a fresh mode-0 callback, whether it succeeded or failed. Mode 0 publishes
 * device-derived IDs and then reports to the caller. Any other mode, 2 in practice, handles
 * unregistration and clears the flows on success. The caller's lambdas are carried unchanged
 * through the mode-1 to mode-0 hop, so they fire only once registration itself finishes.
 */
package app.push

import android.util.Log
import com.tencent.qcloud.tim.push.TIMPushCallback
import com.tencent.qcloud.tim.push.TIMPushManager

/**
 * Internal TIMPushCallback implementation
 * Handles callbacks for TIMPush operations
 */
internal class PushCallback(
    private val config: PushConfig,
    private val successCallback: Any?, // Function1<String, Unit>? or Function0<Unit>?
    private val errorCallback: ((Int, String) -> Unit)?,
    private val mode: Int // 0=register, 1=set registrationID, 2=unregister
) : TIMPushCallback<String>() {
    
    override fun onSuccess(data: String?) {
        when (mode) {
            0 -> {
                // Registration success
                Log.d("TIMPushManager", "TIMPush register success, registrationID: $data")
                
                // The stored ID comes from getDeviceId and not from data, which is only logged;
                // for example, ANDROID_ID abc gives registrationId abc and formatted ID
                // android_abc.
                val deviceId = config.getDeviceId()
                config.registrationId.value = deviceId
                config.formattedRegistrationId.value = PushConfig.formatRegistrationId(deviceId)
                
                // A safe cast to a one-argument function: a Function0 or null yields null here, so
                // no success callback runs.
                @Suppress("UNCHECKED_CAST")
                (successCallback as? ((String) -> Unit))?.invoke(config.registrationId.value ?: "")
            }
            1 -> {
                // Set registrationID success, now call registerPush
                Log.d("TIMPushManager", "Set registrationID success, now registering push...")
                
                // The same success and error lambdas are handed to the mode-0 callback, so the
                // caller hears only the final registration outcome.
                TIMPushManager.getInstance().registerPush(
                    config.context,
                    config.sdkAppId,
                    config.appKey,
                    PushCallback(config, successCallback, errorCallback, 0)
                )
            }
            else -> {
                // Unregistration success
                Log.d("TIMPushManager", "TIMPush unregister success")
                
                // With the formatted flow reset to an empty string, getRegistrationId falls back
                // to formatting the device ID again.
                config.registrationId.value = null
                config.formattedRegistrationId.value = ""
                
                // This path expects a no-argument lambda, but PushConfig.unregister passes null,
                // so nothing is invoked from there.
                @Suppress("UNCHECKED_CAST")
                (successCallback as? (() -> Unit))?.invoke()
            }
        }
    }
    
    override fun onError(code: Int, desc: String, data: String?) {
        when (mode) {
            0 -> {
                // Registration error
                Log.e("TIMPushManager", "TIMPush register failed: code=$code, desc=$desc")
                
                // The device-based IDs are published even on failure, so observers still see a
                // value alongside the error.
                val deviceId = config.getDeviceId()
                config.registrationId.value = deviceId
                config.formattedRegistrationId.value = PushConfig.formatRegistrationId(deviceId)
                
                errorCallback?.invoke(code, desc)
            }
            // A failure here does not reach errorCallback; registration proceeds exactly as in the
            // success branch.
            1 -> {
                // Set registrationID error - continue to registerPush anyway
                Log.e("TIMPushManager", "Set registrationID failed: code=$code, desc=$desc, continuing with registerPush...")
                
                TIMPushManager.getInstance().registerPush(
                    config.context,
                    config.sdkAppId,
                    config.appKey,
                    PushCallback(config, successCallback, errorCallback, 0)
                )
            }
            else -> {
                // Unregistration error
                Log.e("TIMPushManager", "TIMPush unregister failed: code=$code, desc=$desc")
                // Unlike registration failure, the flows keep their previous values here.
                errorCallback?.invoke(code, desc)
            }
        }
    }
}
