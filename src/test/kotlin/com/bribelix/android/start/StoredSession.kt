package com.bribelix.android.start

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.baseurl.TokenStore
import app.ui.screens2.ClearLoginStateEffect
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.BribelixApplication
import com.bribelix.android.content.StubApi
import com.bribelix.android.user.data.model.LoginRequest
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import stubs.backend.StubBackend

/** Logs [user] in on [server] through the graph's UserApiService (captcha, then api/login/login) and stores the tokens as the login does. */
suspend fun StartGraph.logIn(server: String, user: String, password: String) {
    val captcha = userApi.getCaptchaImage().body()!!.data!!
    val request = LoginRequest(user, password, StubBackend.at(server).captchaCode(captcha.uuid), captcha.uuid)
    val tokens = userApi.login(request, appConfig.versionCode, "test-device").body()!!.data!!
    tokenStore.saveTokens(tokens.token, tokens.refreshToken, true)
}

/**
 * Signs [user] in on [server] as the login leaves the session for the next start: the tokens (logIn), the user beside
 * them (his status keeps him off the resigned page) and the login state's effect. The graph returned sends the session.
 */
fun signIn(server: String, user: String, password: String): StartGraph {
    System.setProperty("bribelix.server", server)
    val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
    val graph = StartGraph(app)
    runBlocking {
        graph.logIn(server, user, password)
        val info = graph.userApi.getUserInfo(null).body()!!.data
        UserPreferences(app).saveUserInfo(Gson().fromJson(Gson().toJson(info), UserInfo::class.java))
        ClearLoginStateEffect(app.authStateManager)()
    }
    return graph
}

/** Points the app at [server] as a first start finds it: no session and no flags (the app's DataStores outlive a test in this JVM). */
fun firstStart(server: String) {
    System.setProperty("bribelix.server", server)
    val app = ApplicationProvider.getApplicationContext<BribelixApplication>()
    runBlocking {
        app.tokenManager.clearTokens()
        app.authStateManager.dataStore.edit { it.clear() }
    }
}

/**
 * Clears the stored session, what signIn stores: the tokens (the home-cleaning wallet's among them), the user and the login
 * state's flags, which the JVM-wide DataStores would hand to the next test. The main looper runs meanwhile, for a save of
 * the app's that waits on it holds its store's writer.
 */
fun clearSession() {
    val context = ApplicationProvider.getApplicationContext<Context>()
    val cleared = CoroutineScope(Dispatchers.IO).launch {
        TokenStore(context).dataStore.edit { it.clear() }
        UserPreferences(context).clearAll()
        SessionStore(context).dataStore.edit { it.clear() }
    }
    StubApi.awaitMain { cleared.isCompleted }
}
