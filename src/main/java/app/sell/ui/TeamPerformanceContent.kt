/*
 * Renders the team performance screen body. A card built by `TeamBestCardContent` sits on top.
 * Below it comes one of three views chosen from `uiState`: a loading indicator, an error
 * placeholder, or an `IBestTable` of team rows. Both `Calendar` states go to the card and to every
 * table cell, so all of them read and write the same values. Whichever view is shown takes all the
 * height left under the card.
 */
package app.sell.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder

/**
 * `teamList` supplies one map per table row and `rankList` the column definitions. `showDialog`
 * and `selectedItem` are shared state holders, so a change made in a cell is seen by the card and
 * the reverse.
 */
class TeamPerformanceContent(private val uiState: app.sell.state.TeamPerformanceState, private val teamList: List<Map<String, Any>>, private val rankList: List<app.table.BestTableColumn>, private val showDialog: androidx.compose.runtime.MutableState<java.util.Calendar>, private val selectedItem: androidx.compose.runtime.MutableState<java.util.Calendar>, private val navController: androidx.navigation.NavController) {
    @androidx.compose.runtime.Composable
    operator fun invoke(paddingValues: androidx.compose.foundation.layout.PaddingValues) {
        // The card sits outside the state branch, so it is drawn while loading, on error and with
        // data.
        androidx.compose.foundation.layout.Column(
            modifier = androidx.compose.ui.Modifier
                .fillMaxSize()
                .padding(paddingValues),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
            horizontalAlignment = androidx.compose.ui.Alignment.Start,
            content = {
                app.ui.card.AppCard(
                    modifier = androidx.compose.ui.Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                    backgroundColor = app.ui.theme.LocalAppColors.current.surface,
                    content = { TeamBestCardContent(showDialog, selectedItem, uiState) }
                )
                if (uiState.isLoading) {
                    // Loading is checked first: if `isLoading` is true while `error` is also set,
                    // only the spinner shows. `weight(1f)` gives the box all the column height
                    // below the card.
                    androidx.compose.foundation.layout.Box(
                        modifier = androidx.compose.ui.Modifier
                            .weight(1.0f)
                            .fillMaxWidth(),
                        androidx.compose.ui.Alignment.Center,
                        content = { app.loading.ShowLoading() }
                    )
                }
                else if (uiState.error != null) {
                    // Reached only when not loading and `error` is non-null; its text is shown in
                    // the placeholder.
                    androidx.compose.foundation.layout.Box(
                        modifier = androidx.compose.ui.Modifier
                            .weight(1.0f)
                            .fillMaxWidth(),
                        androidx.compose.ui.Alignment.Center,
                        content = { EmptyPlaceholder(text = uiState.error) }
                    )
                } else {
                    // Each cell builds a `TeamPerformanceCell` with the nav controller and both
                    // shared states. It passes the row item, columns, rank data and column index
                    // through unchanged.
                    app.table.IBestTable(
                        modifier = androidx.compose.ui.Modifier
                            .weight(1.0f)
                            .padding(horizontal = 16.dp),
                        data = teamList,
                        columns = rankList,
                        cellContent = { item, columns, rankData, colIdx ->
                            TeamPerformanceCell(navController, showDialog, selectedItem)(item, columns, rankData, colIdx)
                        }
                    )
                }
            }
        )
    }
}
