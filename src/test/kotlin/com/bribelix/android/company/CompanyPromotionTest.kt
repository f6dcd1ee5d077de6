/*
 * Loads the promotion settings through PromotionViewModel over the stub back-end and compares the
 * loaded state with a direct read from the repository. It then saves one switch flipped through
 * the view model and reads it back, and finally clears. The view model and the direct reads share
 * one PromotionRemoteDataSource over one stub, so a save through the view model shows up in the
 * next direct read.
 */
package com.bribelix.android.company

import android.app.Application
import app.billing.data.PromotionRemoteDataSource
import app.company.state.clear
import app.company.state.saveOrganizationSetting
import com.bribelix.android.company.viewmodel.PromotionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Promotion system settings through PromotionViewModel against the stub back-end. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CompanyPromotionTest {
    private val stub = CompanyStub()
    private val repository = PromotionRemoteDataSource(stub.api())

    @After fun stop() = stub.stop()

    @Test fun promotionSettingsLoadSaveTheOrganisationSettingAndClear() {
        val vm = PromotionViewModel(repository)
        // Waits until loading is over and the posts have arrived, so the compared switch fields
        // come from the back-end.
        val loaded = settle(vm.uiState) { !it.isLoading && it.posts.isNotEmpty() }
        val stored = runBlocking { repository.getOrganizationSetting() }.getOrThrow().data.detail
        // The two switches land in their own fields.
        assertEquals(stored.restartCount, loaded.restartCount)
        assertEquals(stored.includeJiaqing, loaded.includeJiaqing)
        assertTrue(loaded.relations.isNotEmpty())

        // Saves the loaded state with only restartCount inverted. The next line reads the setting
        // back through the repository, not the view model, so the assertion checks what the stub
        // stored.
        runBlocking { vm.saveOrganizationSetting(loaded.copy(restartCount = !stored.restartCount)) }
        assertEquals(!stored.restartCount, runBlocking { repository.getOrganizationSetting() }.getOrThrow().data.detail.restartCount)

        runBlocking { vm.clear() }
        // After clear, the state must settle out of loading with no error.
        assertEquals(null, settle(vm.uiState) { !it.isLoading }.error)
    }
}
