package app.baseurl

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * 客户端启动配置存储
 */
class AppConfigStore(context: Context) {

    private val dataStore = context.configDataStore
    private val gson = Gson()

    companion object {
        private val INFO_KEY = stringPreferencesKey("app_config_info")
        private val FORCE_UPDATE_KEY = booleanPreferencesKey("should_force_update")
    }

    /**
     * 获取启动配置Flow
     */
    val configFlow: Flow<StartupConfigResponse?> = dataStore.data.map { prefs ->
        val json = prefs[INFO_KEY]
        // A missing key, an empty string or JSON that Gson cannot parse all give null, so a bad
        // value never ends the flow.
        if (json.isNullOrEmpty()) null
        else try {
            gson.fromJson(json, StartupConfigResponse::class.java)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 获取强制升级标志Flow
     */
    val forceUpdateFlow: Flow<Boolean> = dataStore.data.map { prefs ->
        prefs[FORCE_UPDATE_KEY] ?: false
    }
}
