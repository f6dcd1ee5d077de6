/*
 * Builds MerchantApplicationViewModel on a SellRepository and a content API, all served by one
 * stub back-end. It feeds the ViewModel two photo files through merchantImagePicked and waits for
 * each upload to finish. It then shows MerchantPrivateWithdrawDialog and presses 确定. Last it
 * checks the application the back-end stored: its two attachment URLs must be the ones the uploads
 * produced.
 */
package com.bribelix.android.sell

import android.app.Application
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.compose.content.FileStatus
import app.sell.repository.SellRepository
import app.sell.state.SuccessMessage2
import app.sell.state.TaxRow
import app.sell.state.LoadingResult
import app.sell.ui.MerchantPrivateWithdrawDialog
import app.sell.ui.merchantImagePicked
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** 私户提现: each picked photo is uploaded to common/upload and the dialog's confirm sends both URLs to api/merchant/enterprisePay. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantPrivateWithdrawTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Built at field init, so each test gets a fresh ViewModel tied to this instance's back-end.
     */
    private val vm = MerchantApplicationViewModel(
        SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), stub.create(OrderApiService::class.java)),
        stub.create(ContentApiService::class.java), context
    )

    @After fun stop() = stub.stop()

    private fun pick(name: String, agreement: Boolean) {
        // A four-byte file in the cache dir is enough content to upload; the name only tells the
        // two picks apart.
        val photo = File(context.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        // The flag picks the slot: true feeds imageState (the agreement photo), false feeds
        // contractState (the order photo).
        merchantImagePicked(vm, Uri.fromFile(photo).toString(), agreement)
        // settle waits until that slot holds exactly one file marked DONE, since single() needs
        // exactly one entry.
        settle(if (agreement) vm.imageState else vm.contractState) { it.single().status == FileStatus.DONE }
    }

    @Test fun pickedPhotosAreUploadedAndSubmitted() {
        pick("agreement.jpg", true)
        pick("order.jpg", false)
        compose.setContent { MerchantPrivateWithdrawDialog(vm, mutableStateOf(true), {}, mutableStateOf(true)) }
        compose.onNodeWithText("确定").performClick()
        // settle waits until statusState has left TaxRow.INSTANCE and any LoadingResult; the value
        // it ends on must be the 申请成功 success message.
        assertEquals(SuccessMessage2("申请成功"), settle(vm.statusState) { it !== TaxRow.INSTANCE && it !is LoadingResult })
        // applyType 3 picks out the application this dialog posts among the stored
        // merchantApplications.
        val sent = StubBackend.at(stub.baseUrl).store.find("merchantApplications", "applyType", 3).getAsJsonObject("attachments")
        assertEquals(vm.imageState.value.single().url, sent.get("agreementPhotoUrl").asString)
        assertEquals(vm.contractState.value.single().url, sent.get("systemScreenshotUrl").asString)
        // The agreement URL must lie under the back-end's files/ path, so it came from the upload
        // rather than the local file.
        assert(sent.get("agreementPhotoUrl").asString.startsWith(stub.baseUrl + "files/"))
    }
}
