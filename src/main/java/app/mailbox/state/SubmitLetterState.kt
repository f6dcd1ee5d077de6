/*
 * Holds the letter draft form's state. Its defaults describe an empty, idle form with no
 * submission.
 */
package app.mailbox.state

data class SubmitLetterState(
    val isLoading: Boolean = false,
    val content: String = "",
    val images: List<ImageItem> = emptyList(),
    val letterNo: String? = null,
    val error: String? = null,
    val submitted: Boolean = false
)
