package com.bribelix.android.sell

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.compose.content.FileStatus
import app.compose.content.IBestUploaderFile
import app.sell.state.SuccessMessage2
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel
import java.io.File
import kotlinx.coroutines.flow.StateFlow
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.runtime.MutableState
import androidx.compose.ui.test.hasScrollToNodeAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasAnyDescendant
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import toast.ToastMessage
import stubs.backend.Store.eq
import toast.AppContext
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.performScrollTo
import com.bribelix.android.content.StartedApp
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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

/** The merchant pages' jobs in the started app: the merchant page is opened by its route (no menu reaches it yet). */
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
        // The toast holder is JVM-wide: an earlier test's message is no answer of this one.
        @Suppress("UNCHECKED_CAST") (AppContext.context.target as MutableState<Any?>).value = null
    }

    @After fun stop() = StartedApp.stop(server)

    /** 余额变动 shows the fund trace's cents as yuan with cents (12345 → 123.45). */
    @Test fun balanceChangesShowYuanWithCents() {
        store.all("fundTraces").add(Store.o("id", "FT9", "userId", 1, "type", "1", "balanceType", "2", "balanceChange", -12345,
            "balanceBefore", 120000, "balanceAfter", 107655, "createdAt", Store.now()))
        val app = openMerchant("余额变动")
        app.tap("余额变动", "-123.45")
        compose.onNodeWithText("-123.45").assertExists()
        compose.onNodeWithText("1076.55").assertExists()
    }

    /**
     * 入网申请记录 names each record's merchant and labels it by the state table: an audit's status, or a key state that opens the record's note;
     * a record awaiting its notice (status 15) sends it by SMS and says so.
     */
    @Test fun applicationRecordsShowTheirStateLabels() {
        fun record(no: String, vararg states: Any?) = store.all("merchantApplications").add(Store.merge(Store.o("id", "MA$no", "applyNo", "AP$no",
            "applyType", 5, "applyMsg", "", "applySignUrl", "", "userId", 1, "shopId", "100", "orgId", "1", "status", 10, "createdAt", Store.now()), Store.o(*states)))
        record("9", "auditStatus", "RISK_APPROVING")
        record("8", "auditStatus", "PROCESSING", "applyState", "HAND_ENTERING_KEY", "beizhu", "请录入支付密钥")
        record("7", "status", 15)
        val app = openMerchant("风控审中")
        compose.onNodeWithText("风控审中").assertExists()
        // One card a record (MerchantApplicationScreen.kt's): its number lies above its state, the card's footer.
        assertTrue(compose.onNodeWithText("AP9").fetchSemanticsNode().boundsInRoot.bottom < compose.onNodeWithText("风控审中").fetchSemanticsNode().boundsInRoot.top)
        // Each record's card (MerchantApplicationScreen.kt's) names its merchant: the shop's holder and merchant number.
        assertTrue(compose.onAllNodesWithText("王经理").fetchSemanticsNodes().isNotEmpty())
        assertTrue(compose.onAllNodesWithText("M10000001").fetchSemanticsNodes().isNotEmpty())
        compose.onNodeWithText("待录入密钥").performScrollTo().performClick()
        app.run(300)
        assertEquals("请录入支付密钥", ShadowToast.getTextOfLatestToast())
        // The list is scrolled to the third record's button.
        compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText("获取短信通知"))
        compose.onNodeWithText("获取短信通知").performClick()
        app.await("the notice's toast") { ShadowToast.getTextOfLatestToast() == "通知发送成功" }
        assertEquals("已提醒(8)", Store.s(store.get("merchantApplications", "applyNo", "AP7"), "applyMsg"))
    }

    /** A record awaiting signing (APPLY_NO_SET) that carries a note shows the note's button and its 签约 button. */
    @Test fun applicationAwaitingSigningWithANoteOffersSigning() {
        store.all("merchantApplications").add(Store.o("id", "MA6", "applyNo", "AP6", "applyType", 5, "applyMsg", "", "applySignUrl", "",
            "userId", 1, "shopId", "100", "orgId", "1", "status", 30, "createdAt", Store.now(),
            "auditStatus", "APPLICATION_APPROVING", "applyState", "APPLY_NO_SET", "beizhu", "请完成签约"))
        openMerchant("查看批注")
        // The record's 签约 button lies in the note button's row.
        val notes = compose.onAllNodesWithText("查看批注").fetchSemanticsNodes().map { it.boundsInRoot }
        assertTrue(compose.onAllNodes(hasText("签约") and hasClickAction()).fetchSemanticsNodes()
            .any { sign -> notes.any { sign.boundsInRoot.center.y in it.top..it.bottom } })
    }

    /**
     * 私户提现's two uploaders pick through the page's picker (MerchantApplicationScreen's getImageFromGallery): each
     * picked photo goes up into the uploader tapped, and 确定 sends both. 确定 with no photo first warns 请上传合作协议,
     * and only once: the success toasts 申请成功 alone.
     */
    @Test fun privateWithdrawUploadsThePagePickedPhotos() {
        // The graph's 日常工具 page (the app's graph, so the page's view model can be read), then its menus.
        val app = StartedApp(compose, server, "13800000001", "admin123")
        app.open("tools", "收益管理")
        app.tap("收益管理", "提成账户")
        app.tapCell("提成账户", "私户提现")
        app.tap("私户提现", "开通私户提现")
        val vm = ViewModelProvider(app.nav.currentBackStackEntry!!)[MerchantApplicationViewModel::class.java]
        app.await("a tap on 确定") { runCatching { compose.onNodeWithText("确定").performClick() }.isSuccess }
        app.await("the agreement's warning") { ShadowToast.getTextOfLatestToast() == "请上传合作协议" }
        val shown = ShadowToast.shownToastCount()
        app.tap("私户提现", "开通私户提现")
        fun pick(name: String, into: StateFlow<List<IBestUploaderFile>>) {
            // The first uploader still empty: its add slot (the stand-in icon font draws the glyph's name).
            compose.onAllNodesWithText("photograph")[0].performClick()
            app.run(200)
            val photo = File(app.activity.cacheDir, name).apply { writeBytes(byteArrayOf(-1, -40, -1, -32)) }
            val launched = shadowOf(app.activity).nextStartedActivityForResult
            shadowOf(app.activity).receiveResult(launched.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
            app.await("$name's upload") { into.value.singleOrNull()?.status == FileStatus.DONE }
        }
        pick("agreement.jpg", vm.imageState)
        pick("order.jpg", vm.contractState)
        val urls = listOf(vm.imageState.value.single().url, vm.contractState.value.single().url)
        assertTrue(urls.toString(), urls.all { it!!.startsWith(server + "files/") } && urls[0] != urls[1])
        compose.onNodeWithText("确定").performClick()
        app.await { store.find("merchantApplications", "applyType", 3) != null }
        app.await { vm.statusState.value is SuccessMessage2 }
        app.run(500)
        assertEquals(listOf(shown + 1, "申请成功"), listOf(ShadowToast.shownToastCount(), ShadowToast.getTextOfLatestToast()))
        val sent = store.find("merchantApplications", "applyType", 3).getAsJsonObject("attachments")
        assertEquals(urls, listOf(sent.get("agreementPhotoUrl").asString, sent.get("systemScreenshotUrl").asString))
    }

    private fun toast() = ((AppContext.context.target as MutableState<*>).value as? ToastMessage)?.message

    /** Opens a form's picker field by its label (a tap at its centre lands in the read-only text field). */
    private fun StartedApp.pick(label: String, next: String) {
        compose.onNode(hasText(label) and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        await(next)
    }

    /** Taps the 确定 of the picker titled [title] (the dialog that opened it has its own). */
    private fun confirm(title: String) = compose.onNode(hasText("确定") and hasAnyAncestor(hasAnyDescendant(hasText(title))
        and !hasAnyDescendant(hasText("新建私户结算卡")) and !hasAnyDescendant(hasText("新建公户结算卡")))).performClick()

    /** 日常工具 → 收益管理 → 提成账户 (the merchant application page); waits until [next] shows. */
    private fun openMerchant(next: String): StartedApp {
        com.bribelix.android.start.signIn(server, "13800000001", "admin123")
        val app = StartedApp(compose, "员工心声")
        app.tap("日常工具", "收益管理")
        app.tapCell("提成账户", next)
        return app
    }

    private fun openAccount(): StartedApp {
        val app = openMerchant("资金账户")
        app.tap("资金账户", "账户信息")
        return app
    }

    /** Scrolls the account page to [text] once it is there (the cards load after the account). */
    private fun StartedApp.scrollTo(text: String) =
        await { runCatching { compose.onNode(hasScrollToNodeAction()).performScrollToNode(hasText(text)) }.isSuccess }

    /** Scrolls the account page to [text] (its card sections lie below the fold) and taps it; waits until [next] shows. */
    private fun StartedApp.scrollTap(text: String, next: String) {
        scrollTo(text)
        // The placed one: a section left by the list's last frame may linger unplaced.
        val nodes = compose.onAllNodesWithText(text)
        nodes[nodes.fetchSemanticsNodes().indexOfFirst { it.boundsInRoot.width > 0 }].performClick()
        await(next)
    }

    /**
     * 资金账户: the private card's form warns of its first empty field, then binds the card with its picked bank; the
     * seeded public card is deleted after its confirmation and a new one bound with its bank, city and branch.
     */
    @Test fun managerBindsPublicAndPrivateSettlementCards() {
        val app = openAccount()
        app.scrollTo("6222000012345678901")
        app.scrollTap("新建", "新建私户结算卡")
        compose.onNodeWithText("确定").performClick()
        assertEquals("请输入开户人", toast())
        val fields = compose.onAllNodes(hasSetTextAction())
        listOf("李明", "110101199001011234", "6217000012345678").forEachIndexed { i, text -> fields[i].performTextInput(text) }
        app.pick("开户银行:", "请选择银行")
        confirm("请选择银行")
        app.await("中国工商银行")
        compose.onNodeWithText("确定").performClick()
        app.await("6217000012345678")
        // Adding a card reloads the account too: the page draws its sections again once that is back.
        app.run(500)
        app.await("6217000012345678")
        assertTrue(app.shows("6217000012345678"))
        val person = store.where("bankCards") { eq(it, "userId", 1) && eq(it, "kind", "1") }.single()
        assertEquals(listOf("李明", "110101199001011234", "ICBC"), listOf("realName", "identityNum", "bankCode").map { person.get(it).asString })

        // The first 删除 is the public card's.
        app.scrollTo("公户结算卡")
        compose.onAllNodesWithText("删除")[0].performClick()
        app.await("确定要删除该结算卡吗")
        compose.onNodeWithText("确定").performClick()
        app.await("暂无公户结算卡")
        assertTrue(app.shows("暂无公户结算卡"))
        assertEquals(null, store.find("bankCards", "id", "C2"))
        app.scrollTap("新建", "新建公户结算卡")
        compose.onNode(hasSetTextAction()).performTextInput("6222000099998888")
        app.pick("开户银行:", "请选择银行")
        confirm("请选择银行")
        app.pick("开户行地区:", "北京市")
        compose.onAllNodesWithText("北京市")[0].performClick()
        app.run(300)
        compose.onAllNodesWithText("北京市")[1].performClick()
        app.run(300)
        confirm("北京市")
        app.await("北京市 北京市")
        app.pick("支行名称:", "请选择支行")
        confirm("请选择支行")
        app.await("工商银行北京朝阳支行")
        compose.onNodeWithText("确定").performSemanticsAction(SemanticsActions.OnClick)
        app.run(500)
        app.await("6222000099998888")
        assertTrue(app.shows("6222000099998888"))
        val company = store.where("bankCards") { eq(it, "userId", 1) && eq(it, "kind", "2") }.single()
        assertEquals(listOf("ICBC", "工商银行北京朝阳支行", "110100"), listOf("bankCode", "branchName", "areaCode").map { company.get(it).asString })
    }

    /**
     * 资金账户 shows the shop's payment permissions; 提现 to the public card refuses more than the available balance,
     * then books the amount: the balance drops and 提现记录 lists it as 处理中.
     */
    @Test fun managerWithdrawsToTheSettlementCard() {
        val app = openAccount()
        app.await("支付权限")
        assertTrue(listOf("结算到公户", "结算到私户", "私户结算手续费", "自己承担", "记得维护本人的公户和私户银行卡信息").all { app.shows(it) })
        app.scrollTap("提现", "提现金额:")
        compose.onNode(hasSetTextAction()).performTextInput("5000")
        compose.onNodeWithText("确定").performClick()
        app.await { toast() == "可用余额不足" }
        assertEquals("可用余额不足", toast())
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("123.45")
        compose.onNodeWithText("确定").performClick()
        app.await { store.all("transfers").isNotEmpty() }
        assertEquals(120000L - 12345, store.get("merchants", "userId", 1).get("availableBalance").asLong)
        app.await("￥1076.55")
        compose.onNodeWithText("￥1076.55").assertExists()
        app.scrollTap("提现记录", "处理中")
        compose.onNodeWithText("处理中").assertExists()
        // The record's body is the first commit's ComposableLambdaHolder4: amount, bank and state side by side.
        compose.onNodeWithText("银行").assertExists()
    }

    /**
     * 证件录入 opens the company and legal-person form; the shop has a merchant number, so its save reads 保存并重新入网.
     * The empty form's save stops at the first check and stores no licence.
     */
    @Test fun companyFormChecksBeforeSaving() {
        val app = openMerchant("证件录入")
        app.tap("证件录入", "企业开户及法人信息登记")
        app.await("保存并重新入网")
        // The 法人信息 card is the first commit's legalPersonContent: the name, the ID number, the two ID photos.
        listOf("法人姓名", "身份证正面", "身份证反面").forEach { compose.onNodeWithText(it).performScrollTo().assertExists() }
        // 营业执照类型 is the first commit's pair of radio items (ScreenComposables index 1): the form's 企业公司, then the tapped 个体工商.
        compose.onNode(hasText("企业公司") and isSelected()).performScrollTo().assertExists()
        compose.onNodeWithText("个体工商").performClick()
        app.await("个体工商 chosen") { app.shows(hasText("个体工商") and isSelected()) }
        compose.onNode(hasText("企业公司") and isSelected()).assertDoesNotExist()
        compose.onNodeWithText("保存并重新入网").performScrollTo().performClick()
        app.await { ShadowToast.getTextOfLatestToast() == "请填写公司名称" }
        assertTrue(store.all("merchantLicences").isEmpty())
        // A field is checked as it is typed: the error card lists the phone number's error.
        val hint = compose.onNodeWithText("请输入联系人手机号码").performScrollTo().fetchSemanticsNode().boundsInRoot.top
        compose.onNode(hasSetTextAction() and SemanticsMatcher("the field at its hint") { it.boundsInRoot.top == hint }).performTextInput("12345")
        app.await("联系人手机号码格式不正确", substring = true)
    }
}
