/*
 * Renders the body returned by PrivacyPolicyContent inside a Column, taps its two buttons and
 * records which callback each tap reaches.
 */
package com.bribelix.android.dialog

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import app.dialog.PrivacyPolicyContent
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The privacy consent dialog's body: each button reaches only its own callback. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PrivacyPolicyContentTest {
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun rejectAndAgreeReachTheirOwnCallbacks() {
        val calls = mutableListOf<String>()
        // The first callback gets a tag and a second value, and only the tag is recorded. Any call
        // to it would add an entry and break the exact list below.
        val content = PrivacyPolicyContent({ tag, _ -> calls += tag }, { calls += "reject" }, { calls += "agree" })
        rule.setContent { Column { content(this) } }
        rule.onNodeWithText("拒绝并退出").performClick()
        rule.onNodeWithText("同意").performClick()
        // Order and count both matter. A button that fired two callbacks, or the wrong one, would
        // change this list.
        assertEquals(listOf("reject", "agree"), calls)
    }
}
