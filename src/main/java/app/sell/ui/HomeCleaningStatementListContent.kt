/*
 * Wraps the home-cleaning statement list as a callable object that holds its scroll state, a
 * nullable summary state and the view model. Invoking it with padding draws a themed LazyColumn
 * and delegates all item content to HomeStatementLazyListContent.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import com.bribelix.android.sell.viewmodel.HomeCleaningStatementViewModel

class HomeCleaningStatementListContent(
    private val listState: LazyListState,
    private val summaryState: State<HomeCleaningTurnoverSummary?>,
    private val viewModel: HomeCleaningStatementViewModel
) {
    /**
     * As an operator invoke taking PaddingValues, an instance can be called like a Scaffold
     * content lambda.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding from the caller is applied before the background, and the 16dp content padding
        // is inside the scrollable area.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(LocalAppColors.current.background),
            state = listState,
            contentPadding = PaddingValues(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // summaryState stays a State and may hold null, so the items must handle a missing
            // summary.
            HomeStatementLazyListContent(viewModel, summaryState)
        }
    }
}
