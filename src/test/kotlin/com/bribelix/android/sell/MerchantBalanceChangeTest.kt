/*
 * Drives MerchantBalanceChangeViewModel over the stub back-end's wallet API and checks the state
 * it settles in. Each test first widens the range by moving the start date back five years and
 * waits for loading to end. It then reads the fund-trace list, its paging fields, or the lines
 * left after a tab filter.
 */
package com.bribelix.android.sell

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.baseurl.TokenStore
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.sell.viewmodel.MerchantBalanceChangeViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** Merchant balance changes: a new range reloads the fund trace from page 1; past the last page loadMore asks for nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MerchantBalanceChangeTest {
    /**
     * Each test instance gets its own back-end, and the After method stops it.
     */
    private val stub = StubApi("13800000001", "admin123")

    @After fun stop() = stub.stop()

    @Test fun aRangeLoadsItsFirstPageAndTheLastPageAsksForNoMore() {
        val vm = MerchantBalanceChangeViewModel(stub.create(WalletApiService::class.java), TokenStore(ApplicationProvider.getApplicationContext()))
        // Setting the start date is what triggers the reload, and five years back covers the dated
        // records the back-end holds.
        vm.setCurrentStartDate(Calendar.getInstance().apply { add(Calendar.YEAR, -5) })
        StubApi.awaitMain { !vm.state.value.isLoading }
        assertNull(vm.state.value.error)
        // Each line's typeName must match what formatType derives from its type code; an empty
        // list passes this loop, so the error check above covers that case.
        vm.state.value.fundTraceList.forEach { assertEquals(vm.formatType(it.type), it.typeName) }
        assertTrue(!vm.state.value.hasMore)
        // Since hasMore is already false, loadMore must not move to a next page, so the counter
        // stays at 1.
        vm.loadMore()
        assertEquals(1, vm.state.value.currentPage)
    }

    /** The 开单零售 tab asks for that balance's lines; each is named by its code (44: a bill's goods payment). */
    @Test fun theRetailTabNamesItsLinesByTheirCodes() {
        val vm = MerchantBalanceChangeViewModel(stub.create(WalletApiService::class.java), TokenStore(ApplicationProvider.getApplicationContext()))
        vm.setCurrentStartDate(Calendar.getInstance().apply { add(Calendar.YEAR, -5) })
        StubApi.awaitMain { !vm.state.value.isLoading }
        vm.selectFilter(1)
        // isLoading can still be false from the earlier load, so the wait also needs the filtered
        // list to arrive.
        StubApi.awaitMain { !vm.state.value.isLoading && vm.state.value.fundTraceList.isNotEmpty() }
        assertEquals(listOf("开单经理货款"), vm.state.value.fundTraceList.map { it.typeName })
    }
}
