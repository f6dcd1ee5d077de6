package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

/** 上传附件响应；data.detail 为保存后的附件（id 用于提交来信） */
data class UploadImageResponse(
    @SerializedName("code") val code: Int,
    @SerializedName("msg") val msg: String?,
    @SerializedName("data") val data: UploadImageData?
)
