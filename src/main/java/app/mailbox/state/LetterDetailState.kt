/*
 * Loading flag, loaded letter and error message for one letter's detail.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.data.Letter

data class LetterDetailState(
    val isLoading: Boolean,
    val letter: Letter?,
    val error: String?
)
