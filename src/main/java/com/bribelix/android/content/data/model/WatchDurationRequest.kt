/*
 * Carries one watch report: seconds watched, percent progress, content id.
 */
package com.bribelix.android.content.data.model

data class WatchDurationRequest(
    val duration: Long,
    val progress: Long,
    val contentId: String
)
