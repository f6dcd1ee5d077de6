package layouts

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bribelix.ibest.ui.theme.IBestTheme

/** A whole-screen page in the theme: its content in a column over the page background. */
@Composable
fun ScreenLayout(content: @Composable ColumnScope.() -> Unit) {
    IBestTheme {
        Column(Modifier.fillMaxSize().background(IBestTheme.colors.background), content = content)
    }
}
