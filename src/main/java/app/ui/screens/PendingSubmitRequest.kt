/*
 * Holds one submission's title, content, status code and optional content id.
 */
package app.ui.screens

data class PendingSubmitRequest(
    val title: String,
    val content: String,
    val status: Int,
    val contentId: String?,
)
