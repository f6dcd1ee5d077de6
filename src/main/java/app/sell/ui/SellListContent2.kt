/*
 * Supplies the sell list content as a function object. Invoking it with a LazyListScope adds four
 * fixed items built from the view model and the colours. It then adds either a single loading item
 * or one row per team entry.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import app.ui.compose.ListIndexLambda
import com.bribelix.android.sell.viewmodel.SellViewModel

class SellListContent2(
    private val viewModel: SellViewModel,
    private val headerColor: Color,
    private val highlightColor: Color,
    private val dividerColor: Color,
    private val cellColor: Color,
    private val stripeColor: Color,
    private val textColor: Color
) : (LazyListScope) -> Unit {
    override operator fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.item(content = BattleTopList(headerColor, viewModel, highlightColor, dividerColor))
        scope.item { BattleStatsItem(headerColor, viewModel).run { invoke() } }
        scope.item { BattleRecordItem(viewModel)(this) }
        scope.item(content = ComposableLambdas.battleRecordDialogLambda)

        // teamsState() is read separately for this check and for the list. While it reports
        // loading, no team rows are added at all.
        if (viewModel.teamsState().isLoading) {
            scope.item(content = LoadingIndicatorItem)
        } else {
            val team = viewModel.teamsState().teamList
            // With key null, rows are keyed by position. Each row's content type comes from
            // ListIndexLambda over the same list, and each row is built by BattleTeamItemLambda
            // from its index.
            scope.items(count = team.size, key = null, contentType = ListIndexLambda(team, 22)) { BattleTeamItemLambda(team, cellColor, stripeColor, textColor).run { invoke(it) } }
        }
    }
}
