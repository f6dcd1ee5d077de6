/*
 * Holds the letter list screen's state: loading flags, current filter, accumulated letters, paging
 * position and the last error.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.data.Letter

data class MailboxState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val letters: List<Letter>,
    val currentStatus: Int?,
    val keyword: String,
    val error: String?,
    val pageNum: Int,
    val total: Int,
    val hasMore: Boolean
)
