package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.layout.Column
import app.ui.theme.LocalAppColors

/** Gap between the statement's sections, and the height of its load-more row. */
val StatementSectionGap = 12.dp
val StatementLoadingGap = 48.dp

/** What the statement list does when the visible items change. */
enum class HomeCleaningStatementPageLoadAction { SKIP, LOAD_NEXT_PAGE, SCROLL_TO_TOP }

/**
 * The next page is due when the last visible item has reached the last record of the shown tab (index 0 is the tab
 * row, so records sit at 1..count) and more pages remain.
 */
fun shouldLoadStatementNextPage(
    selectedTabIndex: Int,
    incomeCount: Int,
    withdrawCount: Int,
    hasMore: Boolean,
    lastVisibleIndex: Int?,
): Boolean {
    val count = if (selectedTabIndex == 0) incomeCount else withdrawCount
    return lastVisibleIndex != null && hasMore && count > 0 && lastVisibleIndex >= count
}

/** With nothing visible (the list was emptied) the list goes back to its top; otherwise it loads when due. */
fun resolveHomeCleaningStatementPageLoadAction(hasVisibleItems: Boolean, shouldLoadNextPage: Boolean) = when {
    !hasVisibleItems -> HomeCleaningStatementPageLoadAction.SCROLL_TO_TOP
    shouldLoadNextPage -> HomeCleaningStatementPageLoadAction.LOAD_NEXT_PAGE
    else -> HomeCleaningStatementPageLoadAction.SKIP
}

@Composable
fun HomeCleaningStatementTabSwitcherSpacing() {
    Spacer(modifier = Modifier.height(16.dp))
}

/** Tabs in one row; the selected one is drawn in the primary colour, with rules above and below when asked. */
@Composable
fun STab(
    selectedIndex: Int,
    tabs: List<String>,
    segmented: Boolean = false,
    topRule: Boolean = false,
    bottomRule: Boolean = false,
    onTabSelected: (Int) -> Unit,
) {
    val colors = LocalAppColors.current
    Column(modifier = Modifier.fillMaxWidth().background(colors.surface)) {
        if (topRule) HorizontalDivider(color = colors.divider)
        Row(modifier = Modifier.fillMaxWidth()) {
            tabs.forEachIndexed { index, title ->
                val selected = index == selectedIndex
                Box(
                    modifier = Modifier.weight(1f)
                        .background(if (segmented && selected) colors.primary.copy(alpha = 0.1f) else colors.surface)
                        .clickable { onTabSelected(index) }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(title, color = if (selected) colors.primary else colors.textPrimary, fontSize = 14.sp)
                }
            }
        }
        if (bottomRule) HorizontalDivider(color = colors.divider)
    }
}
