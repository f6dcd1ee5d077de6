/*
 * Draws a card column with a label above a value, both centred horizontally, and takes both text
 * colours from the app colour scheme in LocalAppColors. The ColumnScope receiver limits calls to
 * inside a Column, although the content is laid out in its own nested Column.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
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
import app.ui.theme.LocalAppColors

/**
 * 数据卡片组件
 */
internal data class DataCardContent(val label: String, val value: String) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Reading the composition local here means the card recomposes with the new colours
        // whenever the provided scheme changes.
        val appColors = LocalAppColors.current
        
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(label, color = appColors.labelColor, fontSize = 12.sp)
            // A fixed 8 dp gap separates the 12 sp label from the 20 sp bold value.
            Spacer(modifier = Modifier.height(8.dp))
            Text(value, color = appColors.valueColor, fontSize = 20.sp, fontWeight = FontWeight.Bold)
        }
    }
}
