/*
 * Carries a single count as a Long under the key detail.
 */
package com.bribelix.android.mailbox.data

import com.google.gson.annotations.SerializedName

data class PendingCountData(
    @field:SerializedName("detail")
    val detail: Long
)
