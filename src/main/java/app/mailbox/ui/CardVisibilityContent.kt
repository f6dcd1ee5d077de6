/*
 * Renders the letter-management panel as a full-width rounded card inside an AnimatedVisibility
 * block. The card body is delegated to LetterManagementCardContent, which receives the same
 * colors, view model and shared card-state holder.
 */
package app.mailbox.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.ThemeColors
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class CardVisibilityContent(
    private val colorScheme: ThemeColors,
    private val viewModel: LetterManagementViewModel,
    private val cardState: MutableState<String>
) {
    @Composable
    fun AnimatedVisibilityScope.invoke() {
        Card(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp),
            shape = RoundedCornerShape(12.dp),
            colors = CardDefaults.cardColors(colorScheme.cardBackground),
            elevation = CardDefaults.cardElevation(defaultElevation = 1.dp)
        ) {
            // A new LetterManagementCardContent is built on each recomposition of this body.
            // with() makes it the receiver, so its invoke() runs inside the card's content lambda,
            // and cardState is handed through unchanged so both classes share one state object.
            with(LetterManagementCardContent(colorScheme, viewModel, cardState)) {
                invoke()
            }
        }
    }
}
