package app.ui.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavHostController
import app.company.state.loadInviteQr
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.InviteQrViewModel

/**
 * Kotlin form of ScreenLambda2 case 1 (the invite QR screen): loads the QR once on entry, a top bar
 * whose back arrow pops the stack, and InviteQrContent on the theme background.
 */
@Composable
fun ScreenLambda2(model: InviteQrViewModel, navController: NavHostController) {
    val uiState = model.uiState.collectAsState()
    val c = LocalAppColors.current
    LaunchedEffect(Unit) { model.loadInviteQr() }
    Scaffold(
        // The title is ScreenContentLambda7 kind 4's bar (that file is out of the build).
        topBar = { navBar(title = "邀请业务员", onStartClick = { navController.popBackStack() }) },
        containerColor = c.background
    ) { padding -> InviteQrContent(c, uiState)(padding) }
}
