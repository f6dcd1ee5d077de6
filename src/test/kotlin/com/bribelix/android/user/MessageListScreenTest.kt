/*
 * Shows the message centre screen, waits for the user's messages to load, then scrolls to the
 * first unread message and taps it. The stub's message list is polled for up to 15 seconds until
 * that message reads as read. Between polls the main looper is idled so the tap's work can run.
 * The test then checks the read flag both on the server and in the view model's state. The stub is
 * stopped after each test.
 */
package com.bribelix.android.user

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.navigation.compose.rememberNavController
import app.invoice.InvoiceTitleWrapper
import app.login.MessagesSuccess
import app.login.ui.MessageListScreen
import com.bribelix.android.company.settle
import com.bribelix.android.content.StubApi
import com.bribelix.android.user.api.UserApiService
import com.bribelix.android.user.viewmodel.MessageListViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Message centre (message_list): the screen shows the user's messages from the stub; tapping an unread one marks it read there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageListScreenTest {
    @get:Rule val compose = createComposeRule()
    /**
     * Every call in the test goes through this stub session for the given account.
     */
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun showsMessagesAndMarksTheTappedOneRead() {
        val users = stub.create(UserApiService::class.java)
        val vm = MessageListViewModel(InvoiceTitleWrapper(users))
        compose.setContent { MessageListScreen(rememberNavController(), vm) }
        // settle returns the flow's value once the predicate holds, so the cast to MessagesSuccess
        // only fails if loading never succeeds.
        val loaded = settle(vm.messageStateFlow) { it is MessagesSuccess } as MessagesSuccess
        // Throws if the stub holds no unread message, since the rest of the test needs one.
        val unread = loaded.messages.first { it.isRead == 0 }
        compose.waitForIdle()
        compose.onNodeWithText(loaded.messages.first().title).assertExists()

        // The unread message may sit below the first screenful, so the list is scrolled to it
        // before the tap.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText(unread.title))
        compose.onNodeWithText(unread.title).performClick()
        val end = System.currentTimeMillis() + 15_000
        // Re-fetches the whole list each time and picks the tapped message by id.
        fun readOnServer() = runBlocking { users.getMessageList().body()!!.data.list.first { it.id == unread.id }.isRead }
        // Loops until the server reports it read or the deadline passes.
        while (readOnServer() == 0 && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(20) }
        assertEquals(1, readOnServer())
        // The view model must update its own copy too, not only the server.
        assertEquals(1, (vm.messageStateFlow.value as MessagesSuccess).messages.first { it.id == unread.id }.isRead)
    }
}
