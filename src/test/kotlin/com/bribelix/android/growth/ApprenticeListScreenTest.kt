package com.bribelix.android.growth

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavController
import androidx.test.core.app.ApplicationProvider
import app.growth.ui.ApprenticeListScreen
import app.user.UserPreferences
import apprentice.ApprenticeRepository
import com.bribelix.android.company.api.CompanyApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import com.bribelix.android.user.api.UserApiService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import session.UserSessionManager

/** The apprentice list screen shows the salesman's apprentices the stub returns. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApprenticeListScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    private val scopes = mutableListOf<kotlinx.coroutines.CoroutineScope>()

    @After fun stop() {
        scopes.forEach { it.cancel() }
        coil.Coil.imageLoader(ApplicationProvider.getApplicationContext()).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun listsTheApprentices() {
        val vm = ApprenticeListViewModel(ApprenticeRepository(stub.create(UserApiService::class.java)),
            UserSessionManager(UserPreferences(ApplicationProvider.getApplicationContext()), stub.create(CompanyApiService::class.java)))
        scopes += vm.viewModelScope
        rule.setContent { ApprenticeListScreen(NavController(LocalContext.current), vm) }
        StubApi.awaitMain { vm.apprenticeList.value.size == 3 && !vm.isLoading.value }
        rule.waitForIdle()
        vm.apprenticeList.value.forEach { rule.onNodeWithText(it.userName).assertExists() }
    }
}
