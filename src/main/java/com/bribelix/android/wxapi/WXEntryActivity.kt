/*
 * Receives WeChat SDK callbacks for login authorisation. onCreate and onNewIntent pass the
 * incoming intent to weChatManager.api, which calls back onReq or onResp on this activity. onResp
 * turns a SendAuth response into a ResultBase, emits it through weChatManager and then finishes
 * the activity.
 */
package com.bribelix.android.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.core.CodeErrorResult
import app.core.DefaultInstance
import app.core.ResultBase
import app.core.SuccessResult2
import app.core.WeChatManager
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.ComponentActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 微信授权回调入口Activity
 */
@AndroidEntryPoint
class WXEntryActivity : Hilt_WXEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var weChatManager: WeChatManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            weChatManager.api?.handleIntent(intent, this)
        } catch (e: Exception) {
            // If handling the intent throws, the error is logged and the activity closes.
            Log.e("WXEntryActivity", "Failed to handle WeChat intent", e)
            finish()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Replacing the intent makes later reads of `intent` return the new one.
        setIntent(intent)
        weChatManager.api?.handleIntent(intent, this)
    }

    override fun onResp(resp: BaseResp?) {
        val errCode = resp?.errCode
        val type = resp?.type
        Log.d("WXEntryActivity", "onResp: errCode = $errCode, type = $type")

        // Only SendAuth responses are forwarded; any other response closes the activity without
        // emitting anything.
        if (resp is SendAuth.Resp) {
            // On success the auth code is carried in SuccessResult2, a user cancel maps to
            // DefaultInstance.instance, and any other code keeps both errCode and errStr.
            val result: ResultBase = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> SuccessResult2(resp.code)
                BaseResp.ErrCode.ERR_USER_CANCEL -> DefaultInstance.instance
                else -> CodeErrorResult(resp.errCode, resp.errStr)
            }
            // finish runs after emitAuthResult returns, so the activity stays open until the
            // result has been emitted.
            lifecycleScope.launch {
                weChatManager.emitAuthResult(result)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        // WXEntryActivity 不处理 req，仅处理 resp
    }
}
