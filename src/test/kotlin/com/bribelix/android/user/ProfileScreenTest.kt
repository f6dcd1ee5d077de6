package com.bribelix.android.user

import android.app.Application
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.baseurl.AppConfigStore
import app.baseurl.SessionStore
import app.core.SalesDataProvider
import app.login.UserInfoSuccess
import app.login.ui.ProfileScreen
import app.sell.repository.FinanceRepository
import app.sell.repository.SellRepository
import app.user.UserPreferences
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.FeeAccountApiService
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.api.WalletApiService
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.ProfileBindingViewModel
import com.bribelix.android.user.viewmodel.ProfileFinanceViewModel
import com.bribelix.android.user.viewmodel.ProfileViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Profile tab (route profile): the screen shows the signed-in user as api/user/info returns it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProfileScreenTest {
    @get:Rule val compose = createComposeRule()
    private val stub = StubApi("13800000003", "sales123")

    @After fun stop() = stub.stop()

    @Test fun profileShowsTheSignedInUser() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val prefs = UserPreferences(context)
        val users = stub.create(UserApiService::class.java)
        val profile = ProfileViewModel(users, prefs, AppConfig(context, SessionStore(context)), SalesDataProvider(AppConfigStore(context), prefs))
        // ProfileScreen takes its view models from the owner's factory, as Hilt would hand them.
        val owner = object : ViewModelStoreOwner, HasDefaultViewModelProviderFactory {
            override val viewModelStore = ViewModelStore()
            override val defaultViewModelProviderFactory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                    ProfileViewModel::class.java -> profile
                    ProfileBindingViewModel::class.java -> ProfileBindingViewModel(users)
                    else -> ProfileFinanceViewModel(
                        FinanceRepository(users, stub.create(WalletApiService::class.java), stub.create(FeeAccountApiService::class.java)),
                        SellRepository(stub.create(SellApiService::class.java), stub.create(CapitalApiService::class.java), stub.create(OrderApiService::class.java))
                    )
                } as T
            }
        }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { ProfileScreen(rememberNavController()) }
        }
        settle(profile.userInfoState) { it is UserInfoSuccess && it.userInfo.nickName.isNotEmpty() }
        compose.onNodeWithText("张伟").assertExists()
        compose.onNodeWithText("ID: 3").assertExists()
    }
}
