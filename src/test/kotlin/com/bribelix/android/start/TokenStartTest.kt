package com.bribelix.android.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.LoadTokenTimeLambda
import app.baseurl.SaveTokensLambda
import app.network.RefreshAccessTokenLambda
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Start: the stored tokens are loaded into memory, then the session is refreshed with the refresh token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TokenStartTest {
    @get:Rule val stub = StubServer()

    /** Logs in against the stub and stores the tokens the way login does; returns the stored refresh token. */
    private fun loggedIn(graph: StartGraph): String = runBlocking { graph.logIn(stub.url, "13800000002", "sales123"); graph.tokenStore.refreshToken!! }

    @Test fun storedSessionIsLoadedAndRefreshedAtStart() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val stored = loggedIn(StartGraph(context))

        // The next start: a fresh graph with nothing in memory.
        val graph = StartGraph(context)
        LoadTokenTimeLambda(graph.tokenStore)()
        assertEquals(stored, graph.tokenStore.refreshToken)

        assertTrue(RefreshAccessTokenLambda(graph.tokenRefreshManager)())
        assertNotEquals(stored, graph.tokenStore.refreshToken)
        // The new access token is accepted by an endpoint that needs one.
        assertEquals(200, graph.userApi.getUserInfo(null).body()!!.code)
    }

    @Test fun sessionPastThirtyDaysIsClearedInsteadOfRefreshed() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val graph = StartGraph(context)
        val stored = loggedIn(graph)
        val thirtyOneDaysAgo = System.currentTimeMillis() - 31L * 24 * 60 * 60 * 1000
        SaveTokensLambda(graph.tokenStore, graph.tokenStore.accessToken!!, stored, thirtyOneDaysAgo, false)()

        val next = StartGraph(context)
        LoadTokenTimeLambda(next.tokenStore)()
        assertFalse(RefreshAccessTokenLambda(next.tokenRefreshManager)())
        assertNull(next.tokenStore.refreshToken)
    }
}
