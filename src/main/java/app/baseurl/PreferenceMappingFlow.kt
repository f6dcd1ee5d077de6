/*
 * Adapts a FlowCollector so that each Preferences snapshot sent to it becomes one stored value
 * before it is passed on to upstream. The kind number picks the mapping: kinds 0 to 2 and 4 pass a
 * single key's value, which may be null, and kind 3 builds a UserInfo. Any other kind forwards
 * non-null values unchanged. Kinds 0 to 4 cast the value to Preferences and fail on anything else.
 */
package app.baseurl

import androidx.datastore.preferences.core.Preferences
import app.user.UserInfo
import app.user.UserPreferences
import kotlinx.coroutines.flow.FlowCollector

class PreferenceMappingFlow(
    private val upstream: FlowCollector<Any?>,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> upstream.emit((value as Preferences).get(TokenStore.secondaryTokenKey))
            1 -> upstream.emit((value as Preferences).get(UserPreferences.mobileKey))
            2 -> upstream.emit((value as Preferences).get(UserPreferences.selectedRoleKey))
            3 -> {
                val prefs = value as Preferences
                // 任一必填字段缺失时返回 null
                val info: UserInfo? = run {
                    val userId = prefs.get(UserPreferences.userIdKey) ?: return@run null
                    val nickname = prefs.get(UserPreferences.nicknameKey)
                    val username = prefs.get(UserPreferences.usernameKey) ?: return@run null
                    val avatar = prefs.get(UserPreferences.avatarKey) ?: return@run null
                    val gender = prefs.get(UserPreferences.genderKey) ?: return@run null
                    val signature = prefs.get(UserPreferences.signatureKey) ?: ""
                    val createdAt = prefs.get(UserPreferences.createdAtKey) ?: return@run null
                    val updatedAt = prefs.get(UserPreferences.updatedAtKey) ?: return@run null
                    val mobile = prefs.get(UserPreferences.mobileKey) ?: return@run null
                    val email = prefs.get(UserPreferences.emailKey) ?: ""
                    val verified = prefs.get(UserPreferences.verifiedKey) ?: false
                    val level = prefs.get(UserPreferences.levelKey) ?: return@run null
                    val vip = prefs.get(UserPreferences.vipKey) ?: false
                    val frozen = prefs.get(UserPreferences.frozenKey) ?: false
                    val role = prefs.get(UserPreferences.roleKey) ?: return@run null
                    val status = prefs.get(UserPreferences.statusKey) ?: return@run null
                    val points = prefs.get(UserPreferences.pointsKey) ?: 0
                    val tagsText = prefs.get(UserPreferences.tagsKey) ?: ""
                    // 标签以逗号分隔存储
                    val tags = if (tagsText.length > 0) tagsText.split(",") else emptyList()
                    val inviteCode = prefs.get(UserPreferences.inviteCodeKey) ?: return@run null
                    val remark = prefs.get(UserPreferences.remarkKey) ?: ""
                    UserInfo(
                        userId, nickname, username, avatar, gender, signature, createdAt, updatedAt,
                        mobile, email, verified, level, vip, frozen, role, status,
                        points, tags, inviteCode, remark,
                    )
                }
                // Null is emitted too, so collectors see when the stored user becomes incomplete.
                upstream.emit(info)
            }
            4 -> upstream.emit((value as Preferences).get(UserPreferences.selectedRoleKey))
            else -> if (value != null) upstream.emit(value)
        }
    }
}
