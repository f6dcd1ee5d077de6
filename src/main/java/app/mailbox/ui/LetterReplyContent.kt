package app.mailbox.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel
import app.loading.ShowLoading
import app.ui.theme.ThemeColors

/**
 * Button row of the sheet for replying to a user letter from the admin side.
 *
 * Layout: Column { Row { Cancel, Send } }. The send button label switches
 * between "发送回复" (reply only) and "回复并解决" (reply + resolve).
 *
 * @param colors        Current theme palette
 * @param isLoading     Disables both buttons and shows a progress indicator on the send button
 * @param letterId      Id of the letter being replied to
 * @param viewModel     LetterManagementViewModel — receives the reply
 * @param contentState  Sheet flag, reset when the reply flow ends
 * @param sendingState  True when sending also resolves the letter (else "发送回复")
 * @param replyState    Error message of the reply input
 * @param selectedState Text of the reply input
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun LetterReplyContent(
    colors: ThemeColors,
    isLoading: Boolean,
    letterId: Long?,
    viewModel: LetterManagementViewModel,
    contentState: MutableState<Boolean>,
    sendingState: MutableState<Boolean>,
    replyState: MutableState<String?>,
    selectedState: MutableState<String>
) {
    // Both buttons share this flag, so neither accepts clicks while a request runs.
    var hovered = !isLoading

    val row = Modifier
        .fillMaxWidth()
        .padding(horizontal = 20.dp, vertical = 16.dp)
    val rowColumn = Arrangement.spacedBy(12.dp)
    Column(row) {
        // The cancel handler is remembered without keys, so it keeps the states from the first
        // composition.
        Row(
            Modifier.fillMaxWidth(),
            rowColumn,
            Alignment.Top
        ) {
            // Cancel button -- disabled during loading
            Box(
                Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(color = colors.buttonBackground)
                    .clickable(
                        enabled = hovered,
                        onClick = remember { { contentState.value = false; sendingState.value = false; replyState.value = null } }
                    ),
                Alignment.Center
            ) {
                Text(
                    text = "取消",
                    color = colors.cancelTextColor,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // Send button -- dimmed and disabled while loading
            Box(
                Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(
                        color = if (isLoading) colors.primary.copy(alpha = 0.5f) else colors.primary
                    )
                    .clickable(
                        enabled = hovered,
                        onClick = remember(letterId, viewModel) {
                            // Rebuilt only when letterId or viewModel changes. The four states are
                            // captured on first creation, so callers must keep passing the same
                            // state objects. The unchecked casts hold only while the callbacks
                            // write matching types: a String or null into replyState, "" into
                            // selectedState, and false into sendingState.
                            ReplyActionCallback(
                                letterId,
                                viewModel,
                                selectedState as MutableState<Any?>,
                                replyState as MutableState<Any?>,
                                sendingState as MutableState<Any?>,
                                contentState as MutableState<Any?>,
                                0
                            )
                        }
                    ),
                Alignment.Center
            ) {
                // Loading takes priority over the label, so the label stays hidden until the
                // request ends.
                if (isLoading) {
                    // Progress indicator replaces the label while the request runs
                    ShowLoading(size = 20.dp, color = colors.onPrimary)
                } else {
                    // The follow-up callback reads this same flag to choose between resolving the
                    // letter and closing the sheet.
                    Text(
                        text = if (sendingState.value) "回复并解决" else "发送回复",
                        color = colors.onPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
