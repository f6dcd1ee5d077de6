/*
 * Shows the inside of a login button row. While the observed LoginState reports loading, it shows
 * a small spinner in the theme's progress color; otherwise it shows a fixed medium-weight label.
 */
package app.login.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.login.LoginState
import app.ui.theme.ThemeColors

@Composable
fun RowScope.LoginButtonContent(colors: ThemeColors, uiState: State<LoginState>) {
    // uiState.value is read during composition, so a change to isLoading recomposes this content
    // and swaps the spinner and the label.
    if (uiState.value.isLoading) {
        CircularProgressIndicator(modifier = Modifier.size(24.dp), color = colors.progressColor, strokeWidth = 2.dp)
    } else {
        Text(text = "登录", fontSize = 16.sp, fontWeight = FontWeight.Medium)
    }
}
