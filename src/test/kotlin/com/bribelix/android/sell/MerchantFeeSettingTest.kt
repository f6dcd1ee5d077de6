/*
 * Loads the organisation's fee setting through MerchantFeeSettingViewModel, edits the form's
 * fields as the screen would, and saves. It then reads the setting back from the API directly, so
 * each assertion checks what the back-end stored rather than the ViewModel's copy. Amounts are
 * typed in yuan and must arrive in fen.
 */
package com.bribelix.android.sell

import android.app.Application
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.MerchantFeeSettingViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Merchant fee setting: the form's switch, threshold and amount are saved in fen through the app's ViewModel. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantFeeSettingTest {
    private val stub = StubApi("13800000001", "admin123")

    @After fun stop() = stub.stop()

    @Test fun savesTheEditedSettingInFen() {
        val api = stub.create(WalletApiService::class.java)
        val vm = MerchantFeeSettingViewModel(api)
        vm.loadSettings()
        // Waiting here keeps the loaded values from landing on top of the edits below.
        StubApi.awaitMain { !vm.state.value.isLoading }
        vm.updateStatus(true)
        vm.updateMinAmount("50")
        vm.updateRechargeAmount("100.5")
        vm.saveSettings()
        // The wait ends on success or on an error, so a failed save ends it at once and the next
        // line reports it.
        StubApi.awaitMain { vm.state.value.saveSuccess || vm.state.value.error != null }
        assertNull(vm.state.value.error)
        val saved = runBlocking { api.getOrganizationFeeSetting().body()!!.data.detail }
        assertEquals(1, saved.status)
        // "50" yuan is 50 × 100 = 5000 fen, "100.5" yuan is 10050 fen, and the switch turned on is
        // stored as status 1.
        assertEquals(5000.0, saved.feeMin, 0.0)
        assertEquals(10050.0, saved.feeMoney, 0.0)
    }

    /** 0.29 and 1.13 yuan are saved as 29 and 113 fen, not one fen short. */
    @Test fun savesCentAmountsExactly() {
        val api = stub.create(WalletApiService::class.java)
        val vm = MerchantFeeSettingViewModel(api)
        vm.loadSettings()
        StubApi.awaitMain { !vm.state.value.isLoading }
        vm.updateMinAmount("0.29")
        vm.updateRechargeAmount("1.13")
        vm.saveSettings()
        StubApi.awaitMain { vm.state.value.saveSuccess || vm.state.value.error != null }
        assertNull(vm.state.value.error)
        val saved = runBlocking { api.getOrganizationFeeSetting().body()!!.data.detail }
        // In doubles 0.29 × 100 is 28.999999999999996 and 1.13 × 100 is 112.99999999999999, so a
        // conversion that truncates would store 28 and 112.
        assertEquals(29.0, saved.feeMin, 0.0)
        assertEquals(113.0, saved.feeMoney, 0.0)
    }
}
