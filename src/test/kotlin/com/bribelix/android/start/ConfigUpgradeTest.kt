/*
 * Builds a StartGraph against the StubServer rule, edits the stub's appConfig row, and runs
 * updateAppConfig. It then checks the returned info, the stored config and the force-upgrade flag.
 * Both tests compare the server's androidVersion with the app's versionCode: a value one above
 * sets the flag, and an equal value clears it again. The first test also syncs the selected server
 * line before calling.
 */
package com.bribelix.android.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SelectedOptionSync
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Start config: GET api/config/info through the selected server line, stored; a newer server version forces the upgrade. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ConfigUpgradeTest {
    @get:Rule val stub = StubServer()

    @Test fun newerServerVersionForcesUpgrade() = runBlocking {
        val graph = StartGraph(ApplicationProvider.getApplicationContext<Application>())
        SelectedOptionSync(graph.baseUrls)()
        // Sets the server version to versionCode + 1, for example 41 for an app at 40, so the
        // server reads as newer.
        stub.backend.store.all("appConfig")[0].addProperty("androidVersion", (graph.appConfig.versionCode + 1).toString())

        val info = graph.configRepository.updateAppConfig().getOrThrow()

        assertEquals((graph.appConfig.versionCode + 1).toString(), info.androidVersion)
        // promotionWhitelistOrgId is not edited by the test, so this value comes from the stub's
        // own row after being stored.
        assertEquals(listOf("1"), graph.configStore.configFlow.first()!!.promotionWhitelistOrgId)
        assertTrue(graph.configRepository.configManager.forceUpgradeFlow.first())
    }

    @Test fun sameVersionClearsTheUpgradeFlag() = runBlocking {
        val graph = StartGraph(ApplicationProvider.getApplicationContext<Application>())
        // The row object is kept so both edits below change the same stored entry.
        val store = stub.backend.store.all("appConfig")[0]
        store.addProperty("androidVersion", (graph.appConfig.versionCode + 1).toString())
        graph.configRepository.updateAppConfig().getOrThrow()

        store.addProperty("androidVersion", graph.appConfig.versionCode.toString())
        // The second call, with an equal version, must reset the flag the first call set.
        graph.configRepository.updateAppConfig().getOrThrow()

        assertFalse(graph.configRepository.configManager.forceUpgradeFlow.first())
    }
}
