package com.bribelix.android.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A 401 in the body: the call is refreshed and retried; when the refresh is refused, the app is sent to login. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ExpiredTokenTest {
    @get:Rule val stub = StubServer()

    private fun login(graph: StartGraph) = runBlocking { graph.logIn(stub.url, "13800000002", "sales123") }

    @Test fun expiredAccessTokenIsRefreshedAndTheCallRetried() = runBlocking {
        val graph = StartGraph(ApplicationProvider.getApplicationContext<Application>())
        login(graph)
        val before = graph.tokenStore.accessToken
        stub.backend.expireAccessTokens()

        assertEquals(200, graph.userApi.getUserInfo(null).body()!!.code)
        assertNotEquals(before, graph.tokenStore.accessToken)
    }

    @Test fun refusedRefreshSendsTheAppToLogin() = runBlocking {
        val graph = StartGraph(ApplicationProvider.getApplicationContext<Application>())
        login(graph)
        graph.sessionStore.setNavigateToLogin(false)
        // The server no longer knows the session: the refresh is refused.
        graph.tokenStore.saveTokens(graph.tokenStore.accessToken!!, "unknown-refresh-token", false)
        stub.backend.expireAccessTokens()

        assertEquals(401, graph.userApi.getUserInfo(null).body()!!.code)
        // The interceptor sets the login-redirect flag (read as authenticatedFlow) on its own scope.
        assertEquals(true, withTimeout(5000) { graph.sessionStore.authenticatedFlow.first { it == true } })
    }
}
