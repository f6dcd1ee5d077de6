package app.ui.page

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribelix.ibest.ui.theme.IBestTheme

/** A page on the theme's background, the content filling it (the content draws its own top bar). */
@Composable
fun PageScaffold(content: @Composable () -> Unit) {
    Box(modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background)) { content() }
}
