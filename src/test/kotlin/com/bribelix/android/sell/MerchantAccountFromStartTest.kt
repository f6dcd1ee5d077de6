package com.bribelix.android.sell

import android.os.Looper
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.experimental.LazyApplication
import stubs.backend.Store
import stubs.backend.StubBackend

/** The merchant pages' jobs (issue 24) in the started app: the merchant page is opened by its route (no menu reaches it yet). */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class MerchantAccountFromStartTest {
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    private val server = StubBackend.start(0)
    private val store get() = StubBackend.at(server).store

    @Before fun settle() {
        shadowOf(Looper.getMainLooper()).idle()
        Snapshot.sendApplyNotifications()
    }

    @After fun stop() = StartedApp.stop(server)

    /** 余额变动 shows the fund trace's cents as yuan with cents (12345 → 123.45). */
    @Test fun balanceChangesShowYuanWithCents() {
        store.all("fundTraces").add(Store.o("id", "FT9", "userId", 1, "type", "1", "balanceType", "2", "balanceChange", -12345,
            "balanceBefore", 120000, "balanceAfter", 107655, "createdAt", Store.now()))
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("merchant_application", "余额变动")
        app.tap("余额变动", "-123.45")
        compose.onNodeWithText("-123.45").assertExists()
        compose.onNodeWithText("1076.55").assertExists()
    }

    /** 入网申请记录 labels each record by the state table: an audit's status, or a key state that opens the record's note. */
    @Test fun applicationRecordsShowTheirStateLabels() {
        fun record(no: String, vararg states: Any?) = store.all("merchantApplications").add(Store.merge(Store.o("id", "MA$no", "applyNo", "AP$no",
            "applyType", 5, "applyMsg", "", "applySignUrl", "", "userId", 1, "shopId", "100", "orgId", "1", "status", 10, "createdAt", Store.now()), Store.o(*states)))
        record("9", "auditStatus", "RISK_APPROVING")
        record("8", "auditStatus", "PROCESSING", "applyState", "HAND_ENTERING_KEY", "beizhu", "请录入支付密钥")
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("merchant_application", "风控审中")
        compose.onNodeWithText("风控审中").assertExists()
        compose.onNodeWithText("待录入密钥").performScrollTo().performClick()
        app.run(300)
        assertEquals("请录入支付密钥", ShadowToast.getTextOfLatestToast())
    }
}
