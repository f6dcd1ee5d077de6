/*
 * Renders CompanyOptionCard for the stored icon id with 8dp end padding, through an invoke that
 * takes a Composer and change flags the body never reads.
 */
package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class PermissionMenuSpacer(private val iconId: Int): ComposableFunction2 {
    @Composable
    override fun invoke(composer: Composer, changed: Int) {
        val modifier = Modifier.padding(end = 8.dp)
        CompanyOptionCard(iconId, modifier)
    }
}
