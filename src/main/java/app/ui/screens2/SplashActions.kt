package app.ui.screens2

import android.app.Activity
import android.content.Context
import androidx.navigation.NavController
import app.navigation.UrlUtils

/** [kind] 0 is the splash's reject action: "拒绝并退出" closes the app's activity. No other kind has a body here. */
class ToastState(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) (context as? Activity)?.finish()
    }
}

/** The splash's link action ([kind] 0): a tapped agreement link opens in the web_view route under its title. */
class AdminRouteContent(private val navController: NavController, private val kind: Int) : (String, String) -> Unit {
    override fun invoke(url: String, title: String) {
        navController.navigate(UrlUtils.buildWebViewUrl(url, title, false))
    }
}
