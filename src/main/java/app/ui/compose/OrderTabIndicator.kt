/*
 * Supplies the indicator lambda for a tab row: given the row's tab positions, it draws a 2.dp
 * secondary indicator in the theme's primary color under the tab at selectedIndex.
 */
package app.ui.compose

import androidx.compose.foundation.layout.height
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors

/**
 * Tab indicator for the order status tab row.
 */
class OrderTabIndicator(
    private val selectedIndex: Int,
    private val colors: ThemeColors
) : @Composable (List<TabPosition>) -> Unit {
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        // selectedIndex must be a valid index into tabPositions, or the lookup throws.
        TabRowDefaults.SecondaryIndicator(
            modifier = with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[selectedIndex]) }
                .height(2.dp),
            color = colors.primary
        )
    }
}
