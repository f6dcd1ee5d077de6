package app.ui.screens

import androidx.compose.runtime.MutableState

class ContentChangeHandler(
    private val kind: Int,
    private val title: String,
    private val subtitle: String,
    private val draftState: MutableState<PendingSubmitRequest?>
) : (String) -> Unit {
    override fun invoke(content: String) {
        draftState.value = PendingSubmitRequest(
            title = title,
            html = content,
            status = if (kind == 0) 1 else 0,
            summary = subtitle
        )
    }
}
