package app.ui.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import K0.CompanyOptionCard

/**
 * Holds optionIndex so the card can later be drawn by invoking this with no arguments.
 */
class CompanyOptionListItemLambda(val optionIndex: Int) {
    @Composable
    operator fun invoke() {
        CompanyOptionCard(
            modifier = Modifier.padding(end = 8.dp),
            optionIndex = optionIndex
        )
    }
}
