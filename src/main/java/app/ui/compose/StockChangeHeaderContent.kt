/*
 * Returns composable content for a full-width header that holds one button, which navigates
 * through NavigationActionInvoker with the given NavController and code 23. The modifiers are
 * applied in a set order. First comes a vertical gradient from a fully transparent gradientStart
 * to the surface colour. Next is a 12dp shadow shaped with only the top corners rounded, then a
 * solid surface fill, and the padding last, so the button sits inside it.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import button.ButtonVariant
import button.StyledButton
import app.ui.theme.ThemeColors
import androidx.navigation.NavController

/**
 * 渲染带渐变与阴影背景的新建库存盘点按钮区域。
 */
internal fun StockChangeHeaderContent(theme: ThemeColors, pageState: NavController): @Composable () -> Unit = {
    val headerShape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(listOf(
                    theme.gradientStart.copy(alpha = 0f), theme.surface
                ))
            )
            .shadow(12.dp, headerShape, ambientColor = theme.shadow, spotColor = theme.shadow)
            .background(theme.surface)
            .padding(horizontal = 20.dp, vertical = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // The invoker is remembered per NavController, so recompositions reuse it and a new
        // controller gets a new one.
        val onConfirmClick = remember(pageState) { NavigationActionInvoker(pageState, 23) }
        // The button is not disabled, so each tap calls the remembered invoker.
        StyledButton(
            text = "新建库存盘点",
            onClick = { onConfirmClick() },
            variant = ButtonVariant.PRIMARY,
            disabled = false,
            modifier = Modifier
                .fillMaxWidth()
                .height(52.dp)
        )
    }
}
