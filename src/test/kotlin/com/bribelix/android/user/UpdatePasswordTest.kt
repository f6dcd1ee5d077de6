/*
 * Exercises UpdatePasswordViewModel against the stub back-end, first directly and then through its
 * screen. The direct test sends a too-short password and expects an ErrorMessage4 with the length
 * message. It then resets the state, sends a valid password, and proves the change by logging in
 * with it. The login uses a captcha code read from the stub. The screen test types the same
 * password into both fields, submits, and expects the success state and text.
 */
package com.bribelix.android.user

import android.app.Application
import app.login.DismissedState
import app.login.ErrorMessage4
import app.login.ErrorState
import app.login.IdleState
import com.bribelix.android.content.StubApi
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import org.junit.After
import org.junit.Rule
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.rememberNavController
import app.ui2.UpdatePasswordScreen
import com.bribelix.android.company.settle
import com.bribelix.android.user.data.model.LoginRequest
import kotlinx.coroutines.runBlocking
import stubs.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Update password through UpdatePasswordViewModel against the stubs/ back-end; the new password then logs in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdatePasswordTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000003", "sales123")

    @After fun stop() = stub.stop()

    /**
     * Settled means neither DismissedState nor IdleState; the states are singletons, compared by
     * identity.
     */
    private fun settled(vm: UpdatePasswordViewModel) = vm.passwordState.value.let { it !== DismissedState.INSTANCE && it !== IdleState.INSTANCE }

    @Test fun changesPasswordAndReportsRefusal() {
        val vm = UpdatePasswordViewModel(stub.create(UserApiService::class.java))
        // Three characters, below the six-character minimum the expected message names.
        vm.changePassword("abc")
        settle(vm.passwordState) { settled(vm) }
        assertEquals("密码长度不能少于6位", (vm.passwordState.value as ErrorMessage4).message)

        // Without this reset, settled() would return at once on the old error instead of waiting
        // for the next result.
        vm.passwordState.value = DismissedState.INSTANCE
        vm.changePassword("newpass1")
        settle(vm.passwordState) { settled(vm) }
        // ErrorState is the success state (the screen's effect treats it so).
        assertTrue(vm.passwordState.value === ErrorState.INSTANCE)
        val users = stub.create(UserApiService::class.java)
        // Login needs a captcha, so a uuid is fetched first.
        val uuid = runBlocking { users.getCaptchaImage().body()!!.data.uuid }
        // The stub back-end gives the code for that uuid, so no image has to be read.
        val login = LoginRequest("13800000003", "newpass1", StubBackend.at(stub.baseUrl).captchaCode(uuid), uuid)
        // A 200 code shows the new password is now the account's password.
        assertEquals(200, runBlocking { users.login(login, 206, "test").body()!!.code })
    }

    /** The route's screen: the new password typed twice is sent, and the screen says it was changed. */
    @Test fun screenSendsTheTypedPassword() {
        val vm = UpdatePasswordViewModel(stub.create(UserApiService::class.java))
        compose.setContent { UpdatePasswordScreen(rememberNavController(), vm) }
        // The first field takes the new password and the second its repetition; both get the same
        // text.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("newpass2")
        fields[1].performTextInput("newpass2")
        compose.onNodeWithText("提交修改").performScrollTo().performClick()
        settle(vm.passwordState) { settled(vm) }
        assertTrue(vm.passwordState.value === ErrorState.INSTANCE)
        // Lets the screen's effect react to ErrorState and show its message before the text is
        // looked up.
        compose.waitForIdle()
        compose.onNodeWithText("密码修改成功").assertExists()
    }
}
