/*
 * Starts a StubBackend for each test and puts its address in the bribelix.server system property
 * before any BaseUrlRepository is built. It then checks the health result of each server line, and
 * that a chosen line is stored and read back. The @After stops that back-end and clears the
 * property.
 */
package com.bribelix.android.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.BaseUrlRepository
import app.baseurl.HealthStatus
import app.baseurl.LoadHealthStatusesJob
import app.baseurl.SaveSelectedOptionJob
import app.baseurl.SelectedOptionSync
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
import stubs.backend.StubBackend

/** Server lines: each line's health check, and the chosen line stored and read back at the next start. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ServerLineTest {
    private lateinit var server: String

    @Before fun start() {
        // The returned address is kept both for the property and for finding the back-end again to
        // stop it.
        server = StubBackend.start(0)
        System.setProperty("bribelix.server", server)
    }

    @After fun stop() {
        StubBackend.at(server)?.stop()
        // Clearing the property keeps this address away from later tests in the same JVM.
        System.clearProperty("bribelix.server")
    }

    @Test fun healthChecksAndStoredChoice() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val repo = BaseUrlRepository(context)

        LoadHealthStatusesJob(repo)()
        // All three lines report HEALTHY while the stub is running, and isChecking is false once
        // the job returns.
        assertEquals(mapOf("alpha" to HealthStatus.HEALTHY, "beta" to HealthStatus.HEALTHY, "gamma" to HealthStatus.HEALTHY), repo.uiState.value.healthStatuses)
        assertFalse(repo.uiState.value.isChecking)

        // Choosing the line already in use stores nothing; choosing another stores it for the next start.
        val current = SelectedOptionSync(repo)()
        // Picks any line other than the current one; first throws if there is no other option.
        val other = repo.options.first { it.id != current.id }
        // Saving the line already in use returns false and stores nothing.
        assertFalse(SaveSelectedOptionJob(repo, current)())
        assertTrue(SaveSelectedOptionJob(repo, other)())
        // A new repository reads the stored choice the way the next start would.
        assertEquals(other.id, SelectedOptionSync(BaseUrlRepository(context))().id)
    }

    @Test fun linesThatDoNotAnswerAreUnhealthy() = runBlocking {
        val repo = BaseUrlRepository(ApplicationProvider.getApplicationContext<Application>())
        // Stopping the back-end before the checks leaves no line that answers.
        StubBackend.at(server).stop()

        LoadHealthStatusesJob(repo)()
        assertEquals(setOf(HealthStatus.UNHEALTHY), repo.uiState.value.healthStatuses.values.toSet())
    }
}
