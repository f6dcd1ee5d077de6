/*
 * Decodes a web view's JSON string result for the callback: null or "null" become empty, and
 * undecodable input has its quotes stripped.
 */
package app.ui.screens

import com.google.gson.Gson
import com.tencent.smtt.sdk.ValueCallback

class FavoriteValueCallback(
    private val callback: (String) -> Unit
) : ValueCallback<String> {
    override fun onReceiveValue(url: String?) {
        var result = ""
        if (url != null && url != "null") {
            result = try {
                Gson().fromJson(url, String::class.java)
            } catch (e: Exception) {
                url.replace("\"", "")
            }
        }
        callback(result)
    }
}
