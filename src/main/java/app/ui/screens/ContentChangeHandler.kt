/*
 * Stores each content edit as a new pending submit request, built from the fixed title with the
 * subtitle as its content id.
 */
package app.ui.screens

import androidx.compose.runtime.MutableState

class ContentChangeHandler(
    private val title: String,
    private val subtitle: String?,
    private val draftState: MutableState<PendingSubmitRequest?>,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(content: String) {
        // Mode 0 gives status 1, and any other mode gives status 0.
        draftState.value = PendingSubmitRequest(
            title = title,
            content = content,
            status = if (kind == 0) 1 else 0,
            contentId = subtitle
        )
    }
}
