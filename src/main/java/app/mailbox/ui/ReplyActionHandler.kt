package app.mailbox.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.mailbox.data.AdminLetter

/**
 * Kotlin form of ReplyActionHandler.java (it calls the setters of a LetterManagementComposables facade that no file
 * declares): opens the reply dialog for one letter. It records the letter id, sets the dialog text, sets the
 * resolve-after-reply flag from mode (0 replies only, any other mode also marks the letter resolved) and seeds the
 * reply field with the letter's reply.
 */
class ReplyActionHandler(
    private val letter: AdminLetter,
    private val idState: MutableState<Long?>,
    private val titleState: MutableState<String>,
    private val messageState: MutableState<String?>,
    private val flagState: MutableState<Boolean>,
    private val replyContentState: MutableState<String>,
    private val errorState: MutableState<String?>,
    private val visibleState: MutableState<Boolean>,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        idState.value = letter.id
        titleState.value = if (mode == 0) "回复信件" else "回复并标记已解决"
        messageState.value = if (mode == 0) "回复内容会保存到信件中，状态不会改变。" else "回复完成后，这封信件会同步标记为已解决。"
        flagState.value = mode != 0
        replyContentState.value = letter.replyContent ?: ""
        // Any error from an earlier attempt is cleared before the dialog is shown again.
        errorState.value = null
        // Visibility is set last, after every field the dialog reads is filled.
        visibleState.value = true
    }
}
