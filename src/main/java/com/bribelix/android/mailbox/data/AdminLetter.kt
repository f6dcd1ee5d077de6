/*
 * Gson model of one mailbox letter as the admin side sees it, with submitter, manager, department,
 * read, reply and attachment details mapped by JSON key. Three computed properties derive display
 * values: a summary cut to 100 characters, a status label that prefers the server's statusName,
 * and a tag type chosen from the numeric status alone.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class AdminLetter(
    @SerializedName("id") val id: Long,
    @SerializedName("letterNo") val letterNo: String,
    @SerializedName("content") val content: String,
    @SerializedName("submitterId") val submitterId: Long?,
    @SerializedName("submitterName") val submitterName: String,
    @SerializedName("submitterPhone") val submitterPhone: String?,
    @SerializedName("managerName") val managerName: String?,
    @SerializedName("managerPhone") val managerPhone: String?,
    @SerializedName("managerProvince") val managerProvince: String?,
    @SerializedName("dept") val dept: DeptInfo?,
    @SerializedName("status") val status: Int,
    @SerializedName("statusName") val statusName: String?,
    @SerializedName("readTime") val readTime: String?,
    @SerializedName("readBy") val readBy: Long?,
    @SerializedName("readByName") val readByName: String?,
    @SerializedName("createTime") val createTime: String?,
    @SerializedName("attachments") val attachments: List<Attachment>?,
    @SerializedName("replyContent") val replyContent: String?,
    @SerializedName("replyTime") val replyTime: String?,
    @SerializedName("replyByName") val replyByName: String? // 管理员回复人姓名
) {
    /**
     * 内容摘要（前100字）
     */
    val contentSummary: String
        get() = if (content.length > 100) {
            // Example: 150 characters give the first 100 plus "...", 103 in all, while exactly 100
            // are returned unchanged; lengths count UTF-16 units.
            content.substring(0, 100) + "..."
        } else content

    /**
     * 状态文本
     */
    val statusText: String
        get() = statusName ?: when (status) {
            // This is used only when statusName is null: 1 is pending, 2 is in communication, 3 is
            // resolved, and any other value is unknown.
            1 -> "待处理"
            2 -> "沟通中"
            3 -> "已解决"
            else -> "未知"
        }

    /**
     * 状态标签类型
     */
    val statusType: String
        get() = when (status) {
            // Keyed on status only and ignoring statusName, so status 2 gives "primary" whatever
            // statusName says, and unlisted values fall to "info".
            1 -> "warning"
            2 -> "primary"
            3 -> "success"
            else -> "info"
        }
}
