/*
 * Renders the basic-info block of a letter's detail card: a header, label and value rows for
 * number, submission time and submitter, a status badge, and optional read and reply rows.
 * Timestamps swap the "T" separator for a space and keep the first 16 characters, so a value
 * shaped yyyy-MM-ddTHH:mm:ss appears as yyyy-MM-dd HH:mm.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.data.Letter

@Composable
fun ColumnScope.LetterDetailCardContent(colors: ThemeColors, letter: Letter) {
    Column(modifier = Modifier.padding(16.dp)) {
        Text("基本信息", fontSize = 16.sp, fontWeight = FontWeight.Bold, color = colors.titleColor)
        Spacer(Modifier.height(16.dp))
        detailRow("信件编号", letter.letterNo)
        detailRow("提交时间", letter.createTime?.replace("T", " ")?.substring(0, 16) ?: "")
        // The department is added in full-width parentheses only when it is non-null, so a
        // submitter without one shows just the name.
        detailRow("提交人", "${letter.submitterName}${letter.submitterDept?.let { "（${it}）" } ?: ""}")
        Row(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("当前状态", fontSize = 14.sp, color = colors.labelColor)
            // Status codes 1, 2 and 3 each pick their own badge colour, and any other code falls
            // back to the default colour.
            Surface(shape = RoundedCornerShape(4.dp), color = when (letter.status) {
                1 -> colors.statusPending; 2 -> colors.statusProcessing; 3 -> colors.statusResolved; else -> colors.statusDefault
            }) { DetailStatusLabel(letter, colors) }
        }
        // The read block and the reply block below appear only once their time is set; inside
        // each, the name row is also skipped when the name is null, so a time can show without a
        // person.
        if (letter.readTime != null) {
            detailRow("查阅时间", letter.readTime?.replace("T", " ")?.substring(0, 16) ?: "")
            letter.readByName?.let { detailRow("查阅人", it) }
        }
        if (letter.replyTime != null) {
            detailRow("回复时间", letter.replyTime?.replace("T", " ")?.substring(0, 16) ?: "")
            letter.replyByName?.let { detailRow("回复人", it) }
        }
    }
}
