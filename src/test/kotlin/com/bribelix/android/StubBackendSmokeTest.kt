/*
 * Checks that the stub back-end answers ConfigApi through a bare Retrofit client: an open call
 * succeeds, and a guarded call sent without a token is refused.
 */
package com.bribelix.android

import app.api.ConfigApi
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.StubBackend

/** The stand-in back-end (stubs/backend) answers the app's own ConfigApi in-process on a loopback port. */
class StubBackendSmokeTest {
    private val baseUrl = StubBackend.start(0)

    @After fun stop() = StubBackend.at(baseUrl).stop()

    @Test fun configApiIsAnsweredAndAGuardedCallWithoutTokenGets401() = runBlocking {
        val api = Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create()).build()
            .create(ConfigApi::class.java)
        assertEquals("206", api.fetchAppConfigInfo().body()!!.data.detail.androidVersion)
        // body()!! only passes for an HTTP success, so this 401 is the code inside the response
        // body, not the HTTP status.
        assertEquals(401, api.getTodoCount("manager").body()!!.code)
    }
}
