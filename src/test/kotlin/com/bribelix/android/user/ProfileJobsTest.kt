package com.bribelix.android.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.AppConfigStore
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.core.SalesDataProvider
import app.core.WeChatManager
import app.login.SortMode
import app.login.UserInfoSuccess
import app.user.UserPreferences
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.JqBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import app.user.UserInfo
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile and home-cleaning binding through their ViewModels against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileJobsTest {
    private val stub = StubApi("13800000002", "sales123")
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferences(context)
    private val appConfig = AppConfig(context, SessionStore(context))

    @After fun stop() = stub.stop()

    /** The profile shows the signed-in user as api/user/info returns it, and keeps it for the next start. */
    @Test fun profileLoadsAndStoresTheUser() {
        val vm = ProfileViewModel(stub.create(UserApiService::class.java), prefs, appConfig, SalesDataProvider(AppConfigStore(context), prefs))
        val loaded = settle(vm.userInfoState) { it is UserInfoSuccess && it.userInfo.mobile.isNotEmpty() } as UserInfoSuccess
        assertEquals("13800000002", loaded.userInfo.mobile)
        assertEquals("13800000002", runBlocking { prefs.teamFlow.first().mobile })
    }

    /** The stored user shows first and the server's user replaces it, even when the server answers before the stored one is read. */
    @Test fun serverUserStaysOverTheStoredOne() {
        val real = stub.create(UserApiService::class.java)
        val answer = runBlocking { real.getUserInfo(null) }
        val server = Gson().fromJson(Gson().toJson(answer.body()!!.data), UserInfo::class.java)
        runBlocking { prefs.saveUserInfo(server.copy(nickName = "旧名", teamName = "旧队")) }
        // api/user/info answered at once (no wait on the network); every other call goes to the stub.
        val api = Proxy.newProxyInstance(UserApiService::class.java.classLoader, arrayOf(UserApiService::class.java)) { _, method, args ->
            if (method.name == "getUserInfo") answer else method.invoke(real, *(args ?: emptyArray()))
        } as UserApiService
        val vm = ProfileViewModel(api, prefs, appConfig, SalesDataProvider(AppConfigStore(context), prefs))
        settle(vm.userInfoState) { vm.viewModelScope.coroutineContext.job.children.none() }
        assertEquals(server, (vm.userInfoState.value as UserInfoSuccess).userInfo)
    }

    /** Binding the home-cleaning account fetches the union id and hands the bind page to the mini-program launch. */
    @Test fun bindingFetchesTheUnionIdAndLaunches() {
        val vm = JqBindingViewModel(stub.create(UserApiService::class.java), TokenStore(context), prefs, WeChatManager(context, appConfig), appConfig)
        vm.startBinding()
        assertEquals(SortMode.popular, settle(vm.bindingStateFlow) { it !== SortMode.newest && it !== SortMode.oldest })
    }
}
