/*
 * Fills the available space with the theme background behind content. The content is placed in a
 * Box, so its children overlap unless they arrange themselves.
 */
package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribelix.ibest.ui.theme.IBestTheme

/** A whole screen on the theme's background. */
@Composable
fun ScreenContainer(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background)) { content() }
}
