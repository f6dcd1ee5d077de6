/*
 * Hosts submitLetterScreen in a NavHost next to a mailbox route that only renders a marker text.
 * The test types a letter and taps the submit button, then waits on the view model until it
 * reports the letter as submitted. It checks the server's copy and the success dialog's text, and
 * expects 确定 to navigate to the mailbox route.
 */
package com.bribelix.android.mailbox

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ui3.submitLetterScreen
import com.bribelix.android.content.StubApi
import com.bribelix.android.mailbox.api.MailboxApiService
import com.bribelix.android.mailbox.viewmodel.SubmitLetterViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Writing a letter on the submit_letter screen posts it; the success dialog names its number and 确定 goes back to the mailbox. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SubmitLetterScreenTest {
    @get:Rule val compose = createComposeRule()
    private val writer = StubApi("13800000002", "sales123")

    @After fun stop() = writer.stop()

    @Test fun submittingPostsTheLetterAndReturnsToTheMailbox() {
        // The view model is built outside the NavHost, so the test can read its state after
        // submitting.
        val vm = SubmitLetterViewModel(writer.create(MailboxApiService::class.java))
        compose.setContent {
            val nav = rememberNavController()
            NavHost(nav, startDestination = "submit_letter") {
                composable("submit_letter") { submitLetterScreen(nav, vm) }
                // The mailbox route renders only a marker text, which lets arrival there be
                // checked.
                composable("mailbox") { Text("mailbox page") }
            }
        }
        // onNode requires the screen to have exactly one text field.
        compose.onNode(hasSetTextAction()).performTextInput("仓库周末能否发货？")
        // Matching the Button role picks the button over any other 提交信件 text. Scrolling first
        // reaches the button when it sits below the visible area.
        compose.onNode(hasText("提交信件") and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)).performScrollTo().performClick()
        StubApi.awaitMain { vm.state.value.submitted }
        val letterNo = vm.state.value.letterNo!!
        val mine = runBlocking { writer.create(MailboxApiService::class.java).getMyLetters().body()!!.data!!.list }
        // The server holds the typed content under the letter number the view model reported.
        assertEquals("仓库周末能否发货？", mine.first { it.letterNo == letterNo }.content)
        // The success dialog names that same number.
        compose.onNodeWithText("您的信件已提交成功，编号：$letterNo").assertExists()
        compose.onNodeWithText("确定").performClick()
        // 确定 must navigate to the mailbox route.
        compose.onNodeWithText("mailbox page").assertExists()
    }
}
