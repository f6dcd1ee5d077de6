package com.bribelix.android.start

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.SessionStore
import app.ui.screens2.ClearLoginStateEffect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Splash: the privacy flag the splash reads (navigateFlow) is false until the user agrees, then stays true. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyConsentTest {
    @Test fun agreeingStoresThePrivacyFlag() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val store = SessionStore(context)
        assertEquals(false, store.navigateFlow.first())

        ClearLoginStateEffect(store)()

        // A later start reads the stored consent.
        assertEquals(true, SessionStore(context).navigateFlow.first())
    }
}
