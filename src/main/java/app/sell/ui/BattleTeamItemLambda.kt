/*
 * Renders one team row of a lazy list by index, passing the item and the three colors unchanged to
 * TeamListItem.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.bribelix.android.sell.data.model.BattleTeamItem

/**
 * 团队项列表 lambda
 */
class BattleTeamItemLambda(
    private val items: List<BattleTeamItem>,
    private val primaryColor: Color,
    private val secondaryColor: Color,
    private val accentColor: Color
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // The index must lie within items, or the lookup throws.
        val item = items[index]
        TeamListItem(item, primaryColor, secondaryColor, accentColor)
    }
}
