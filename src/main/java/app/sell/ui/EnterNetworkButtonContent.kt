/*
 * Wraps a primary-variant button, padded 16dp from the top, in an invokable class that a column
 * can render, forwarding every tap to the supplied callback.
 */
package app.sell.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import button.ButtonVariant
import button.StyledButton

class EnterNetworkButtonContent(
    private val onEnterClick: () -> Unit
) {
    @Composable
    operator fun invoke(item: ColumnScope) {
        // The class keeps no state; each click just calls onEnterClick.
        StyledButton(
            modifier = Modifier.padding(top = 16.dp),
            variant = ButtonVariant.PRIMARY,
            text = "前往入网",
            onClick = onEnterClick
        )
    }
}
