package com.bribelix.android.sell

import android.app.Application
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.sell.repository.SellRepository
import app.sell.state.MerchantAccountSubmitState
import app.ui.compose.UiAction
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.MerchantAccountViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.StubBackend

/** The merchant account's delete confirm (UiAction kind 21): DELETE api/bankCard/{id}, then the dialog's card is cleared. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantAccountDeleteTest {
    private val stub = StubApi()
    private val vm = MerchantAccountViewModel(
        SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), stub.create(OrderApiService::class.java))
    )

    @After fun stop() = stub.stop()

    @Test fun deletingTheCardRemovesItAndClosesTheDialog() {
        val pending: MutableState<Any?> = mutableStateOf("C2")
        UiAction(vm, pending, "C2", 21)()
        assertEquals(MerchantAccountSubmitState.Success, settle(vm.submitState) { it != null && it != MerchantAccountSubmitState.Loading })
        StubApi.awaitMain { pending.value == null }
        assertNull(pending.value)
        assertNull(StubBackend.at(stub.baseUrl).store.find("bankCards", "id", "C2"))
    }

    @Test fun anotherUsersCardIsRefused() {
        val pending: MutableState<Any?> = mutableStateOf("C1")
        UiAction(vm, pending, "C1", 21)()
        assertEquals(MerchantAccountSubmitState.Error("银行卡不存在"), settle(vm.submitState) { it != null && it != MerchantAccountSubmitState.Loading })
        StubApi.awaitMain { pending.value == null }
        assertNull(pending.value)
    }
}
