/*
 * Draws the cancel and send buttons under the reply dialog. Both read one loading flag from
 * sendingState and are disabled while isLoading is true, so a reply cannot be sent twice and the
 * dialog cannot be closed while a request is running. Send passes replyContent and replyRange to
 * the view model's replyLetter. Its lambda hides the dialog and clears replyText only when
 * replyLetter invokes it. Cancel makes those two writes at once and does not call the view model.
 */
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.loading.ShowLoading
import app.mailbox.state.LetterManagementDetailState
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

/**
 * 回复栏内容
 */
@Composable
internal fun ReplyBarContent(
    colors: ThemeColors,
    viewModel: LetterManagementViewModel,
    letterId: Long,
    sendingState: State<LetterManagementDetailState>,
    replyText: MutableState<String>,
    showDialog: MutableState<Boolean>,
    replyContent: MutableState<String>,
    replyRange: MutableState<TextRange>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each button has weight 1f and there is 12dp between them, so they split the width
        // equally: a 320dp row gives each button (320 − 12) / 2 = 154dp. A 22dp corner on a 44dp
        // height rounds each button into a pill.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top
        ) {
            // 取消按钮
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(colors.cancelBackground)
                    .clickable(enabled = !sendingState.value.isLoading) {
                        // Cancel clears only replyText and hides the dialog. replyContent and
                        // replyRange keep their values.
                        replyText.value = ""
                        showDialog.value = false
                    },
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "取消",
                    color = colors.cancelText,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium
                )
            }

            // 发送按钮
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(44.dp)
                    .clip(RoundedCornerShape(22.dp))
                    .background(
                        if (sendingState.value.isLoading)
                            colors.sendBackground.copy(alpha = 0.5f)
                        else
                            colors.sendBackground
                    )
                    .clickable(enabled = !sendingState.value.isLoading) {
                        // replyContent and replyRange are read when the button is clicked, not
                        // replyText. The dialog stays open until replyLetter runs the lambda.
                        viewModel.replyLetter(letterId, replyContent.value, replyRange.value) {
                            showDialog.value = false
                            replyText.value = ""
                        }
                    },
                contentAlignment = Alignment.Center
            ) {
                // While loading, a 20dp spinner replaces the label and the background is drawn at
                // half alpha, which matches the disabled click. The fixed 44dp height keeps the
                // button the same size.
                if (sendingState.value.isLoading) {
                    ShowLoading(
                        iconColor = colors.sendText,
                        iconSize = 20.dp
                    )
                } else {
                    Text(
                        text = "发送回复",
                        color = colors.sendText,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Medium
                    )
                }
            }
        }
    }
}
