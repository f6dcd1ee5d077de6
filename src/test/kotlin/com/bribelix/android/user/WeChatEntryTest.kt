package com.bribelix.android.user

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.bribelix.android.content.StartedApp
import com.bribelix.android.start.firstStart
import androidx.test.core.app.ApplicationProvider
import app.core.FontLambda
import app.core.WeChatManager
import com.bribelix.android.BribelixApplication
import com.bribelix.android.SingletonComponentImpl
import com.bribelix.android.wxapi.WXEntryActivity
import com.bribelix.android.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.modelpay.PayResp
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.StubBackend

/**
 * The WeChat entry activities of the started app, each started with the Intent the WeChat app hands back (built by the
 * SDK's own MMessageActV2, checksum and token included): the login code signs in, the pay result reaches payResultFlow.
 */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
// The WeChat SDK's classes (Java 7 class files without stack map frames, fine on Android) verify on a desktop JVM
// only once Robolectric has rewritten them.
@Config(qualifiers = "w360dp-h640dp-xhdpi", instrumentedPackages = ["com.tencent.mm.opensdk"])
class WeChatEntryTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private lateinit var server: String
    private lateinit var app: BribelixApplication
    private lateinit var weChat: WeChatManager

    @Before fun start() {
        server = StubBackend.start(0)
        firstStart(server)
        app = ApplicationProvider.getApplicationContext()
        weChat = (app.generatedComponent() as SingletonComponentImpl).providerFor12.get()
        // This build carries no WeChat AppID (values/config.xml), so the SDK handle is made here as one would make it.
        if (weChat.api == null) weChat.api = WXAPIFactory.createWXAPI(app, "wx-test-app", false)
    }

    @After fun stop() = StartedApp.stop(server)

    /** The Intent WeChat starts [entry] with, carrying [resp]. */
    private fun fromWeChat(entry: String, resp: BaseResp): Intent {
        val bundle = Bundle()
        resp.toBundle(bundle)
        bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = app.packageName + entry
            content = "weixin://sendresp?appid=wx-test-app"
            this.bundle = bundle
        })
        return shadowOf(app).nextStartedActivity
    }

    /** On the login page, WeChat's auth code (the stub takes it as the account's union id) signs in, registers push and opens the forum. */
    @Test fun weChatLoginCodeSignsIn() {
        val started = StartedApp(compose, "同意")
        started.tap("同意", "登录")
        assertNull(app.timPushManager.registrationId.value)
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wxu-0003"; state = "acme_android_login" }
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(".wxapi.WXEntryActivity", resp)).setup().get()
        started.await("员工心声")
        compose.onNodeWithText("员工心声").assertExists()
        assertTrue(!app.tokenManager.accessToken.isNullOrEmpty())
        assertTrue(entry.isFinishing)
        // The sign-in registered the device for push (this build's manifest names no push AppID, so with the device id only).
        assertEquals(app.timPushManager.getDeviceId(), app.timPushManager.registrationId.value)
    }

    /** A WeChat account bound to no user: the server's refusal stays on the login page. */
    @Test fun unboundWeChatAccountShowsTheRefusal() {
        val started = StartedApp(compose, "同意")
        started.tap("同意", "登录")
        val resp = SendAuth.Resp().apply { errCode = BaseResp.ErrCode.ERR_OK; code = "wxu-unbound"; state = "acme_android_login" }
        Robolectric.buildActivity(WXEntryActivity::class.java, fromWeChat(".wxapi.WXEntryActivity", resp)).setup()
        started.await("该微信未绑定账号")
        compose.onNodeWithText("该微信未绑定账号").assertExists()
        assertNull(app.tokenManager.accessToken)
    }

    /** A paid order's result from WeChat Pay comes out of the manager's payResultFlow as the success value. */
    @Test fun payResultReachesTheManager() {
        val result = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { weChat.payResultFlow.first() }
        val resp = PayResp().apply { errCode = BaseResp.ErrCode.ERR_OK; prepayId = "wx-prepay-1" }
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWeChat(".wxapi.WXPayEntryActivity", resp)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(FontLambda.secondary, runBlocking { result.await() })
        assertTrue(entry.isFinishing)
    }

}
