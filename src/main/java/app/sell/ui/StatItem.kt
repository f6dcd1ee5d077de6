package app.sell.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.bribelix.ibest.ui.theme.IBestTheme

/** A label over a value, as the wallet-distribution card calls it: DataColumn with the value's colour named valueColor. */
@Composable
fun StatItem(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    valueColor: Color = IBestTheme.colors.textPrimary,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start
) = DataColumn(label, value, valueColor, modifier, horizontalAlignment)
