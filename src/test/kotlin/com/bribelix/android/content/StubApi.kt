package com.bribelix.android.content

import android.os.Looper
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.data.model.LoginRequest
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.StubBackend

/**
 * Test helper: a stubs/ back-end started in-process, logged in through the app's own UserApiService
 * (captcha, then api/login/login); services made on it send the bearer token.
 */
class StubApi(user: String = "13800000001", password: String = "admin123") {
    val baseUrl: String = StubBackend.start(0)
    private var token: String? = null
    private val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            val request = chain.request()
            chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    init {
        val users = create(UserApiService::class.java)
        token = runBlocking {
            val uuid = users.getCaptchaImage().body()!!.data.uuid
            val code = StubBackend.at(baseUrl).captchaCode(uuid)
            users.login(LoginRequest(user, password, code, uuid), 206, "test").body()!!.data!!.token
        }
    }

    fun <T> create(service: Class<T>): T = retrofit.create(service)

    fun stop() = StubBackend.at(baseUrl).stop()

    companion object {
        /** Runs the main looper (viewModelScope) until [done] holds (a loaded machine is slow); fails after fifteen seconds. */
        fun awaitMain(what: String = "the awaited condition", done: () -> Boolean) {
            val end = System.currentTimeMillis() + 15_000
            while (!done()) {
                if (System.currentTimeMillis() > end) throw AssertionError("Waited 15 s on the main looper for $what")
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
    }
}
