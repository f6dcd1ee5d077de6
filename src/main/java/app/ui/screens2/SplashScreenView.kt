/*
 * Shows the splash logo centred on the theme background, with the privacy policy dialog over it
 * while showLoadingState is true. The session store's navigateFlow drives SplashLaunchEffect,
 * which both reads the flag and sets the dialog state. UiAction handles agreement and receives the
 * same coroutine scope, dialog state and store, so it can act on what the effect started.
 */
package app.ui.screens2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.baseurl.SessionStore
import app.parcel.PrivacyPolicyDialog
import app.ui.compose.UiAction
import app.ui.theme.LocalAppColors
import app.user.UserPreferences
import coil.compose.rememberAsyncImagePainter
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.navigation.NavController

@Composable
fun SplashScreen(
    navController: NavController,
    authStateManager: SessionStore,
    userManager: UserPreferences
) {
    val context = LocalContext.current
    // Starts as null until the flow emits, so the effect waits instead of treating the user as
    // logged out.
    val loggedInState = authStateManager.navigateFlow.collectAsState(initial = null) as State<Boolean?>
    val showLoadingState = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()

    // Keyed on the flag value, so a change such as null to false to true cancels the previous run,
    // including any pending delay or navigation, and starts a fresh one.
    LaunchedEffect(loggedInState.value) {
        SplashLaunchEffect(userManager, navController, loggedInState, showLoadingState, context).invoke(this)
    }

    if (showLoadingState.value) {
        PrivacyPolicyDialog(
            onAgree = remember(coroutineScope, authStateManager) {
                UiAction(coroutineScope, showLoadingState, authStateManager, 15)
            },
            showToast = remember(context) { ToastState(context, 0) },
            navigateToWebView = remember(navController) { AdminRouteContent(navController, 0) }
        )
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(LocalAppColors.current.background),
        contentAlignment = Alignment.Center
    ) {
        Image(
            painter = rememberAsyncImagePainter("file:///android_asset/images/logo.png"),
            contentDescription = "App Logo",
            modifier = Modifier.size(200.dp).clip(RoundedCornerShape(24.dp))
        )
    }
}
