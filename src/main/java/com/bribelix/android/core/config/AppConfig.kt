package com.bribelix.android.core.config

import android.content.Context
import app.baseurl.SessionStore
import com.bribelix.android.R
import com.bribelix.android.core.model.Role

/**
 * App-wide settings: the back-end base URLs, the network timeout, the version and the WeChat ids.
 * The back-end is this machine (serverUrl).
 */
class AppConfig(private val context: Context, private val sessionStore: SessionStore) {

    // Requests under /prod-api/ are sent to the selected server line (ProdApiPathInterceptor).
    val mainApiBaseUrl: String = serverUrl(context) + "prod-api/"
    // The other two back-ends are served by the same server here.
    val thunderApiBaseUrl: String = serverUrl(context)
    val jqApiBaseUrl: String = serverUrl(context)

    /** Seconds, for each phase of a call and for the whole call. */
    val apiTimeout: Int = 30

    val versionCode: Int = 206
    val versionName: String = "2.0.6"

    val wechatMiniProgramId: String = context.getString(R.string.wechat_mini_program_id)

    val roles: List<Role> = listOf(
        Role("manager", "经理"),
        Role("clerk", "文员"),
        Role("salesman", "业务员"),
        Role("trip_team", "出团"),
        Role("tripLeader", "领队"),
        Role("warehouse", "仓库"),
    )

    /** Null when no WeChat app id is configured; WeChatManager then stays without an api. */
    fun getWxAppId(): String? = context.getString(R.string.wechat_app_id).ifBlank { null }

    fun getWechatAppId(): String? = getWxAppId()

    fun getMaterialLibraryMiniProgramId(): String = context.getString(R.string.wechat_material_mini_program_id)
}
