/*
 * Fetches the remote app configuration, stores it as JSON in the DataStore held by AppConfigStore,
 * then sets a force-update flag in the same store. updateAppConfig is the public entry point: it
 * runs on the IO dispatcher, writes the config before calling checkVersion, and reports failures
 * as a Result instead of throwing.
 */
package app.repository

import android.util.Log
import androidx.datastore.preferences.core.edit
import app.api.ConfigApi
import app.baseurl.AppConfigStore
import com.bribelix.android.core.config.AppConfig
import com.bribelix.android.main.model.AppConfigInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 应用配置仓库，负责处理版本检查和强制更新逻辑。
 */
class ConfigRepository(
    private val api: ConfigApi,
    val configManager: AppConfigStore,
    private val appConfig: AppConfig
) {
    /**
     * 根据应用版本码和服务器返回的 androidVersion 进行比对，更新强制更新状态。
     */
    private suspend fun checkVersion(info: AppConfigInfo) {
        try {
            val currentVersion = appConfig.versionCode
            // A missing or non-numeric androidVersion becomes 0, so it never forces an update; for
            // example "abc" gives 0 and any version code of 1 or more passes.
            val serverVersion = info.androidVersion.toIntOrNull() ?: 0
            
            Log.d("ConfigRepository", "Version check: Current=$currentVersion, Server=$serverVersion")
            
            // Only a strictly newer server version forces an update: current 41 against server 42
            // stores true, while 42 against 42 stores false, clearing any earlier true.
            if (currentVersion < serverVersion) {
                Log.w("ConfigRepository", "Force update required: $currentVersion < $serverVersion")
                configManager.dataStore.edit { preferences ->
                    preferences[configManager.forceUpdateKey] = true
                }
            } else {
                configManager.dataStore.edit { preferences ->
                    preferences[configManager.forceUpdateKey] = false
                }
            }
        } catch (e: Exception) {
            // A failed flag write is only logged, so updateAppConfig still returns success with
            // the stored config.
            Log.e("ConfigRepository", "Error during version check", e)
        }
    }

    /**
     * 更新应用配置信息并执行版本检查。
     */
    suspend fun updateAppConfig(): Result<AppConfigInfo> = withContext(Dispatchers.IO) {
        try {
            val response = api.fetchAppConfigInfo()
            if (response.isSuccessful) {
                val body = response.body()
                // A null body or a code other than 200 goes to the failure branch with the server
                // msg.
                if (body?.code == 200 && body.data != null) {
                    val info = AppConfigInfo.fromDetail(body.data.detail)
                    
                    // 以 JSON 形式存储配置信息
                    val configJson = configManager.gson.toJson(info)
                    configManager.dataStore.edit { preferences ->
                        preferences[configManager.appConfigKey] = configJson
                    }
                    
                    // 执行版本检查
                    checkVersion(info)
                    
                    Log.d("ConfigRepository", "App config updated successfully")
                    Result.success(info)
                } else {
                    val errorMsg = body?.msg ?: "Unknown error"
                    Log.e("ConfigRepository", "Failed to update app config: $errorMsg")
                    Result.failure(Exception(errorMsg))
                }
            } else {
                val errorMsg = "API call failed with code: ${response.code()}"
                Log.e("ConfigRepository", errorMsg)
                Result.failure(Exception(errorMsg))
            }
        } catch (e: Exception) {
            Log.e("ConfigRepository", "Exception during app config update", e)
            Result.failure(e)
        }
    }
}
