package com.bribelix.android.mailbox.data

/**
 * 信件状态
 */
object LetterStatus {
    /** 草稿 */
    const val DRAFT = 0
    /** 待处理 */
    const val PENDING = 1
    /** 沟通中 */
    const val IN_PROGRESS = 2
    /** 已解决 */
    const val RESOLVED = 3
    /** 已撤回 */
    const val WITHDRAWN = 4
}
