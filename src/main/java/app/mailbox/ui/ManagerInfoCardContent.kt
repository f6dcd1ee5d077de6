/*
 * Builds the manager-information section of a letter view: a bold heading, then either a
 * placeholder line or detail rows for name and province followed by a phone row. The phone row's
 * action is an AdminLetterAction tied to this letter and the Android context. It is remembered so
 * recompositions reuse it until the letter or context changes.
 */
package app.mailbox.ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import com.bribelix.android.mailbox.data.AdminLetter

class ManagerInfoCardContent(
    private val letter: AdminLetter,
    private val context: Context
) {
    @Composable
    fun ColumnScope.invoke() {
        Column(
                modifier = Modifier
                        .padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
        ) {
            val colors = LocalAppColors.current
            Text(
                    "经理信息",
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    color = colors.textPrimary
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The placeholder appears only when both name and phone are null. Province does not
            // count, so a letter with only a province still shows the placeholder and hides that
            // province.
            if (letter.managerName == null && letter.managerPhone == null) {
                val colors = LocalAppColors.current
                Text("暂无经理信息", fontSize = 14.sp, color = colors.textSecondary)
            } else {
                // Name and province rows are skipped when their value is null, so either may be
                // missing above the phone row.
                letter.managerName?.let { AdminDetailRow("姓名", it) }
                letter.managerProvince?.let { AdminDetailRow("省份", it) }
                // The phone row is shown even when only the name is known.
                PhoneRow(
                        "电话",
                        letter.managerPhone,
                        remember(letter, context) { AdminLetterAction(letter, context, 1) }
                )
            }
        }
    }
}
