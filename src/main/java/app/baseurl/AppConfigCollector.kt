/*
 * Adapts a flow of Preferences into a typed stream. With kind 0 it emits the AppConfigInfo that
 * Gson parses from the JSON string under appConfigKey; with any other kind it emits the
 * forceUpdateKey flag, or false when the flag is absent.
 */
package app.baseurl

import androidx.datastore.preferences.core.Preferences
import com.bribelix.android.main.model.AppConfigInfo
import kotlinx.coroutines.flow.FlowCollector

internal class AppConfigCollector(
    private val downstream: FlowCollector<Any?>,
    private val config: AppConfigStore,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val json = (value as Preferences)[config.appConfigKey] as String?
                val info: AppConfigInfo? =
                    json?.let { raw ->
                        try {
                            config.gson.fromJson(raw, AppConfigInfo::class.java)
                        } catch (_: Exception) {
                            // A missing key and malformed JSON both send null downstream instead
                            // of ending the flow.
                            null
                        }
                    }
                downstream.emit(info)
            }
            else -> downstream.emit(((value as Preferences)[config.forceUpdateKey] as Boolean?) ?: false)
        }
    }
}
