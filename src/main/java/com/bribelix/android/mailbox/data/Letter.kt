package com.bribelix.android.mailbox.data

import s2.b_2

data class Letter(
    @field:b_2("id")
    val id: Long,
    @field:b_2("letterNo")
    val letterNo: String,
    @field:b_2("content")
    val content: String,
    @field:b_2("submitterId")
    val submitterId: Long,
    @field:b_2("submitterName")
    val submitterName: String,
    @field:b_2("submitterDept")
    val submitterDept: String?,
    @field:b_2("status")
    val status: Int,
    @field:b_2("readTime")
    val readTime: String?,
    @field:b_2("readBy")
    val readBy: Long?,
    @field:b_2("readByName")
    val readByName: String?,
    @field:b_2("isDeleted")
    val isDeleted: Int,
    @field:b_2("createTime")
    val createTime: String?,
    @field:b_2("updateTime")
    val updateTime: String?,
    @field:b_2("attachments")
    val attachments: List<Attachment>?,
    @field:b_2("replyContent")
    val replyContent: String?,
    @field:b_2("replyTime")
    val replyTime: String?,
    @field:b_2("replyByName")
    val replyByName: String?
) {
    val contentSummary: String
        get() = if (content.length > 50) {
            // Content over 50 characters keeps the first 50 plus "...": 60 characters become 53.
            // Content of exactly 50 is kept whole.
            content.substring(0, 50) + "..."
        } else {
            content
        }

    /**
     * Only PENDING, IN_PROGRESS and RESOLVED get their own text. DRAFT, WITHDRAWN and any other
     * code show "未知".
     */
    val statusText: String
        get() = when (status) {
            LetterStatus.PENDING -> "待处理"
            LetterStatus.IN_PROGRESS -> "沟通中"
            LetterStatus.RESOLVED -> "已解决"
            else -> "未知"
        }
}
