package com.bribelix.android.core.model

/**
 * 通用状态常量配置
 */
object CommonStatusConfig {
    /** 在职 */
    const val USER_STATUS_ACTIVE = 0
    
    /** 离职 */
    const val USER_STATUS_RESIGNED = 1
}
