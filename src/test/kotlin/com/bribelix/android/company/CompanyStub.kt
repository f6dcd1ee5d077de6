package com.bribelix.android.company

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import app.user.userDataStore
import com.bribelix.android.content.StubApi
import kotlinx.coroutines.runBlocking

/**
 * The stand-in back-end for the company tests: started on a free port, signed in as a seeded user
 * (through its captcha, by StubApi), with a Retrofit that sends that user's token, as the app's graph would.
 */
class CompanyStub(userName: String = "13800000001", password: String = "admin123") {
    @PublishedApi internal val stub = StubApi(userName, password)
    val baseUrl: String = stub.baseUrl

    inline fun <reified T> api(): T = stub.create(T::class.java)

    fun stop() = stub.stop()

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
