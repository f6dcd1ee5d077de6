package app.ui.tabs

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import ui.tabs.FilterOption
import ui.tabs.IBestTabs

/** The tab row under its other name: [selectedKey] is the selected tab's value. */
@Composable
fun filterTabs(
    selectedKey: String,
    onSelect: (String) -> Unit,
    tabs: List<FilterOption>,
    selectedColor: Color,
    unselectedColor: Color,
) = IBestTabs(options = tabs, value = selectedKey, onValueChange = onSelect, activeColor = selectedColor, inactiveColor = unselectedColor)
