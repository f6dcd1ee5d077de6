package com.bribelix.android.mailbox.data

/** 信件状态 - 管理端对照 */
object AdminLetterStatus {
    /**
     * Plain Int codes, the same type as the AdminLetterQueryParams status filter.
     */
    const val PENDING = 1      // 待受理
    const val IN_PROGRESS = 2  // 受理中
    const val RESOLVED = 3     // 已解决
}
