/*
 * Same shape as the detail state, but holding an AdminLetter.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.data.AdminLetter

data class LetterManagementDetailState(
    val isLoading: Boolean,
    val letter: AdminLetter?,
    val error: String?
)
