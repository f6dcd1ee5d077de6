/*
 * Checks that UserPromotionViewModel loads the promotion process of the user stored in
 * UserPreferences. It reads the signed-in user's id from the stub and stores a salesman UserInfo
 * carrying that id. It then builds the view model over PromotionRemoteDataSource and waits until
 * its state leaves PendingState. Last, it asserts the detail belongs to that user.
 */
package com.bribelix.android.user

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.billing.data.PromotionRemoteDataSource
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
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** My promotion: UserPromotionViewModel loads the stored user's promotion process through PromotionRemoteDataSource. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UserPromotionTest {
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun loadsProcessOfStoredUser() {
        val prefs = UserPreferences(ApplicationProvider.getApplicationContext())
        // Taken from the stub, not a literal, so the test follows whichever user this account maps
        // to.
        val userId = runBlocking { stub.create(UserApiService::class.java).getUserInfo().body()!!.data!!.userId }
        runBlocking {
            prefs.saveUserInfo(UserInfo("", null, "salesman", "", "", "", "", "", "", "", false, userId, false, false, "", "", 0, listOf("salesman"), "", "0"))
        }
        val vm = UserPromotionViewModel(prefs, PromotionRemoteDataSource(stub.create(PromotionApiService::class.java)))
        // Any non-pending state ends the wait; if it is not SuccessState, the cast below fails the
        // test.
        StubApi.awaitMain { vm.promotions.value !== PendingState.INSTANCE }
        assertEquals(userId, (vm.promotions.value as SuccessState).detail.userId)
    }
}
