package com.bribelix.android.company

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.user.userDataStore
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.StubBackend

/**
 * The stand-in back-end for the company tests: started on a free port, signed in as a seeded user
 * (through its captcha), with a Retrofit that sends that user's token, as the app's graph would.
 */
class CompanyStub(userName: String = "13800000001", password: String = "admin123") {
    val baseUrl: String = StubBackend.start(0)
    private val token: String = login(userName, password)
    val retrofit: Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("Authorization", "Bearer $token").build())
        }.build())
        .addConverterFactory(GsonConverterFactory.create())
        .build()

    inline fun <reified T> api(): T = retrofit.create(T::class.java)

    fun stop() = StubBackend.at(baseUrl).stop()

    private fun login(userName: String, password: String): String {
        val http = OkHttpClient()
        val gson = Gson()
        val captcha = http.newCall(Request.Builder().url(baseUrl + "captchaImage").build()).execute().use {
            gson.fromJson(it.body!!.string(), JsonObject::class.java)
        }
        val uuid = captcha.getAsJsonObject("data").get("uuid").asString
        val body = gson.toJson(mapOf("username" to userName, "password" to password, "code" to StubBackend.at(baseUrl).captchaCode(uuid), "uuid" to uuid))
        val answer = http.newCall(
            Request.Builder().url(baseUrl + "api/login/login").post(body.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { gson.fromJson(it.body!!.string(), JsonObject::class.java) }
        return answer.getAsJsonObject("data").get("token").asString
    }

    companion object {
        /** Stores the signed-in user as the login would (the keys UserPreferences reads). */
        fun storeUser(context: Context, userId: Int, teamId: String, userShopId: String, teamStockShopId: String, roles: String) = runBlocking {
            context.userDataStore.edit {
                it[intPreferencesKey("user_id")] = userId
                it[stringPreferencesKey("team_id")] = teamId
                it[stringPreferencesKey("user_shop_id")] = userShopId
                it[stringPreferencesKey("team_stock_shop_id")] = teamStockShopId
                it[stringPreferencesKey("manager_shop_id")] = "100"
                it[stringPreferencesKey("role_names")] = roles
            }
        }
    }
}

/** Runs the main looper (where viewModelScope works) until the flow's value satisfies done. */
fun <T> settle(flow: kotlinx.coroutines.flow.StateFlow<T>, done: (T) -> Boolean): T {
    val end = System.currentTimeMillis() + 10_000
    while (!done(flow.value)) {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        check(System.currentTimeMillis() < end) { "state not reached: ${flow.value}" }
        Thread.sleep(5)
    }
    return flow.value
}
