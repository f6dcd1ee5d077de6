/*
 * Renders the submitter card for an admin-side letter: a bold heading, the submitter's name, the
 * department when one is set, and a phone row whose tap dials the submitter's number through
 * callPhone.
 */
package app.mailbox.ui

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import app.ui.compose.ColumnContent
import app.ui.theme.LocalAppColors
import com.bribelix.android.mailbox.data.AdminLetter

class SubmitterInfoContent(
    val letter: AdminLetter,
    val context: Context,
) : ColumnContent {
    @Composable
    override fun invoke(columnScope: ColumnScope) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(text = "提交人信息", color = LocalAppColors.current.title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
                    Spacer(Modifier.height(16.dp))
                    AdminDetailRow("姓名", letter.submitterName)
                    val deptName = letter.dept?.deptName
                    // The department row is skipped when either dept or its deptName is null.
                    if (deptName != null) AdminDetailRow("部门", deptName)
                    // remember keyed on letter and context keeps one click lambda across
                    // recompositions and rebuilds it only when either key changes.
                    PhoneRow("电话", letter.submitterPhone, remember(letter, context) { { callPhone(context, letter.submitterPhone) } })
                }
    }
}
