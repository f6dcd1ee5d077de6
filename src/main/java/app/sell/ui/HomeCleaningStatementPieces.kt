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

/** Gap between the statement's sections. */
val StatementSectionGap = 12.dp

/** What the statement list does when the visible items change. */
enum class HomeCleaningStatementPageLoadAction { SKIP, LOAD_NEXT_PAGE, SCROLL_TO_TOP }

/**
 * The next page is due when the last visible item has reached the last record of the shown tab (counted from the tab
 * row, records sit at 1..count) and more pages remain.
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
