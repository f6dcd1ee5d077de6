/*
 * Receives WeChat SDK callbacks for payments. The incoming intent is passed to weChatManager.api,
 * which calls back onResp. Only pay-type responses are mapped to a result and emitted through
 * weChatManager, and the activity then finishes. Any other response closes it at once.
 */
package com.bribelix.android.wxapi

import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.lifecycleScope
import app.core.FontLambda
import app.core.CodeErrorResult
import app.core.WeChatManager
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import dagger.hilt.android.AndroidEntryPoint
import androidx.activity.ComponentActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * 微信支付回调入口Activity
 */
@AndroidEntryPoint
class WXPayEntryActivity : Hilt_WXPayEntryActivity(), IWXAPIEventHandler {

    @Inject
    lateinit var weChatManager: WeChatManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            weChatManager.api?.handleIntent(intent, this)
        } catch (e: Exception) {
            // If handling the intent throws, the error is logged and the activity closes.
            Log.e("WXPayEntryActivity", "Failed to handle WeChat pay intent", e)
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
        Log.d("WXPayEntryActivity", "onResp: errCode = $errCode, type = $type")

        // A null response, or one whose type is not COMMAND_PAY_BY_WX, skips emitting and goes
        // straight to finish.
        if (resp != null && resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // ERR_OK and ERR_USER_CANCEL map to fixed values, and every other code becomes a
            // CodeErrorResult that keeps errCode and errStr.
            val result = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> FontLambda.secondary
                BaseResp.ErrCode.ERR_USER_CANCEL -> FontLambda.primary
                else -> CodeErrorResult(resp.errCode, resp.errStr)
            }
            // finish runs only after emitPayResult returns.
            lifecycleScope.launch {
                weChatManager.emitPayResult(result)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onReq(req: BaseReq?) {
        // WXPayEntryActivity 不处理 req，仅处理 resp
    }
}
