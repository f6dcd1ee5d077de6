package app.sell.ui

import androidx.navigation.NavController
import app.navigation.UrlUtils

/** Opens pages of the graph from the sell screens. */
object NavigationUtils {
    /** Opens [url] in the graph's web_view page under [titleText]. */
    fun navigateToWebView(navController: NavController, url: String?, titleText: String) {
        navController.navigate(UrlUtils.buildWebViewUrl(url.orEmpty(), titleText, false))
    }
}
