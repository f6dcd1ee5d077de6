/*
 * Saves a UserInfo field by field in the user_store DataStore and reads it back as Flows. Each
 * field has its own preference key with the same snake_case name; the string list roleNames is
 * kept as one JSON string. teamFlow rebuilds a whole UserInfo on every DataStore emission and
 * fills missing keys with "", false or 0, while userFlow emits the selected_role value.
 * saveUserInfo writes all fields in one edit, and clearAll empties the store, which makes both
 * flows emit their defaults.
 */
package app.user

import android.content.Context
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.google.gson.Gson

// 用户偏好 + 当前角色
class UserPreferences(context: Context) {
    val dataStore = context.userDataStore
    /**
     * Private alias of the same DataStore; all reads and writes below go through it.
     */
    private val ds = dataStore

    /**
     * Reads and writes use the same key objects, so changing a key's name string leaves the values
     * saved under the old name unread.
     */
    companion object {
        private val teamNameKey = stringPreferencesKey("team_name")
        private val ethnicKey = stringPreferencesKey("ethnic")
        private val roleKey = stringPreferencesKey("role")
        private val unionIdKey = stringPreferencesKey("union_id")
        private val nickNameKey = stringPreferencesKey("nick_name")
        private val idCardKey = stringPreferencesKey("id_card")
        private val userShopIdKey = stringPreferencesKey("user_shop_id")
        private val teamStockShopIdKey = stringPreferencesKey("team_stock_shop_id")
        private val mobileKey = stringPreferencesKey("mobile")
        private val avatarKey = stringPreferencesKey("avatar")
        /**
         * Boolean and Int fields use typed keys, so their values are stored with that type rather
         * than as text.
         */
        private val paymentWayKey = booleanPreferencesKey("payment_way")
        private val userIdKey = intPreferencesKey("user_id")
        private val hasBindKey = booleanPreferencesKey("has_bind")
        private val isTripLeaderKey = booleanPreferencesKey("is_trip_leader")
        private val teamIdKey = stringPreferencesKey("team_id")
        private val managerShopIdKey = stringPreferencesKey("manager_shop_id")
        private val isBannedKey = intPreferencesKey("is_banned")
        /**
         * The list is kept as one JSON string: Gson writes it in saveUserInfo, and fromJsonToList
         * decodes it in teamFlow.
         */
        private val roleNamesKey = stringPreferencesKey("role_names")
        private val managerOrgIdKey = stringPreferencesKey("manager_org_id")
        private val statusKey = stringPreferencesKey("status")

        // 当前用户选中的角色
        private val selectedRoleKey = stringPreferencesKey("selected_role")
    }

    /** 用户信息 */
    val teamFlow: Flow<UserInfo> = ds.data.map {
        // A key that was never written or was removed gets a default here: after clearAll, userId
        // is 0, paymentWay is false and roleNames is empty.
        UserInfo(
            teamName = it[teamNameKey] ?: "",
            ethnic = it[ethnicKey] ?: "",
            role = it[roleKey] ?: "",
            unionId = it[unionIdKey] ?: "",
            nickName = it[nickNameKey] ?: "",
            idCard = it[idCardKey] ?: "",
            userShopId = it[userShopIdKey] ?: "",
            teamStockShopId = it[teamStockShopIdKey] ?: "",
            mobile = it[mobileKey] ?: "",
            avatar = it[avatarKey] ?: "",
            paymentWay = it[paymentWayKey] ?: false,
            userId = it[userIdKey] ?: 0,
            hasBind = it[hasBindKey] ?: false,
            isTripLeader = it[isTripLeaderKey] ?: false,
            teamId = it[teamIdKey] ?: "",
            managerShopId = it[managerShopIdKey] ?: "",
            isBanned = it[isBannedKey] ?: 0,
            roleNames = it[roleNamesKey]?.fromJsonToList() ?: emptyList(),
            managerOrgId = it[managerOrgIdKey] ?: "",
            status = it[statusKey] ?: ""
        )
    }

    /** 当前用户选中的角色（""表示未选择） */
    val userFlow: Flow<String> = ds.data.map { prefs ->
        prefs[selectedRoleKey] ?: ""
    }

    /** 保存用户信息（登录或刷新资料后） */
    suspend fun saveUserInfo(info: UserInfo) {
        ds.edit {
            it[teamNameKey] = info.teamName
            // A null ethnic removes its key instead of storing a value, so teamFlow later reads it
            // back as "" and not as null.
            info.ethnic?.let { ethnic -> it[ethnicKey] = ethnic } ?: it.remove(ethnicKey)
            it[roleKey] = info.role
            it[unionIdKey] = info.unionId
            it[nickNameKey] = info.nickName
            it[idCardKey] = info.idCard
            it[userShopIdKey] = info.userShopId
            it[teamStockShopIdKey] = info.teamStockShopId
            it[mobileKey] = info.mobile
            it[avatarKey] = info.avatar
            it[paymentWayKey] = info.paymentWay
            it[userIdKey] = info.userId
            it[hasBindKey] = info.hasBind
            it[isTripLeaderKey] = info.isTripLeader
            it[teamIdKey] = info.teamId
            it[managerShopIdKey] = info.managerShopId
            it[isBannedKey] = info.isBanned
            // A list such as [a, b] is stored as ["a","b"]; an empty list is stored as [], so the
            // key still exists.
            it[roleNamesKey] = Gson().toJson(info.roleNames)
            it[managerOrgIdKey] = info.managerOrgId
            it[statusKey] = info.status
        }
    }

    /** 清空 */
    suspend fun clearAll() {
        // This also removes selected_role, so userFlow then emits "".
        ds.edit { it.clear() }
    }
}
