/*
 * Renders the basic-information card for one admin-side letter. It shows a bold heading, rows for
 * the letter number and submission time, and a status badge filled by status code. Processing and
 * reply rows appear only when their timestamps exist. Row colors come from the ThemeColors passed
 * in, while the heading reads LocalAppColors.current.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import app.ui.compose.ColumnContent
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.data.AdminLetter

/**
 * Carries the colors and letter that invoke reads on every composition; the content sits in a
 * nested Column with 16 dp padding.
 */
class AdminLetterInfoContent(
    val colors: ThemeColors,
    val letter: AdminLetter,
) : ColumnContent {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = "基本信息", color = LocalAppColors.current.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(16.dp))
                    AdminDetailRow("信件编号", letter.letterNo)
                    // Timestamps are ISO strings; only date and minutes are shown
                    AdminDetailRow("提交时间", letter.createTime?.substring(0, 16)?.replace("T", " ") ?: "")
                    Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                        Text(text = "当前状态", color = colors.label, fontSize = 14.sp)
                        // Status 1 fills the badge with muted, 2 with processing and 3 with done;
                        // any other value, 0 or an unknown code included, falls to pending, and
                        // LetterStatusText draws the label inside.
                        Surface(
                            shape = RoundedCornerShape(4.dp),
                            color = when (letter.status) { 1 -> colors.muted; 2 -> colors.processing; 3 -> colors.done; else -> colors.pending },
                        ) { LetterStatusText(letter = letter, colors = colors) }
                    }
                    // Processing rows show only when readTime is set, and the handler row also
                    // needs readByName, so a missing name leaves just the time row.
                    if (letter.readTime != null) {
                        AdminDetailRow("处理时间", letter.readTime?.substring(0, 16)?.replace("T", " ") ?: "")
                        if (letter.readByName != null) AdminDetailRow("处理人", letter.readByName)
                    }
                    // Reply rows follow the same rule: replyTime gates the block and replyByName
                    // adds the replier row.
                    if (letter.replyTime != null) {
                        AdminDetailRow("回复时间", letter.replyTime?.substring(0, 16)?.replace("T", " ") ?: "")
                        if (letter.replyByName != null) AdminDetailRow("回复人", letter.replyByName)
                    }
                }
    }
}
