/*
 * Acts as the app's root composable and owns the NavController. It shows a blocking upgrade dialog
 * while the config's force-upgrade flag is true, and re-runs a login check on each change of the
 * authenticated flag. It lays out a Scaffold whose bottom bar appears only on the four tab routes;
 * the content is whatever SplashScreenContent returns, invoked with the Scaffold padding.
 */
package app.ui3

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import app.baseurl.SessionStore
import app.navigation.BottomNavigationBar
import app.navigation.LoginCheckCoroutine
import app.navigation.SplashScreenContent
import app.repository.ConfigRepository
import app.ui.dialog.iBestDialog
import app.user.UserPreferences

@Composable
fun appNavigation(authStateManager: SessionStore, configRepository: ConfigRepository, userManager: UserPreferences) {
    val navController = rememberNavController()

    val context = LocalContext.current
    // Both flows start as false, so before their first emission the app counts as signed out and
    // not needing an upgrade.
    val authenticatedState = authStateManager.authenticatedFlow.collectAsState(initial = false) as State<Boolean>

    // 监听版本更新状态
    val needForceUpgrade by configRepository.configManager.forceUpgradeFlow.collectAsState(initial = false)

    // 强制升级弹窗
    if (needForceUpgrade) {
        // The empty onDismiss and dismissOnBackPress = false keep the dialog up for as long as the
        // flag holds.
        iBestDialog(
            visible = true,
            onClose = {},
            title = "版本更新提示",
            message = "发现新版本，请前往应用商店升级后再使用。",
            confirmText = "立即升级",
            onConfirm = {
                // 跳转应用商店
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.packageName))
                try {
                    // A device with no app for the market URI throws ActivityNotFoundException
                    // here; it is caught and the dialog stays on screen.
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                }
            },
            dismissOnBackPress = false
        )
    }

    // Restarts on every change of authentication state, cancelling the previous check.
    LaunchedEffect(authenticatedState.value) {
        LoginCheckCoroutine(navController, authStateManager, authenticatedState).execute()
    }
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // current is null until the NavHost has a destination, and null is not in the set, so no
    // bottom bar is drawn then; route "tools" shows the bar, while any route outside the four
    // hides it.
    val current = navBackStackEntry?.destination?.route
    // 需要显示底部导航的页面
    val bottomBarRoutes = setOf("forum", "business_school", "tools", "profile")

    Scaffold(
        bottomBar = {
            if (current in bottomBarRoutes) BottomNavigationBar(navController)
        },
        content = { padding ->
            SplashScreenContent(navController, authStateManager, userManager)(padding)
        }
    )
}
