/*
 * Drives the real LoginScreen in a bare NavHost against the in-process stub back-end, with a
 * LoginViewModel built by hand from a fresh StartGraph. logIn composes the screen and pumps frames
 * and the main looper until the captcha has loaded. It then asks the stub for that captcha's code
 * by its uuid, types mobile, password and code, taps 登录 and pumps until the expected text shows.
 * It returns the route current at that point, so each test can tell a navigation from a refusal
 * that stays on login.
 */
package com.bribelix.android.user

import android.app.Application
import androidx.compose.material3.Text
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.core.WeChatManager
import app.login.ui.LoginScreen
import app.user.UserPreferences
import com.bribelix.android.start.StartGraph
import com.bribelix.android.user.viewmodel.LoginViewModel
import android.os.Looper
import java.time.Duration
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import org.robolectric.Robolectric
import kotlinx.coroutines.Dispatchers
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.bribelix.android.start.StubServer
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The login route's screen: typing the account and the captcha it shows logs in and leaves for the user's page. */
@OptIn(androidx.compose.ui.test.ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoginScreenTest {
    // Effects run on the main dispatcher, as on a device (the rule's own dispatcher would resume them on
    // whatever thread wakes them, such as DataStore's, where navigation refuses to run).
    @get:Rule val compose = createEmptyComposeRule(Dispatchers.Main)
    /**
     * before() points bribelix.server at this test's back-end, so the StartGraph built later in
     * logIn is made after the setting; after() clears what the login stored.
     */
    @get:Rule val stub = StubServer()

    /** Runs the composition's frames and the main looper (viewModelScope) until [done] holds; fails after ten seconds naming [what]. */
    private fun pump(what: String, done: () -> Boolean) {
        // A wall-clock deadline, because the loop also waits on real threads, so virtual time
        // alone could not bound it.
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("Waited 10 s for $what")
            // Advancing the compose clock runs recompositions and effects; idling the shadow
            // looper runs the viewModelScope work posted to main, delayed tasks up to 50 ms
            // included.
            compose.mainClock.advanceTimeBy(50)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            // Gives the network and DataStore threads real time to answer before the next check.
            Thread.sleep(10)
        }
    }

    /** Logs in through the screen and waits until [outcome] shows. */
    private fun logIn(mobile: String, password: String, outcome: String, typed: (String) -> String = { it }): Pair<String?, StartGraph> {
        val context = ApplicationProvider.getApplicationContext<Application>()
        val g = StartGraph(context)
        val prefs = UserPreferences(context)
        val vm = LoginViewModel(g.userApi, g.tokenStore, prefs, WeChatManager(context, g.appConfig),
            g.configRepository, g.appConfig, g.push, g.baseUrls)
        lateinit var nav: NavHostController
        // setup() creates, starts and resumes the activity before the content is set.
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent {
            nav = rememberNavController()
            // Besides login, the two routes only show a text, so the outcome text shows which
            // route the screen navigated to.
            NavHost(nav, "login") {
                composable("login") { LoginScreen(nav, prefs, vm) }
                composable("forum") { Text("论坛") }
                composable("resigned_employee") { Text("已离职") }
            }
        }
        pump("the captcha") { vm.uiStateFlow.value.captchaData != null }
        // The stub keeps the code for each captcha uuid it issued, so the test types the right
        // code without reading the image.
        val code = stub.backend.captchaCode(vm.uiStateFlow.value.captchaData!!.uuid)
        // The fields come in composition order: mobile, password, captcha.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(mobile)
        fields[1].performTextInput(password)
        // typed can change the code: wrongCaptcha's { "x$it" } turns a code C into xC, which the
        // server refuses.
        fields[2].performTextInput(typed(code))
        compose.onNodeWithText("登录").performScrollTo().performClick()
        pump(outcome) { compose.onAllNodesWithText(outcome).fetchSemanticsNodes().isNotEmpty() }
        // Lets navigation settle before currentDestination is read.
        compose.waitForIdle()
        return nav.currentDestination?.route to g
    }

    @Test fun typedAccountAndCaptchaLogIn() {
        val (route, g) = logIn("13800000002", "sales123", "论坛")
        assertEquals("forum", route)
        compose.onNodeWithText("论坛").assertExists()
        assertTrue(!g.tokenStore.accessToken.isNullOrEmpty())
    }

    @Test fun resignedEmployeeIsSentToTheResignedPage() {
        assertEquals("resigned_employee", logIn("13800000006", "sales123", "已离职").first)
    }

    @Test fun malformedMobileIsRefusedBeforeAnyCall() {
        // Ten digits instead of eleven: the screen shows its own message and the route stays
        // login.
        assertEquals("login", logIn("1380000000", "sales123", "请输入正确的手机号").first)
        compose.onNodeWithText("请输入正确的手机号").assertExists()
    }

    @Test fun wrongCaptchaShowsTheServerReason() {
        assertEquals("login", logIn("13800000002", "sales123", "验证码错误") { "x$it" }.first)
        compose.onNodeWithText("验证码错误").assertExists()
    }
}
