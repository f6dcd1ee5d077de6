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

/** Company and legal-person licence (J21): the bank list and the area tree load on creation; an empty form is not submitted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyLegalPersonTest {
    private val stub = StubApi("13800000001", "admin123")

    @After fun stop() = stub.stop()

    private fun viewModel(): CompanyLegalPersonViewModel {
        val order = stub.create(OrderApiService::class.java)
        return CompanyLegalPersonViewModel(
            SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), order),
            stub.create(ContentApiService::class.java), order, ApplicationProvider.getApplicationContext())
    }

    @Test fun banksAndAreasLoadOnCreation() {
        val vm = viewModel()
        StubApi.awaitMain { vm.bankFlow.value !is BankLoadState.Loading && vm.areaFlow.value !is AreaLoadState.Loading }
        assertTrue((vm.bankFlow.value as BankLoadState.BankListSuccess).banks.isNotEmpty())
        assertTrue((vm.areaFlow.value as AreaLoadState.Success).areas.isNotEmpty())
    }

    @Test fun anEmptyFormAsksForTheCompanyName() {
        val vm = viewModel()
        vm.submit()
        assertEquals(MessageState.ErrorMessage("请填写公司名称"), vm.messageFlow.value)
    }
}
