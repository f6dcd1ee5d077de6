package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

/** detail may be null, so callers check it before reading the attachment. */
data class UploadImageData(
    @SerializedName("detail") val detail: Attachment?
)
