package com.bribelix.android.growth

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavController
import app.api.ConfigApi
import app.defaults.PromotionWarningSuccess
import app.growth.ui.PromotionWarningScreen
import app.repository.DashboardRepository
import com.bribelix.android.content.StubApi
import com.bribelix.android.growth.viewmodel.PromotionWarningViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The promotion warning screen lists who reached the default amount (40万), as the stub reports them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PromotionWarningScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi()

    private val scopes = mutableListOf<kotlinx.coroutines.CoroutineScope>()

    @After fun stop() {
        scopes.forEach { it.cancel() }
        coil.Coil.imageLoader(ApplicationProvider.getApplicationContext()).shutdown()
        coil.Coil.reset()
        stub.stop()
    }

    @Test fun listsWhoReachedTheAmount() {
        val vm = PromotionWarningViewModel(DashboardRepository(stub.create(ConfigApi::class.java)))
        scopes += vm.viewModelScope
        rule.setContent { PromotionWarningScreen(NavController(LocalContext.current), vm) }
        StubApi.awaitMain { vm.warningStateFlow.value is PromotionWarningSuccess }
        rule.waitForIdle()
        val state = vm.warningStateFlow.value as PromotionWarningSuccess
        rule.onNodeWithText("40万").assertExists()
        rule.onNodeWithText("共${state.total}人").assertExists()
        state.items.take(3).forEach { rule.onNodeWithText("${it.nickName}（${it.userName}）").assertExists() }
    }
}
