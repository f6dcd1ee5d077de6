/*
 * Tests growth view models directly, without UI, against an in-process back-end logged in as the
 * default user or, in some tests, as another account. Each view model starts loading when it is
 * constructed, and awaitMain idles the main looper until its state flow holds a result. Expected
 * values are either fetched again from the same API or fixed seed data, such as the apprentice
 * ids. Tests that log in a second account stop it in finally, so that back-end ends even when an
 * assertion fails.
 */
package com.bribelix.android.growth

import android.app.Application
import app.api.ConfigApi
import app.defaults.PromotionWarningLoading
import app.defaults.PromotionWarningSuccess
import app.defaults.loadPromotionWarning
import app.repository.DashboardRepository
import androidx.test.core.app.ApplicationProvider
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.growth.viewmodel.GrowthViewModel
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.user.api.UserApiService
import app.defaults.ApprenticeListSuccess
import app.defaults.transferApprentice
import apprentice.ApprenticeRepository
import session.UserSessionManager
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import com.bribelix.android.growth.viewmodel.TripTeamStatsViewModel
import com.bribelix.android.sell.api.TripApiService
import kotlinx.coroutines.runBlocking
import com.bribelix.android.content.StubApi
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Growth jobs through their ViewModels and DashboardRepository against the stubs/ back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GrowthJobsTest {
    private val stub = StubApi()

    @After fun stop() = stub.stop()

    @Test fun growthMenuLoadsTodoCountForFirstRole() {
        val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
        runBlocking { prefs.saveUserInfo(UserInfo("", null, "manager", "", "", "", "100", "", "", "", false, 1, false, false, "", "", 0, listOf("manager"), "1", "0")) }
        val vm = GrowthViewModel(DashboardRepository(stub.create(ConfigApi::class.java)), prefs)
        // Waits for both the state to be set and the refresh to finish, so the compared value is
        // the final one.
        StubApi.awaitMain { vm.dashboardStateFlow.value != null && !vm._refreshing.value }
        // Fetched directly from ConfigApi for the same role. The view model's state must equal
        // this detail object.
        val expected = runBlocking { stub.create(ConfigApi::class.java).getTodoCount("manager").body()!!.data!!.detail }
        assertEquals(expected, vm.dashboardStateFlow.value)
    }

    @Test fun promotionWarningListsAboveThreshold() {
        val vm = PromotionWarningViewModel(DashboardRepository(stub.create(ConfigApi::class.java)))
        StubApi.awaitMain { vm.warningStateFlow.value != PromotionWarningLoading }
        val first = vm.warningStateFlow.value as PromotionWarningSuccess
        // Every listed total is at least 400000, the threshold the first load must apply. total
        // must equal the item count, so the list holds every match.
        assertTrue(first.items.all { it.totalMoney >= 400000L })
        assertEquals(first.items.size, first.total)

        // A lower threshold lists everyone with sales, so at least as many.
        vm.loadPromotionWarning(1)
        // Compared by identity, so the wait ends only when a new success object replaces the first
        // one.
        StubApi.awaitMain { (vm.warningStateFlow.value as? PromotionWarningSuccess)?.let { it !== first } == true }
        val all = vm.warningStateFlow.value as PromotionWarningSuccess
        assertTrue(all.total > 0 && all.total >= first.total)
    }

    @Test fun tripTeamStatsListsLeadersTeams() {
        // A trip leader account on its own back-end, stopped in finally.
        val leader = StubApi("13800000005", "trip123")
        try {
            val vm = TripTeamStatsViewModel(leader.create(TripApiService::class.java))
            // Requires loading done and teams present; a finished load with an empty list makes
            // this wait fail after 15 s.
            StubApi.awaitMain { !vm.statsStateFlow.value.isLoading && vm.statsStateFlow.value.teamList.isNotEmpty() }
            assertTrue(vm.statsStateFlow.value.teamList.isNotEmpty())
            assertEquals(null, vm.statsStateFlow.value.error)
        } finally {
            leader.stop()
        }
    }

    @Test fun apprenticeListAndTransfer() {
        val master = StubApi("13800000002", "sales123")
        try {
            val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
            val vm = ApprenticeListViewModel(ApprenticeRepository(master.create(UserApiService::class.java)),
                UserSessionManager(prefs, master.create(CompanyApiService::class.java)))
            // Waits for the load state to become a success, which holds the seeded apprentices
            // with user ids 3, 6 and 7 in that order.
            StubApi.awaitMain { vm._loadState.value is ApprenticeListSuccess }
            assertEquals(listOf(3, 6, 7), (vm._loadState.value as ApprenticeListSuccess).apprentices.map { it.userId })
            // The apprenticeList flow must carry the same ids in the same order as the load state.
            assertEquals(listOf(3, 6, 7), vm.apprenticeList.value.map { it.userId })

            val events = mutableListOf<Result<String>>()
            // Collection starts before transferApprentice so its result event is seen, and it is
            // cancelled once the wait is over.
            val collector = vm.viewModelScope.launch { vm.eventFlow.collect { events += it } }
            // Moves apprentice 3 to user 1. The wait then needs both the event and the row updated
            // to transferStatus 1.
            vm.transferApprentice(3, 1)
            StubApi.awaitMain { events.isNotEmpty() && vm.apprenticeList.value.first { it.userId == 3 }.transferStatus == 1 }
            collector.cancel()
            // single() requires exactly one event for the one transfer.
            assertTrue(events.single().isSuccess)
            assertEquals(1, vm.apprenticeList.value.first { it.userId == 3 }.newParentUserId)
        } finally {
            master.stop()
        }
    }
}
