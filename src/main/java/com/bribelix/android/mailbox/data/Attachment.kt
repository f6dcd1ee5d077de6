package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName as JsonKey

/** 附件模型 */
data class Attachment(
    @JsonKey("id") val id: Long,
    @JsonKey("letterId") val letterId: Long,
    @JsonKey("fileName") val fileName: String,
    @JsonKey("filePath") val filePath: String,
    @JsonKey("fileSize") val fileSize: Long?,
    @JsonKey("fileType") val fileType: String?,
    @JsonKey("sortOrder") val sortOrder: Int,
    @JsonKey("createTime") val createTime: String?
)
