package app.login.ui

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.compose.foundation.layout.Column
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.UiLambda
import app.ui.text.navBar
import com.bribelix.android.user.viewmodel.ProfileViewModel
import ui.components.cell.CardSection

/** Route of the change-password screen (the graph's updatePassword). */
internal object Screen {
    object ChangePassword {
        const val route = "updatePassword"
    }
}

/** Route of the version notes the settings page opens ("版本说明"): the graph shows [VersionPage] there. */
internal object AppRoute {
    object Version {
        const val route = "version"
    }
}

/** A settings row: the title, [value] at the end, an arrow; [onClick] on a tap. */
@Composable
internal fun CommonListItem(title: String, value: String, onClick: () -> Unit) {
    ui.components.cell.cell(title = title, endText = value, showArrow = true, isClickable = true, onClick = onClick)
}

/** The settings page's "系统设置" bar; back pops the page. */
@Composable
internal fun ScreenContent(navController: NavController) {
    navBar(title = "系统设置", onStartClick = { navController.popBackStack() })
}

/** The version page (AppRoute.Version): the settings' about rows (UiLambda's settings kind) under a "版本说明" bar. */
@Composable
fun VersionPage(navController: NavController, profileViewModel: ProfileViewModel = hiltViewModel()) {
    Column {
        navBar(title = "版本说明", onStartClick = { navController.popBackStack() })
        CardSection { with(UiLambda(1, profileViewModel.appConfig.versionName, navController)) { Content() } }
    }
}
