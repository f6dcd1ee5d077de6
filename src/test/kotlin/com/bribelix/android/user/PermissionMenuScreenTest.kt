package com.bribelix.android.user

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import androidx.test.core.app.ApplicationProvider
import app.user.UserPreferences
import com.bribelix.android.company.CompanyStub
import org.junit.After
import org.junit.Assert.assertEquals
import app.sell.repository.SellRepository
import app.sell.ui.BattleRecordDialog
import com.bribelix.android.company.api.OrderApiService
import com.bribelix.android.content.StubApi
import com.bribelix.android.sell.api.CapitalApiService
import com.bribelix.android.sell.api.SellApiService
import com.bribelix.android.sell.viewmodel.SellViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A permission of the permission menu whose tap opens a dialog, not a route (the menu itself runs from the started app: ShellStartTest). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PermissionMenuScreenTest {
    @get:Rule val compose = createComposeRule()
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val stub = CompanyStub("13800000004", "store123")

    @After fun stop() = stub.stop()

    /** The battle report (dq:wx:battle) loads the teams' figures of the month and lists each team with its turnover,
     *  below the top list and the day's figures. */
    @Test fun battleReportListsTheTeams() {
        val sell = SellViewModel(SellRepository(stub.api<SellApiService>(), stub.api<CapitalApiService>(), stub.api<OrderApiService>()), UserPreferences(context))
        compose.setContent { BattleRecordDialog(onDismissRequest = {}, model = sell) }
        StubApi.awaitMain { sell.teamsState().teamList.isNotEmpty() || sell.teamsState().error != null }
        val teams = sell.teamsState().teamList
        assertEquals(listOf("总部", "城东一队", "西北出差队"), teams.map { it.teamName })
        compose.waitForIdle()
        // The teams follow the top list and the day's figures.
        compose.onNode(hasScrollToNodeAction()).performTouchInput { swipeUp() }
        compose.onNodeWithText("城东一队").assertExists()
        compose.onNodeWithText(teams.first { it.teamName == "城东一队" }.totalOrder).assertExists()
    }
}
