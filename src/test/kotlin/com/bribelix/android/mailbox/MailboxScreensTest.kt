/*
 * Renders the mailbox list and the letter detail page with view models that talk to the stub
 * back-end as the salesman. Each test waits with StubApi.awaitMain until data or nodes appear and
 * then asserts on them. Every view model is kept in models so stop() can cancel its
 * viewModelScope, because view models built directly are never cleared by a store.
 */
package com.bribelix.android.mailbox

import android.app.Application
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.mailbox.ui.LetterDetailPage
import app.mailbox.ui.MailboxScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.mailbox.api.MailboxApiService
import com.bribelix.android.mailbox.viewmodel.LetterDetailViewModel
import com.bribelix.android.mailbox.viewmodel.MailboxViewModel
import kotlinx.coroutines.cancel
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The salesman's mailbox lists his letter; its detail page shows the letter's facts and text. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MailboxScreensTest {
    // Effects run on the main dispatcher, as on a device: the detail page loads in its effect, which awaitMain then drives.
    @get:Rule val rule = createComposeRule(Dispatchers.Main)
    private val writer = StubApi("13800000002", "sales123")
    /**
     * Tracks the view models each test creates, so their coroutines can be cancelled once the test
     * ends.
     */
    private val models = mutableListOf<ViewModel>()

    /**
     * Cancels the scopes before stopping the back-end, so no load keeps running against a stopped
     * server.
     */
    @After fun stop() { models.forEach { it.viewModelScope.cancel() }; writer.stop() }

    @Test fun mailboxListsMyLetters() {
        val vm = MailboxViewModel(writer.create(MailboxApiService::class.java)).also { models += it }
        // A bare NavController from the composition's context is enough, because this test never
        // navigates.
        rule.setContent { MailboxScreen(NavController(LocalContext.current), vm) }
        // Waits for letters and for isLoading to clear, so the list has finished loading.
        StubApi.awaitMain { vm.state.value.letters.isNotEmpty() && !vm.state.value.isLoading }
        // Lets the composition catch up with the loaded state before the node lookup.
        rule.waitForIdle()
        // single() fails if the list holds anything other than exactly one letter.
        rule.onNodeWithText(vm.state.value.letters.single().letterNo).assertExists()
    }

    @Test fun letterDetailShowsTheLetter() {
        val vm = LetterDetailViewModel(writer.create(MailboxApiService::class.java)).also { models += it }
        rule.setContent { LetterDetailPage(letterId = "1", onNavigateUp = {}, viewModel = vm) }
        // fetchSemanticsNodes returns an empty list instead of throwing, so the loop can poll
        // until the page shows the letter number.
        StubApi.awaitMain { rule.onAllNodesWithText("XX202612010001").fetchSemanticsNodes().isNotEmpty() }
        rule.onNodeWithText("XX202612010001").assertExists()
        // The letter's content must also be shown, taken from the state the page loaded.
        rule.onNodeWithText(vm.state.value.letter!!.content).assertExists()
    }
}
