/*
 * Shows the salesman name as a 14 sp label with 12 dp padding on every side, coloured from the
 * IBest theme; the ColumnScope receiver limits calls to inside a Column.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * 业务员姓名标题文本
 */
@Composable
fun ColumnScope.SalesmanTitleText(salesmanName: String) {
    Text(
        text = salesmanName,
        modifier = Modifier.padding(12.dp),
        color = IBestTheme.colors.textColor,
        fontSize =  14.sp
    )
}
