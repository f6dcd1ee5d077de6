package app.core

import android.content.Context
import android.util.Log
import com.bribelix.android.core.config.AppConfig
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * A manager class to handle interactions with the WeChat SDK.
 * This class encapsulates the WXAPI instance and provides methods to interact with WeChat.
 *
 * @param context The application's context for initializing the WXAPI.
 * @param appConfig The configuration object to get the WeChat AppID.
 */
class WeChatManager(private val context: Context, private val appConfig: AppConfig) {

    var api: IWXAPI? = null

    // A flow to send responses from WeChat back to the UI.
    private val responseChannel = MutableSharedFlow<ResultBase>()

    // A Flow that the UI can collect to listen for WeChat responses.
    val responseFlow = responseChannel.asSharedFlow()

    // A flow to send events to the UI.
    private val eventChannel = MutableSharedFlow<String>()

    // WeChat login results from WXEntryActivity; LoginViewModel collects them.
    private val authChannel = MutableSharedFlow<ResultBase>()
    val loginFlow = authChannel.asSharedFlow()

    // WeChat Pay results from WXPayEntryActivity.
    private val payChannel = MutableSharedFlow<Any>()
    val payResultFlow = payChannel.asSharedFlow()

    suspend fun emitAuthResult(result: ResultBase) = authChannel.emit(result)

    suspend fun emitPayResult(result: Any) = payChannel.emit(result)

    /**
     * If no AppID is configured, api stays null and every method below falls back or returns
     * early.
     */
    init {
        // Initialize the WXAPI object. This should be done once.
        val lazyApi by lazy {
            appConfig.getWxAppId()
        }
        // Reading the delegate here runs the lazy block at once, so the AppID is fetched exactly
        // once, during construction.
        val appId = lazyApi
        if (appId != null) {
            // registerApp has to run before any request is sent through this api.
            api = WXAPIFactory.createWXAPI(context, appId, true)
            api?.registerApp(appId)
            Log.d("WeChatManager", "WeChat SDK initialized with AppID: $appId")
        } else {
            Log.e("WeChatManager", "WeChat AppID is null. Check local.properties")
        }
    }

    /**
     * Checks if the WeChat app is installed on the device.
     *
     * @return `true` if WeChat is installed, `false` otherwise.
     */
    fun isWeChatInstalled(): Boolean {
        val result = api?.isWXAppInstalled ?: false
        Log.d("WeChatManager", "isWXAppInstalled from SDK: $result")

        // When the SDK says no, or api is null, PackageManager is asked for the WeChat package
        // instead. Any exception, including NameNotFoundException, counts as not installed.
        return if (!result) {
            try {
                context.packageManager.getPackageInfo("com.tencent.mm", 0)
                Log.d("WeChatManager", "WeChat package found via PackageManager")
                true
            } catch (e: Exception) {
                Log.d("WeChatManager", "WeChat package NOT found via PackageManager")
                false
            }
        } else {
            result == true
        }
    }

    /**
     * Sends a request to launch a WeChat Mini Program.
     *
     * @param miniprogramType The type of the mini program (TEST, FORMAL, or PREVIEW).
     * @param userName The original ID of the mini program.
     * @param path The path in the mini program to open.
     */
    fun launchMiniProgram(
        miniprogramType: Int,
        userName: String,
        path: String
    ) {
        // Without an initialized api the request is dropped, and only the log records it.
        if (api == null) {
            Log.e("WeChatManager", "WXAPI not initialized")
            return
        }

        val req = WXLaunchMiniProgram.Req().apply {
            this.userName = userName
            this.path = path
            this.miniprogramType = miniprogramType
        }
        api?.sendReq(req)
    }

}
