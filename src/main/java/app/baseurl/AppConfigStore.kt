/*
 * Reads the app startup configuration from the app_config DataStore as two flows: one decodes a
 * stored JSON string into AppConfigInfo with Gson, and the other gives the force update flag.
 */
package app.baseurl

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.bribelix.android.main.model.AppConfigInfo
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 客户端启动配置存储
 */
class AppConfigStore(context: Context) {

    val dataStore = context.configDataStore
    val gson = Gson()

    val appConfigKey = stringPreferencesKey("app_config_info")
    val forceUpdateKey = booleanPreferencesKey("should_force_update")

    /**
     * 获取启动配置Flow
     */
    val configFlow: Flow<AppConfigInfo?> = dataStore.data.map { prefs ->
        val json = prefs[appConfigKey]
        // A missing key, an empty string and JSON that Gson cannot parse all yield null, so
        // collectors cannot tell these cases apart.
        if (json.isNullOrEmpty()) null
        else try {
            gson.fromJson(json, AppConfigInfo::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取强制升级标志Flow
     */
    val forceUpgradeFlow: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[forceUpdateKey] ?: false
    }
}
