/*
 * Builds route strings with query arguments for navigating to the web view and trip stock history
 * screens.
 */
package app.navigation

import android.net.Uri
import java.net.URLEncoder

object UrlUtils {
    @JvmStatic
    fun buildWebViewUrl(
        url: String,
        title: String?,
        forceBack: Boolean,
    ): String {
        // URLEncoder also encodes slashes and turns spaces into plus signs. For example, "a/b c"
        // becomes "a%2Fb+c", which keeps the whole URL inside one path segment.
        val encodedUrl = URLEncoder.encode(url, "UTF-8")
        val route = "web_view/$encodedUrl"
        val query = mutableListOf<String>()
        // With title "x y" and forceBack false, the result is
        // "web_view/a%2Fb+c?title=x%20y&forceBack=false".
        if (title != null) query.add("title=${Uri.encode(title)}")
        query.add("forceBack=$forceBack")
        return if (query.isNotEmpty()) {
            "$route?${query.joinToString("&")}"
        } else {
            route
        }
    }

    fun buildTripStockHistoryUrl(
        type: String,
        fromShopId: String? = null,
        toShopId: String? = null,
    ): String {
        // Optional ids are appended only when non-null. For example, ("out", "12") gives
        // "trip_stock_history?type=out&fromShopId=12".
        var route = "trip_stock_history?type=$type"
        if (fromShopId != null) route += "&fromShopId=$fromShopId"
        if (toShopId != null) route += "&toShopId=$toShopId"
        return route
    }
}
