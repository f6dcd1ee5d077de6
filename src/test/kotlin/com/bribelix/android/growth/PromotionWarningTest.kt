package com.bribelix.android.growth

import android.app.Application
import app.api.ConfigApi
import app.defaults.PromotionWarningLoading
import app.defaults.PromotionWarningSuccess
import app.defaults.loadPromotionWarning
import app.repository.DashboardRepository
import com.bribelix.android.content.StubApi
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Promotion warning: the ViewModel loads the achieved list above its amount threshold through DashboardRepository. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionWarningTest {
    private val stub = StubApi()

    @After fun stop() = stub.stop()

    @Test fun loadsListAboveThreshold() {
        val vm = PromotionWarningViewModel(DashboardRepository(stub.create(ConfigApi::class.java)))
        StubApi.awaitMain { vm.warningStateFlow.value != PromotionWarningLoading }
        val first = vm.warningStateFlow.value as PromotionWarningSuccess
        assertTrue(first.items.all { it.totalMoney >= 400000L })
        assertEquals(first.items.size, first.total)

        // A lower threshold lists everyone with sales, so at least as many.
        vm.loadPromotionWarning(1)
        StubApi.awaitMain { (vm.warningStateFlow.value as? PromotionWarningSuccess)?.let { it !== first } == true }
        val all = vm.warningStateFlow.value as PromotionWarningSuccess
        assertTrue(all.total > 0 && all.total >= first.total)
    }
}
