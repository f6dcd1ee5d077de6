package app.sell.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * 小组下拉菜单项内容
 */
class TripTeamMenuItemContent(
    val count: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Reuses the previous output when the flags allow skipping. Otherwise it renders the
        // option card for count with 8dp end padding.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val modifier = Modifier.Companion.padding(end = 8.dp)
            // Only the first two arguments are passed; the default mask 124 leaves the rest at their defaults
            CompanyOptionCard(count, modifier, 0L, 0L, 0L, 0f, 0f, composer, 48, 124)
        }
    }
}
