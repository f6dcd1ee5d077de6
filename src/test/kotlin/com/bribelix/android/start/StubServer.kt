package com.bribelix.android.start

import org.junit.rules.ExternalResource
import stubs.backend.StubBackend

/** Test rule: a stubs/ back-end started in-process for each test, with the app's server setting pointed at it; the session
 *  a test stored is cleared after it (clearSession). */
class StubServer : ExternalResource() {
    lateinit var url: String
    val backend get() = StubBackend.at(url)

    override fun before() {
        url = StubBackend.start(0)
        System.setProperty("bribelix.server", url)
    }

    override fun after() {
        clearSession()
        backend.stop()
        System.clearProperty("bribelix.server")
    }
}
