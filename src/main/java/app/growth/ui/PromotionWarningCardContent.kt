/*
 * Returns a ColumnScope content lambda instead of drawing directly, so the caller places it inside
 * its own card column. The first row pushes the name and the amount to opposite edges and centres
 * them vertically. Two secondary-coloured lines follow it, after spacers of 8 dp and 4 dp.
 */
package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors
import com.bribelix.android.growth.data.model.PromotionWarningItem
import java.text.DecimalFormat

/**
 * Content of one promotion warning card: the person (nick name and user name) beside the amount
 * achieved, then the department and the manager.
 */
fun PromotionWarningCardContent(
    item: PromotionWarningItem,
    colors: ThemeColors,
    decimalFormat: DecimalFormat
): @Composable ColumnScope.() -> Unit = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both names go into full-width brackets, so a nick name of Ann with user name a01 shows
        // as Ann（a01）.
        Text(
            text = "${item.nickName}（${item.userName}）",
            color = colors.textPrimary,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
        // The caller's DecimalFormat decides the decimals and grouping of totalMoney, and the yuan
        // sign is always put in front of it.
        Text(
            text = "¥${decimalFormat.format(item.totalMoney)}",
            color = colors.amountColor,
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold
        )
    }
    Spacer(modifier = Modifier.height(8.dp))
    Text(text = "部门：${item.orgName}", color = colors.textSecondary, fontSize = 13.sp)
    Spacer(modifier = Modifier.height(4.dp))
    Text(text = "经理：${item.managerName}", color = colors.textSecondary, fontSize = 13.sp)
}
