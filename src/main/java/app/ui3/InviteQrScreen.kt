/*
 * Shows the invite QR screen: a Hilt view model by default and the NavHostController go to
 * ScreenLambda2, which draws the screen inside IBestTheme.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import app.ui.compose.ScreenLambda2
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.InviteQrViewModel
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun inviteQrScreen(
    navController: NavHostController,
    model: InviteQrViewModel = hiltViewModel()
) {
    IBestTheme {
        ScreenLambda2(model, navController)
    }
}
