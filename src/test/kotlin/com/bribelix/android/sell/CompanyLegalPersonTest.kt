/*
 * Builds CompanyLegalPersonViewModel over StubApi services, with one OrderApiService instance
 * shared by SellRepository and the model itself. The tests observe it only through its flows: the
 * bank and area states after creation, the message state after submit, and the upload state and
 * legal-person state after an ID photo is picked through CompanyImagePicked.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.sell.repository.SellRepository
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import state.AreaLoadState
import state.BankLoadState
import state.MessageState

/** Company and legal-person licence: the bank list and the area tree load on creation; an empty form is not submitted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyLegalPersonTest {
    private val stub = StubApi("13800000001", "admin123")

    /**
     * Each test's StubApi is stopped after it runs.
     */
    @After fun stop() = stub.stop()

    private fun viewModel(): CompanyLegalPersonViewModel {
        // The same service instance is passed twice: into SellRepository and directly into the
        // view model.
        val order = stub.create(OrderApiService::class.java)
        return CompanyLegalPersonViewModel(
            SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), order),
            stub.create(ContentApiService::class.java), order, ApplicationProvider.getApplicationContext())
    }

    @Test fun banksAndAreasLoadOnCreation() {
        val vm = viewModel()
        // Waits until both flows leave Loading, whether they end in success or error. The casts
        // below then fail the test if either ended in another state.
        StubApi.awaitMain { vm.bankFlow.value !is BankLoadState.Loading && vm.areaFlow.value !is AreaLoadState.Loading }
        assertTrue((vm.bankFlow.value as BankLoadState.BankListSuccess).banks.isNotEmpty())
        assertTrue((vm.areaFlow.value as AreaLoadState.Success).areas.isNotEmpty())
    }

    @Test fun anEmptyFormAsksForTheCompanyName() {
        val vm = viewModel()
        // Submitting a freshly created model means every form field is still empty.
        vm.submit()
        // The value is read without waiting, so submit must set this message before it returns.
        assertEquals(MessageState.ErrorMessage("请填写公司名称"), vm.messageFlow.value)
    }

    /** 证件录入: a picked ID-card photo is uploaded to common/upload and its URL fills the legal person's front image. */
    @Test fun aPickedIdCardPhotoIsUploaded() {
        val vm = viewModel()
        // Writes a small file into the cache directory so there is a file Uri to pick.
        val photo = java.io.File(ApplicationProvider.getApplicationContext<android.app.Application>().cacheDir, "id-front.jpg").apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
        // The mutable state selects which image slot the pick fills; the picker callback is then
        // invoked with the file's Uri and null.
        app.sell.ui.CompanyImagePicked(androidx.compose.runtime.mutableStateOf(app.sell.state.ImageSourceType.LEGAL_PERSON_ID_FRONT), vm)(android.net.Uri.fromFile(photo), null)
        // Waits for errorState to reach either an upload success or a type error. Either one ends
        // the wait, and on a type error the cast below fails the test.
        val done = com.bribelix.android.company.settle(vm.errorState) { it is app.sell.state.ImageUploadSuccess || it is app.sell.state.ImageTypeError }
        val url = (done as app.sell.state.ImageUploadSuccess).imageUrl
        // The returned URL must lie under the stub's own base URL followed by files/.
        assertTrue(url.startsWith(stub.baseUrl + "files/"))
        // The same URL must have landed in the legal person's state as the front image.
        assertEquals(url, vm.legalPersonFlow.value.legalPersonIdFrontImage)
    }
}
