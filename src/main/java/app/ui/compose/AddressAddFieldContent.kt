/*
 * Renders a full-width primary button, labelled "新增地址", on the theme background and passes its
 * taps straight to the caller's onClick.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.theme.LocalAppColors
import button.ButtonVariant
import button.StyledButton

@Composable
fun AddressAddFieldContent(
    onClick: () -> Unit
) {
    // Colors come from the LocalAppColors composition local, so the box background follows
    // whatever palette the enclosing theme provides.
    val colors = LocalAppColors.current

    // The outer box pads only the bottom, by 8dp, which adds a gap below the button's own 12dp
    // vertical padding.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colors.background)
            .padding(start = 0.dp, end = 0.dp, top = 0.dp, bottom = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        StyledButton(
            text = "新增地址",
            onClick = onClick,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 12.dp)
                .height(50.dp),
            variant = ButtonVariant.PRIMARY,
            disabled = false
        )
    }
}
