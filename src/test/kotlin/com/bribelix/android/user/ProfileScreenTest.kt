package com.bribelix.android.user

import android.app.Application
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasSetTextAction
import android.os.Looper
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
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
import app.user.UserInfo
import com.google.gson.Gson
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
import kotlinx.coroutines.job
import androidx.lifecycle.viewModelScope
import org.junit.Assert.assertEquals
import stubs.backend.StubBackend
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

    /** The view models a test made: the test ends once their coroutines have. */
    private val models = mutableListOf<ViewModel>()

    @After fun stop() {
        // The view models' DataStore saves run their edits on the main thread: a save left pending here would hold
        // the (JVM-wide) user DataStore's writer, and the next test's save would wait for it for ever.
        StubApi.awaitMain { models.all { it.viewModelScope.coroutineContext.job.children.none() } }
        stub.stop()
    }

    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = UserPreferences(context)

    /** Shows ProfileScreen signed in on [api] (the user stored as the login stores him) until the server's user [nickName] has loaded; its view models come from the owner's factory, as Hilt would hand them. */
    private fun showProfile(api: StubApi, nickName: String): ProfileViewModel {
        val users = api.create(UserApiService::class.java)
        // Stored off the main thread while the main looper runs (view model coroutines on it may be reading the same store).
        val stored = CoroutineScope(Dispatchers.IO).launch { prefs.saveUserInfo(Gson().fromJson(Gson().toJson(users.getUserInfo(null).body()!!.data), UserInfo::class.java)) }
        StubApi.awaitMain { stored.isCompleted }
        val profile = ProfileViewModel(users, prefs, AppConfig(context, SessionStore(context)), SalesDataProvider(AppConfigStore(context), prefs))
        models += profile
        // hiltViewModel() finds the view models already in the owner's store (a plain test activity has no Hilt factory).
        val owner = object : ViewModelStoreOwner {
            override val viewModelStore = ViewModelStore()
            val factory = object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
                    ProfileViewModel::class.java -> profile
                    ProfileBindingViewModel::class.java -> ProfileBindingViewModel(users)
                    else -> ProfileFinanceViewModel(
                        FinanceRepository(users, api.create(WalletApiService::class.java), api.create(FeeAccountApiService::class.java)),
                        SellRepository(api.create(SellApiService::class.java), api.create(CapitalApiService::class.java), api.create(OrderApiService::class.java))
                    )
                }.also { models += it } as T
            }
        }
        listOf(ProfileViewModel::class.java, ProfileBindingViewModel::class.java, ProfileFinanceViewModel::class.java)
            .forEach { ViewModelProvider(owner.viewModelStore, owner.factory)[it] }
        compose.setContent {
            CompositionLocalProvider(LocalViewModelStoreOwner provides owner) { ProfileScreen(rememberNavController()) }
        }
        settle(profile.userInfoState) { it is UserInfoSuccess && it.userInfo.nickName == nickName }
        compose.waitForIdle()
        return profile
    }

    /** A salesman's page: his user, and his master and post from api/user/{id}. */
    @Test fun profileShowsTheSignedInUser() {
        showProfile(stub, "张伟")
        compose.onNodeWithText("张伟").assertExists()
        compose.onNodeWithText("ID: 3").assertExists()
        awaitText("李娜")
        compose.onNodeWithText("李娜").assertExists()
        compose.onNodeWithText("初级业务员").assertExists()
    }

    /** A move to a new master that his old master asked for: accepting it binds the new master, and the card shows him. */
    @Test fun acceptingTheMoveBindsTheNewMaster() {
        val user = StubBackend.at(stub.baseUrl).store.find("users", "userId", 3)
        user.addProperty("newParentUserId", 1)
        user.addProperty("transferStatus", 1)
        showProfile(stub, "张伟")
        awaitText("师傅变更中")
        compose.onNodeWithText("同意").performScrollTo().performClick()
        awaitText("王经理")
        compose.onNodeWithText("王经理").assertExists()
        assertEquals(1L, user.get("parentUserId").asLong)
    }

    /** A manager's page counts his posts (api/content/user/stats). */
    @Test fun managerSeesHisPostCount() {
        val manager = StubApi("13800000001", "admin123")
        try {
            showProfile(manager, "王经理")
            val posts = hasText("2") and hasText("我的帖子")
            val end = System.currentTimeMillis() + 10_000
            while (compose.onAllNodes(posts).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            compose.onNode(posts).assertExists()
        } finally {
            manager.stop()
        }
    }

    private fun awaitText(text: String) {
        val end = System.currentTimeMillis() + 10_000
        while (compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Waited 10 s for $text")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** The bind form sends the phone as the master's user name and the name as his nick name. */
    @Test fun bindingAMasterPostsPhoneAndName() {
        val store = StubApi("13800000004", "store123")
        try {
            showProfile(store, "赵敏")
            compose.onNodeWithText("去绑定").performClick()
            val fields = compose.onAllNodes(hasSetTextAction())
            fields[0].performTextInput("13800000001")
            fields[1].performTextInput("王经理")
            compose.onAllNodesWithText("确定")[0].performClick()
            compose.onAllNodesWithText("确定").onLast().performClick()
            val users = store.create(UserApiService::class.java)
            val end = System.currentTimeMillis() + 10_000
            while (runBlocking { users.getUserDetail("4").body()?.data?.parent?.userId } != 1) {
                shadowOf(Looper.getMainLooper()).idle()
                check(System.currentTimeMillis() < end) { "master not bound" }
                Thread.sleep(20)
            }
        } finally {
            store.stop()
        }
    }
}
