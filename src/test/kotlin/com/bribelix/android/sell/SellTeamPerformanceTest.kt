/*
 * This test checks that the team performance loader, called as a plain function with date-range
 * holders, fills the view model from the stub back-end. No Compose rule is used; the test only
 * reads the view model's state once loading ends.
 */
package com.bribelix.android.sell

import androidx.compose.runtime.mutableStateOf
import app.sell.repository.SellRepository
import app.sell.ui.LoadTeamPerformanceEffect
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.TeamPerformanceViewModel
import java.util.Calendar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** 分队业绩 (route team_performance) against the stubs/ back-end: the screen's loader fills the view model. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SellTeamPerformanceTest {
    private var stub: StubApi? = null

    @After fun stop() { stub?.stop() }

    /** The range's team report and its totals arrive in the state the screen reads. */
    @Test fun teamPerformanceLoadsTheTeamsOfTheRange() {
        val s = StubApi("13800000001", "admin123").also { stub = it }
        val vm = TeamPerformanceViewModel(SellRepository(s.create(SellApiService::class.java), s.create(CapitalApiService::class.java), s.create(OrderApiService::class.java)))
        // Calendar.getInstance keeps the current time of day and set changes only the date. The
        // range from 2025 to 2030 is wide enough to take in the stub's records.
        val start = Calendar.getInstance().apply { set(2025, Calendar.JANUARY, 1) }
        val end = Calendar.getInstance().apply { set(2030, Calendar.DECEMBER, 31) }
        // The loader is called directly, outside any composition, with the range wrapped in state
        // holders as the screen would hold them.
        LoadTeamPerformanceEffect(vm, mutableStateOf(start), mutableStateOf(end))
        StubApi.awaitMain { !vm.performance.value.isLoading }
        val state = vm.performance.value
        assertEquals(null, state.error)
        assertTrue(state.teamReport.isNotEmpty())
        // The total must equal the sum of the teams' received money within 0.005, which allows for
        // floating-point rounding in the sum.
        assertEquals(state.teamReport.sumOf { it.receivedMoney }, state.totalReceived, 0.005)
    }
}
