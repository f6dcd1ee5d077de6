/*
 * Submits the merchant's corporate-payment application by invoking UiAction kind 22 with an
 * order-upload list and an agreement-upload list. The test then checks the view model's
 * statusState and the merchantApplications record (applyType 3) stored by the StubBackend at the
 * stub's base URL. The view model is built when the test instance is created, over a
 * SellRepository of three services, ContentApiService and the application context, so each test
 * gets a fresh one.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.test.core.app.ApplicationProvider
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import app.sell.repository.SellRepository
import app.sell.state.ErrorResult8
import app.sell.state.SuccessMessage2
import app.sell.state.TaxRow
import app.sell.state.LoadingResult
import app.ui.compose.UiAction
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The merchant's corporate-payment application (UiAction kind 22): both uploads, then api/merchant/enterprisePay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantApplicationSubmitTest {
    // 13800000001 is a registered merchant.
    private val stub = StubApi()
    private val vm = MerchantApplicationViewModel(
        SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), stub.create(OrderApiService::class.java)),
        stub.create(ContentApiService::class.java), ApplicationProvider.getApplicationContext()
    )

    @After fun stop() = stub.stop()

    /**
     * Builds an upload that is already finished, carrying only its URL and DONE status.
     */
    private fun done(url: String) = IBestUploaderFile(url = url, status = FileStatus.DONE)

    private fun submit(orders: List<IBestUploaderFile>, agreements: List<IBestUploaderFile>) =
        UiAction(vm, mutableStateOf(orders), mutableStateOf(agreements), 22)()

    @Test fun bothUploadsAreSent() {
        submit(listOf(done("https://files/order.png")), listOf(IBestUploaderFile(status = FileStatus.UPLOADING), done("https://files/agreement.png")))
        // settle waits past TaxRow.INSTANCE and any LoadingResult, so the result compared is the
        // request's final status.
        assertEquals(SuccessMessage2("申请成功"), settle(vm.statusState) { it !== TaxRow.INSTANCE && it !is LoadingResult })
        val sent = StubBackend.at(stub.baseUrl).store.find("merchantApplications", "applyType", 3).getAsJsonObject("attachments")
        assertEquals("https://files/agreement.png", sent.get("agreementPhotoUrl").asString)
        assertEquals("https://files/order.png", sent.get("systemScreenshotUrl").asString)
    }

    @Test fun withoutAnAgreementNothingIsSent() {
        submit(emptyList(), emptyList())
        // The status is read at once, without settle: the test expects the missing-agreement check
        // to set the error before any request starts.
        assertEquals(ErrorResult8("请上传合作协议"), vm.statusState.value)
        assertEquals(null, StubBackend.at(stub.baseUrl).store.find("merchantApplications", "applyType", 3))
    }
}
