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
    private val stub = StubApi("13800000003", "sales123")

    @After fun stop() = stub.stop()

    private fun settled(vm: UpdatePasswordViewModel) = vm.passwordState.value.let { it !== DismissedState.INSTANCE && it !== IdleState.INSTANCE }

    @Test fun changesPasswordAndReportsRefusal() {
        val vm = UpdatePasswordViewModel(stub.create(UserApiService::class.java))
        vm.changePassword("abc")
        StubApi.awaitMain { settled(vm) }
        assertEquals("密码长度不能少于6位", (vm.passwordState.value as ErrorMessage4).message)

        vm.passwordState.value = DismissedState.INSTANCE
        vm.changePassword("newpass1")
        StubApi.awaitMain { settled(vm) }
        // ErrorState is the success state (the screen's effect treats it so).
        assertTrue(vm.passwordState.value === ErrorState.INSTANCE)
        val users = stub.create(UserApiService::class.java)
        val uuid = runBlocking { users.getCaptchaImage().body()!!.data.uuid }
        val login = LoginRequest("13800000003", "newpass1", StubBackend.at(stub.baseUrl).captchaCode(uuid), uuid)
        assertEquals(200, runBlocking { users.login(login, 206, "test").body()!!.code })
    }
}
