/*
 * Renders PromotionSystemCard from a UserPromotionViewModel that is fed by a stub back-end signed
 * in as 13800000002. The user id is fetched from that back-end and saved into UserPreferences
 * first, because the view model reads the user from those preferences. Once the state leaves
 * PendingState, the test reads the loaded detail and expects the card to show its target post
 * name.
 */
package com.bribelix.android.growth

import android.app.Application
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.test.core.app.ApplicationProvider
import app.billing.data.PromotionRemoteDataSource
import app.growth.ui.PromotionSystemCard
import app.login.PendingState
import app.login.SuccessState
import app.user.UserInfo
import app.user.UserPreferences
import com.bribelix.android.company.api.PromotionApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.UserPromotionViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My promotion (user_promotion): the screen's card shows the signed-in user's promotion progress. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPromotionScreenTest {
    @get:Rule val rule = createComposeRule()
    /**
     * Each test instance gets its own stub API session as the salesman account, and stop() ends it
     * after the test.
     */
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun cardShowsTheTargetPost() {
        val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
        // Fetches the signed-in account's real userId, so the saved preferences point at a user
        // the back-end knows. The !! calls make a missing body or missing data fail the test right
        // away.
        val userId = runBlocking { stub.create(UserApiService::class.java).getUserInfo().body()!!.data!!.userId }
        runBlocking {
            // Saves the preferences before the view model is built, so the load sees this user id
            // and the "salesman" values.
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "", "", "", "", false, userId, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        val vm = UserPromotionViewModel(prefs, PromotionRemoteDataSource(stub.create(PromotionApiService::class.java)))
        // The card gets the current promotions state, plus a callback that calls
        // loadPromotionProcess; the test never calls that load itself.
        rule.setContent { PromotionSystemCard(vm.promotions.collectAsState().value) { vm.loadPromotionProcess() } }
        // Compares by identity with the PendingState singleton, so the wait ends on any other
        // state, a failure included.
        StubApi.awaitMain { vm.promotions.value !== PendingState.INSTANCE }
        // If the load ended in anything other than SuccessState, this cast throws and the test
        // fails.
        val detail = (vm.promotions.value as SuccessState).detail
        // A null targetPostName is expected to show as 无. Using onFirst lets the text appear more
        // than once without failing the match.
        rule.onAllNodesWithText(detail.targetPostName ?: "无").onFirst().assertExists()
    }
}
