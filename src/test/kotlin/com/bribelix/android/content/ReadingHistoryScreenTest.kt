/*
 * Shows ReadingHistoryScreen on a ReadingHistoryViewModel built over the signed-in back-end. It
 * idles the main looper until the history holds two items, then checks that both titles render.
 * @After only stops the back-end.
 */
package com.bribelix.android.content

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavController
import app.ui.screens.ReadingHistoryScreen
import com.bribelix.android.content.api.ContentApiService
import com.bribelix.android.content.viewmodel.ReadingHistoryViewModel
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The reading-history screen loads on entry and lists what the salesman read (stub: C1 text, C3 video). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReadingHistoryScreenTest {
    @get:Rule val rule = createComposeRule()
    private val stub = StubApi("13800000002", "sales123")

    @After fun stop() = stub.stop()

    @Test fun showsTheReadContent() {
        val vm = ReadingHistoryViewModel(stub.create(ContentApiService::class.java))
        rule.setContent { ReadingHistoryScreen(NavController(LocalContext.current), vm) }
        // Waits for exactly two entries, the text and video reads, before asserting; waitForIdle
        // then lets Compose draw the list.
        StubApi.awaitMain { vm.historyFlow.value.contentList.size == 2 }
        rule.waitForIdle()
        rule.onNodeWithText("洗洁精的正确用量").assertExists()
        rule.onNodeWithText("洗衣液使用演示").assertExists()
    }
}
