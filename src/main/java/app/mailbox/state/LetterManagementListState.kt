/*
 * List state for admin letters: filter, loaded page, total count and whether more pages exist.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.data.AdminLetter

data class LetterManagementListState(
    val isLoading: Boolean,
    val isLoadingMore: Boolean,
    val letters: List<AdminLetter>,
    val currentStatus: Int?,
    val keyword: String,
    val error: String?,
    val pageNum: Int,
    val total: Int,
    val hasMore: Boolean
)
