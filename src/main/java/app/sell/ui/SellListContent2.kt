package app.sell.ui

import com.bribelix.android.sell.viewmodel.SellViewModel

class SellListContent2(
    private val viewModel: SellViewModel,
    private val headerColor: Long,
    private val highlightColor: Long,
    private val dividerColor: Long,
    private val cellColor: Long,
    private val stripeColor: Long,
    private val textColor: Long
) : ValueCallback2 {
    override operator fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        scope.item(content = BattleTopList(headerColor, viewModel, highlightColor, dividerColor))
        scope.item(content = BattleStatsItem(headerColor, viewModel))
        scope.item(content = BattleRecordItem(viewModel))
        scope.item(content = teamListHeader)

        // While loading, one loading item stands in for all team rows. The three items and the
        // header above are always emitted.
        if (viewModel.teamListState().isLoading) {
            scope.item(content = teamListLoading)
        } else {
            val team = viewModel.teamListState().teamList
            // key = null makes rows keyed by position.
            scope.items(count = team.size, key = null, contentType = ListIndexLambda(team, 22), itemContent = BattleTeamItemLambda(team, cellColor, stripeColor, textColor))
        }
    }
}
