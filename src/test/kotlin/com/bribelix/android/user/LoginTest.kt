/*
 * Tests LoginViewModel without a screen, built from a fresh StartGraph's parts while the
 * StubServer rule serves the back-end. Each test triggers the view model, then runs the main
 * looper with StubApi.awaitMain until the state flow shows the outcome. It then checks what the
 * graph's token store and UserPreferences hold. One test takes the password-and-captcha path; the
 * other feeds auth results through the view model's WeChatManager.
 */
package com.bribelix.android.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.core.CodeErrorResult
import app.core.SuccessResult2
import app.core.WeChatManager
import app.user.UserPreferences
import com.bribelix.android.content.StubApi
import com.bribelix.android.company.settle
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.viewmodel.LoginViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.bribelix.android.start.StubServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Login through LoginViewModel on the start's network stack against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginTest {
    @get:Rule val stub = StubServer()

    /**
     * Returns the graph too, so tests read the same token store the view model writes to.
     */
    private fun viewModel(): Pair<LoginViewModel, StartGraph> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val g = StartGraph(context)
        return LoginViewModel(g.userApi, g.tokenStore, UserPreferences(context), WeChatManager(context, g.appConfig),
            g.configRepository, g.appConfig, g.push, g.baseUrls) to g
    }

    @Test fun passwordAndCaptchaLoginStoresTokensAndUser() {
        val (vm, g) = viewModel()
        vm.refreshCaptcha()
        StubApi.awaitMain { vm.uiStateFlow.value.captchaData != null }
        val code = stub.backend.captchaCode(vm.uiStateFlow.value.captchaData!!.uuid)

        // A wrong captcha is refused and leaves no token.
        vm.login("13800000002", "sales123", "x$code")
        // settle gives back the state once it carries an error; the text is the server's reason.
        assertEquals("验证码错误", settle(vm.loginStateFlow) { it.error != null }.error)
        assertFalse(vm.loginStateFlow.value.success)

        val usedUuid = vm.uiStateFlow.value.captchaData!!.uuid
        vm.refreshCaptcha()
        // Waits for a new uuid, not just a non-null one: the used captcha stays in the state until
        // the new one arrives, and its code would be refused.
        StubApi.awaitMain { vm.uiStateFlow.value.captchaData?.uuid != usedUuid }
        vm.login("13800000002", "sales123", stub.backend.captchaCode(vm.uiStateFlow.value.captchaData!!.uuid))
        StubApi.awaitMain { vm.loginStateFlow.value.success }
        assertTrue(vm.loginStateFlow.value.success)
        assertTrue(!g.tokenStore.accessToken.isNullOrEmpty())
        // The login also stored the user, so teamFlow's mobile is the account's.
        assertEquals("13800000002", runBlocking { UserPreferences(ApplicationProvider.getApplicationContext()).teamFlow.first().mobile })
    }

    @Test fun weChatAuthResultLogsIn() {
        val (vm, g) = viewModel()
        runBlocking { vm.weChatManager.emitAuthResult(CodeErrorResult(-1, "denied")) }
        StubApi.awaitMain { vm.loginStateFlow.value.error != null }
        // A failed auth result becomes the message prefix followed by the result's text.
        assertEquals("微信登录失败: denied", vm.loginStateFlow.value.error)

        // No WeChat here: the stub takes the code as the account's union id.
        runBlocking { vm.weChatManager.emitAuthResult(SuccessResult2("wxu-0003")) }
        StubApi.awaitMain { vm.loginStateFlow.value.success }
        assertTrue(vm.loginStateFlow.value.success)
        assertTrue(!g.tokenStore.accessToken.isNullOrEmpty())
    }
}
