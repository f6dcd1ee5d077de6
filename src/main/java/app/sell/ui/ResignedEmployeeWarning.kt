/*
 * Builds a banner for a resigned employee: a 24 sp warning icon beside a column with a bold 16 sp
 * title and a 14 sp line saying only the wallet and order-supplement features remain available.
 * Every element takes the warning colour from IBestTheme, so the banner follows the active theme.
 * It takes a ColumnScope, so callers invoke it from inside a Column's content.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme
import app.icons.Icon

object ResignedEmployeeWarning {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Top alignment lines the icon up with the title line instead of centring it against both
        // lines of text.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top
        ) {
            Icon("warning", color = IBestTheme.colors.warning, size = 24.sp)
            // A 12 dp gap separates the icon from the text, and a 4 dp spacer below separates the
            // title from the message.
            Spacer(Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text("离职员工提醒", style = TextStyle(
                    color = IBestTheme.colors.warning,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold
                ))
                Spacer(Modifier.height(4.dp))
                Text(
                    "您已离职，仅可访问钱包和补单功能",
                    style = TextStyle(color = IBestTheme.colors.warning, fontSize = 14.sp)
                )
            }
        }
    }
}
