/*
 * Describes one mailbox letter as Gson maps it from JSON, with each field bound to its serialized
 * key, and adds two display values that are recomputed from content and status on every read.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class Letter(
    @field:SerializedName("id")
    val id: Long,
    @field:SerializedName("letterNo")
    val letterNo: String,
    @field:SerializedName("content")
    val content: String,
    @field:SerializedName("submitterId")
    val submitterId: Long,
    @field:SerializedName("submitterName")
    val submitterName: String,
    @field:SerializedName("submitterDept")
    val submitterDept: String?,
    @field:SerializedName("status")
    val status: Int,
    @field:SerializedName("readTime")
    val readTime: String?,
    @field:SerializedName("readBy")
    val readBy: Long?,
    @field:SerializedName("readByName")
    val readByName: String?,
    @field:SerializedName("isDeleted")
    val isDeleted: Int,
    @field:SerializedName("createTime")
    val createTime: String?,
    @field:SerializedName("updateTime")
    val updateTime: String?,
    @field:SerializedName("attachments")
    val attachments: List<Attachment>?,
    @field:SerializedName("replyContent")
    val replyContent: String?,
    @field:SerializedName("replyTime")
    val replyTime: String?,
    @field:SerializedName("replyByName")
    val replyByName: String?
) {
    val contentSummary: String
        get() = if (content.length > 50) {
            // Content longer than 50 characters is cut to its first 50 plus an ellipsis, so 51
            // characters give 53; exactly 50 characters come back unchanged.
            content.substring(0, 50) + "..."
        } else {
            content
        }

    /**
     * Only PENDING, IN_PROGRESS and RESOLVED get their own label; DRAFT, WITHDRAWN and any other
     * code fall to the else label.
     */
    val statusText: String
        get() = when (status) {
            LetterStatus.PENDING -> "待处理"
            LetterStatus.IN_PROGRESS -> "沟通中"
            LetterStatus.RESOLVED -> "已解决"
            else -> "未知"
        }
}
