/*
 * Keeps the access token, refresh token and refresh time in volatile memory fields backed by the
 * token_store DataStore. Reads use memory first and, on a miss, load all three values from disk at
 * once. The suspend save and clear write to disk before memory. The non-suspend save and clear
 * update memory at once and write to disk on a background scope. An async clear is recorded in
 * pendingClear so that a later disk read waits for it.
 */
package app.baseurl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TokenStore(context: Context) {

    var preferenceStore: DataStore<Preferences>? = null

    internal val dataStore = context.tokenDataStore

    // ============ Token 内存缓存 ============
    @Volatile var accessToken: String? = null
    @Volatile var refreshToken: String? = null
    /**
     * Zero means no time is known: a fresh cache, a clear, or a disk snapshot without the key.
     */
    @Volatile var refreshTime: Long = 0L

    /**
     * The SupervisorJob keeps one failed background write from cancelling the scope for later
     * launches.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * Only clearTokensAsync sets this and nothing resets it, so every later cache miss joins that
     * job, which returns at once once it has finished.
     */
    @Volatile private var pendingClear: Job? = null

    init {
        // 预先访问数据流
        dataStore.data
        dataStore.data
        dataStore.data
    }

    companion object {
        @JvmField val accessTokenKey = stringPreferencesKey("access_token")
        @JvmField val refreshTokenKey = stringPreferencesKey("refresh_token")
        @JvmField val refreshTimeKey = longPreferencesKey("refresh_time")
        /**
         * Read by PreferenceMappingFlow kind 0.
         */
        @JvmField val secondaryTokenKey = stringPreferencesKey("jiaqing_fenxiao_token")
    }

    /** 获取 Token */
    suspend fun fetchAccessToken(): String? {
        // 优先从内存获取
        accessToken?.let { return it }

        // 如果内存没有，从 DataStore 读取并缓存
        pendingClear?.join()
        withContext(Dispatchers.IO) {
            val preferences = dataStore.data.first()
            accessToken = preferences[accessTokenKey]
            refreshToken = preferences[refreshTokenKey]
            refreshTime = preferences[refreshTimeKey] ?: 0L
        }
        // This is null when the disk has no access token; the cache then stays empty, so the next
        // call reads from disk again.
        return accessToken
    }


    /**
     * 保存 Token
     */
    suspend fun saveTokens(accessToken: String, refreshToken: String, forced: Boolean) {
        // 使用单次 edit 事务批量保存
        dataStore.edit(SaveSessionAction(accessToken, refreshToken, forced, null) as suspend (MutablePreferences) -> Unit)

        // 更新内存缓存
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        // Memory changes only after edit returns, so a failed edit throws and leaves the old
        // cached tokens in place.
        this.refreshTime = System.currentTimeMillis()
    }

    /**
     * Saves tokens from a thread that cannot suspend (the network layer's refresh): memory first,
     * then the disk write on the scope, as clearTokensAsync does.
     */
    fun saveTokens(accessToken: String, refreshToken: String) {
        this.accessToken = accessToken
        this.refreshToken = refreshToken
        this.refreshTime = System.currentTimeMillis()
        // Captured so the background write stores the same time as memory.
        val time = this.refreshTime
        scope.launch { SaveTokensLambda(this@TokenStore, accessToken, refreshToken, time, false)() }
    }

    /** 同步清除 Token */
    suspend fun clearTokens() {
        dataStore.edit(ClearSessionAction(2, null) as suspend (MutablePreferences) -> Unit)
        accessToken = null
        refreshToken = null
        refreshTime = 0L
    }

    /** 异步清除 Token */
    fun clearTokensAsync() {
        // The disk clear is recorded before memory clears, so a fetch that finds memory empty
        // waits for it before reading DataStore.
        pendingClear = scope.launch {
            dataStore.edit(ClearSessionAction2(2, null) as suspend (MutablePreferences) -> Unit)
        }
        accessToken = null
        refreshToken = null
        refreshTime = 0L
    }
}
