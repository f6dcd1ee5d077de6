/*
 * Lays out two equal-width action buttons in one row for use inside a lazy list item. The class
 * holds the two callbacks, and its composable hands each one straight to one button's click
 * handler.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import button.ButtonVariant
import button.StyledButton
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Both callbacks are stored unchanged and are invoked only by button clicks; the class keeps no
 * other state.
 */
class PromotionActionsContent(private val onEdit: () -> Unit, private val onClear: () -> Unit) {

    @Composable
    fun LazyItemScope.PromotionActions() {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Both buttons use weight(1f), so they split the row width equally after the 12dp gap.
            // This first button calls onEdit.
            StyledButton(
                variant = ButtonVariant.PRIMARY,
                onClick = onEdit,
                text = "编辑制度",
                modifier = Modifier.weight(1f),
            )
            // Sets no variant; instead it gives a transparent container with the theme's border
            // and content colors. It calls onClear.
            StyledButton(
                containerColor = Color.Transparent,
                borderColor = IBestTheme.colors.buttonBorderColor,
                textColor = IBestTheme.colors.buttonContentColor,
                onClick = onClear,
                text = "清除设置",
                modifier = Modifier.weight(1f),
            )
        }
    }
}
