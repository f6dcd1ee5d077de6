package com.bribelix.android.sell

import android.app.Application
import app.invoice.InvoiceTitleWrapper
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.InvoiceTitleApiService
import com.bribelix.android.sell.api.JqApiService
import com.bribelix.android.sell.data.model.InvoiceTitleRequest
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The invoice-title and Jq roles of InvoiceTitleWrapper, built as ViewModelFactories builds them, against stubs/. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class InvoiceTitleWrapperTest {
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    /** A title created shows in the list and is gone from it once deleted. */
    @Test fun invoiceTitleCreateListDelete() = runBlocking {
        val api = InvoiceTitleWrapper(stub.create(InvoiceTitleApiService::class.java), 7)
        val created = api.createInvoiceTitle(InvoiceTitleRequest("测试公司", "91110000TEST0001")).getOrThrow()
        assertTrue(api.getInvoiceTitles().getOrThrow().any { it.id == created.id && it.companyName == "测试公司" })
        assertTrue(api.deleteInvoiceTitle(created.id).getOrThrow())
        assertFalse(api.getInvoiceTitles().getOrThrow().any { it.id == created.id })
    }

    /** A refused call comes back as a failure carrying the server's message, not as an exception. */
    @Test fun deletingAnUnknownTitleFailsWithTheServerMessage() = runBlocking {
        val api = InvoiceTitleWrapper(stub.create(InvoiceTitleApiService::class.java), 7)
        assertEquals("记录不存在", api.deleteInvoiceTitle("no-such-title").exceptionOrNull()?.message)
    }

    /** The home-cleaning token is fetched by unionId and mobile; a mobile that does not match fails. */
    @Test fun homeCleaningTokenByUnionIdAndMobile() = runBlocking {
        val jq = InvoiceTitleWrapper(stub.create(JqApiService::class.java), 8)
        assertTrue(jq.fetchTitlePair("wxu-0002", "13800000002").getOrThrow().isNotBlank())
        assertEquals("未找到分销账号", jq.fetchTitlePair("wxu-0002", "13800000003").exceptionOrNull()?.message)
    }
}
