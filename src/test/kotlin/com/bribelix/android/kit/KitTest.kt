/*
 * Renders the shared UI components one at a time inside a bare ComponentActivity and checks how
 * each one reacts to clicks, touch, the clock or the locale. Each test records callbacks in local
 * counters or lists and asserts them afterwards. Where a test switches a mutableStateOf flag
 * partway through, it calls waitForIdle so the component recomposes before the next action.
 */
package com.bribelix.android.kit

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.sp
import amount.AmountTextComposable
import app.components.PrimaryButton
import app.core.DateAndCsvUtils
import app.ui.dialog.iBestDialog
import app.invoice.InvoiceTitleWrapper
import app.refresh.pullRefresh
import actionsheet.ActionSheet
import actionsheet.ActionSheetItem
import actionsheet.ActionSheetOptions
import app.ui.text.navBar
import avatar.AvatarWithDefaults
import androidx.compose.ui.test.click
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.onRoot
import app.ui.compose.ColumnContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeDown
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.onLast
import app.imagepreview.IBestImagePreview
import java.util.Locale
import toast.AppContext
import toast.showToasts
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import textfield.IBestField
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

/** The shared kit: the nav bar's back row, the tabs' selection, the field's clear button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KitTest {
    /**
     * An Android compose rule is used because some tests need the activity itself: its back
     * dispatcher, and a context for the CSV export.
     */
    @get:Rule val rule = createAndroidComposeRule<ComponentActivity>()

    @Test fun navBarStartRowGoesBackUnlessGivenAnAction() {
        var backs = 0
        var clicks = 0
        // The callback is registered on the UI thread and created enabled, so every system back
        // press reaches it and is counted in backs.
        rule.runOnUiThread {
            rule.activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() { backs++ }
            })
        }
        var custom by mutableStateOf(false)
        rule.setContent {
            // While custom is false, onStartClick is null, and the start row is expected to fall
            // back to a system back press.
            navBar(title = "标题", startText = "返回", onStartClick = if (custom) ({ clicks++ }) else null)
        }
        rule.onNodeWithText("返回").performClick()
        // The first click must reach the back dispatcher exactly once.
        assertEquals(1, backs)
        custom = true
        // Waits for the recomposition that hands the lambda to navBar; without it, the next click
        // would still see null.
        rule.waitForIdle()
        rule.onNodeWithText("返回").performClick()
        // backs stays at 1 while clicks rises to 1, which proves that a given action replaces the
        // back press.
        assertEquals(1, backs)
        assertEquals(1, clicks)
    }

    @Test fun tabsReportOnlyAChangeOfTab() {
        val changes = mutableListOf<String>()
        rule.setContent {
            // value stays "0" for the whole test, so only a tap on another tab should be reported.
            IBestTabs(options = listOf(FilterOption("0", "全部"), FilterOption("1", "待确认")), value = "0", onValueChange = { changes += it })
        }
        rule.onNodeWithText("全部").performClick()
        rule.onNodeWithText("待确认").performClick()
        // The tap on 全部, the tab already selected, reports nothing; the tap on 待确认 reports its key
        // "1".
        assertEquals(listOf("1"), changes)
    }

    @Test fun fieldClearsOnlyWhenEditable() {
        val values = mutableListOf<String>()
        var readOnly by mutableStateOf(false)
        rule.setContent {
            IBestField(value = "12", onValueChange = { values += it }, label = "数量", readOnly = readOnly)
        }
        // The clear control is found by its text "clear". A single click must report exactly one
        // empty string.
        rule.onNodeWithText("clear").performClick()
        assertEquals(listOf(""), values)
        readOnly = true
        rule.waitForIdle()
        // Once the field is read-only, the clear control must not be shown at all.
        rule.onNodeWithText("clear").assertDoesNotExist()
    }

    @Test fun amountTextReadsTheAmountAsNumberOrText() {
        rule.setContent {
            AmountTextComposable(amount = "1234.5", fontSize = 14.sp)
            // Covers the two ways in: a string amount and a numeric num with its own text size.
            AmountTextComposable(num = 0.125, textSize = 13.sp)
        }
        rule.onNodeWithText("¥1234.50").assertExists()
        // 1234.5 is padded to two decimals. 0.125 is exact in binary, so ¥0.13 shows that the tie
        // is rounded up rather than to even.
        rule.onNodeWithText("¥0.13").assertExists()
    }

    @Test fun amountTextKeepsItsDotUnderACommaLocale() {
        val locale = Locale.getDefault()
        // The German default locale writes decimals with a comma; the amount must still use a dot.
        Locale.setDefault(Locale.GERMANY)
        try {
            rule.setContent { AmountTextComposable(amount = 1234.5) }
            rule.onNodeWithText("¥1234.50").assertExists()
        } finally {
            // Restores the earlier default even if the assertion fails, so later tests run under
            // their usual locale.
            Locale.setDefault(locale)
        }
    }

    @Test fun previewOfOneImageSwipesWithoutFailing() {
        rule.setContent { IBestImagePreview(visible = true, onClose = {}, images = listOf("file:///photo.jpg")) }
        // A visible preview can add a root of its own, so the swipe goes to the last root. The
        // test passes as long as swiping with a single image throws nothing.
        rule.onAllNodes(isRoot()).onLast().performTouchInput { swipeLeft() }
        rule.waitForIdle()
    }

    @Test fun primaryButtonTakesNoClickWhileLoading() {
        var clicks = 0
        var loading by mutableStateOf(false)
        rule.setContent { PrimaryButton(text = "保存设置", isLoading = loading, onClick = { clicks++ }) }
        rule.onNodeWithText("保存设置").performClick()
        loading = true
        rule.waitForIdle()
        rule.onNodeWithText("保存设置").performClick()
        // The click made while loading is ignored, so only the first one counts.
        assertEquals(1, clicks)
    }

    @Test fun csvExportWritesHeaderRowsAndTotal() {
        val path = runBlocking {
            DateAndCsvUtils.altInstance.exportCsvFile(rule.activity, "报表", listOf("姓名", "金额"), listOf(listOf("张\"三", "1.50")), listOf("合计", "1.50"))
        }.getOrThrow()
        // The expected text starts with a byte order mark. Every field is quoted, and the embedded
        // quote in 张"三 is doubled. Rows are joined by \n with the total row last, and there is no
        // trailing newline.
        assertEquals("\uFEFF\"姓名\",\"金额\"\n\"张\"\"三\",\"1.50\"\n\"合计\",\"1.50\"", File(path).readText())
    }

    @Test fun dialogConfirmsThenCancelCloses() {
        var shown by mutableStateOf(true)
        var confirms = 0
        rule.setContent {
            iBestDialog(show = shown, onDismiss = { shown = false }, title = "提示", message = "确定要删除该结算卡吗", onConfirm = { confirms++ })
        }
        // Confirming must not close the dialog: the 取消 lookup that follows needs it still on
        // screen.
        rule.onNodeWithText("确定").performClick()
        assertEquals(1, confirms)
        // 取消 goes through onDismiss, which sets shown to false, so after recomposition the message
        // must be gone.
        rule.onNodeWithText("取消").performClick()
        rule.waitForIdle()
        rule.onNodeWithText("确定要删除该结算卡吗").assertDoesNotExist()
    }

    @Test fun toastShowsThenGoesAfterItsDuration() {
        rule.setContent { AppContext.showToasts() }
        // The toast is raised on the UI thread, and the showToasts host set above displays it.
        rule.runOnUiThread { InvoiceTitleWrapper.showSuccess(AppContext.context, "保存成功") }
        rule.onNodeWithText("保存成功").assertExists()
        // Advances the virtual clock by 2100 ms, so the toast's duration must have run out by
        // then.
        rule.mainClock.advanceTimeBy(2100)
        rule.onNodeWithText("保存成功").assertDoesNotExist()
    }

    @Test fun pullingTheListDownPastTheIndicatorRefreshes() {
        var refreshes = 0
        rule.setContent {
            val listState = rememberLazyListState()
            // The list shares its LazyListState with pullRefresh, so the pull can tell whether the
            // list is at its top.
            pullRefresh(enabled = false, onRefresh = { refreshes++ }, listState = listState) {
                LazyColumn(Modifier.fillMaxSize().testTag("list"), state = listState) { items(3) { Text("行$it") } }
            }
        }
        // Drags from just below the top edge to the bottom over 600 ms, far enough past the
        // indicator to trigger a refresh.
        rule.onNodeWithTag("list").performTouchInput { swipeDown(startY = top + 10f, endY = bottom, durationMillis = 600) }
        rule.waitForIdle()
        // One pull must trigger exactly one refresh.
        assertEquals(1, refreshes)
    }

    @Test fun actionSheetHandsOnThePickedItemAndCloses() {
        var shown by mutableStateOf(true)
        var picked: String? = null
        rule.setContent {
            ActionSheet(
                show = shown,
                onClose = { shown = false },
                options = ActionSheetOptions(
                    title = "选择图片",
                    actions = listOf(ActionSheetItem("从相册选择", value = "gallery"), ActionSheetItem("拍照", value = "camera")),
                    onSelect = { item, _ -> picked = item.value },
                ),
            )
        }
        rule.onNodeWithText("拍照").performClick()
        rule.waitForIdle()
        // onSelect hands over the picked item's value, here "camera".
        assertEquals("camera", picked)
        // The other action is gone, which shows that the sheet closed after the pick.
        rule.onNodeWithText("从相册选择").assertDoesNotExist()
    }

    @Test fun navBarFormsTakeTheBackAndEndClicks() {
        var backs = 0
        var exports = 0
        rule.setContent {
            navBar(title = "人货报表", onBack = { backs++ }, actionText = "导出", showActionText = true, onAction = { exports++ })
        }
        // The back control has no text in this form, so it is tapped by position: 30 by 20 pixels
        // from the root's top left.
        rule.onRoot().performTouchInput { click(Offset(30f, 20f)) }
        rule.onNodeWithText("导出").performClick()
        assertEquals(1, backs)
        assertEquals(1, exports)
    }

    @Test fun columnContentDrawsTheFormItsHostCalls() {
        val piece = object : ColumnContent {
            @Composable override fun invoke(scope: ColumnScope) { Text("列内容") }
        }
        // The Column passes its own scope in, so the piece draws as one of the column's children.
        rule.setContent { Column { piece.invoke(this) } }
        rule.onNodeWithText("列内容").assertExists()
    }

    @Test fun avatarWithoutPictureShowsTheName() {
        // With no painter, the avatar is expected to show the name instead.
        rule.setContent { AvatarWithDefaults(painter = null, name = "张") }
        rule.onNodeWithText("张").assertExists()
    }
}
