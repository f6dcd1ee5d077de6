package com.bribelix.android.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.BaseUrlRepository
import app.baseurl.HealthStatus
import app.baseurl.LoadHealthStatusesJob
import app.baseurl.SaveSelectedOptionJob
import app.baseurl.SelectedOptionSync
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.InetSocketAddress

/** Server lines: each line's health check, and the chosen line stored and read back at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerLineTest {
    private lateinit var server: HttpServer

    @Before fun startServer() {
        // Lines alpha and beta answer their health check; gamma fails.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val ok = exchange.requestURI.path in setOf("/alpha/api/healthcheck", "/beta/api/healthcheck")
            exchange.sendResponseHeaders(if (ok) 200 else 500, -1)
            exchange.close()
        }
        server.start()
        System.setProperty("bribelix.server", "http://127.0.0.1:${server.address.port}/")
    }

    @After fun stopServer() {
        server.stop(0)
        System.clearProperty("bribelix.server")
    }

    @Test fun healthChecksAndStoredChoice() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repo = BaseUrlRepository(context)

        LoadHealthStatusesJob(repo)()
        val state = repo.uiState.value
        assertEquals(mapOf("alpha" to HealthStatus.HEALTHY, "beta" to HealthStatus.HEALTHY, "gamma" to HealthStatus.UNHEALTHY), state.healthStatuses)
        assertFalse(state.isChecking)

        // The default line is beta; choosing it again stores nothing, choosing alpha stores it.
        assertEquals("beta", SelectedOptionSync(repo)().id)
        assertFalse(SaveSelectedOptionJob(repo, repo.options[1])())
        assertTrue(SaveSelectedOptionJob(repo, repo.options[0])())

        // The next start reads the stored line back.
        assertEquals("alpha", SelectedOptionSync(BaseUrlRepository(context))().id)
    }
}
