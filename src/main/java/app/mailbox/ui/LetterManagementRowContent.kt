/*
 * Shows an error banner row with a tinted error icon, the supplied title and a retry button. The
 * button's click handler is a ViewModelActionRunner built from the view model. The icon and title
 * take their color from the injected scheme, while the button label reads the ambient
 * LocalAppColors.
 */
package app.mailbox.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.LocalAppColors
import app.ui.theme.ThemeColors
import app.ui.compose.ViewModelActionRunner
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class LetterManagementRowContent(
    private val colorScheme: ThemeColors,
    private val title: String,
    private val viewModel: LetterManagementViewModel
) {
    @Composable
    fun ColumnScope.invoke() {
        Row(
                modifier = Modifier.padding(16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
        ) {
            // A null content description marks the icon as decorative, so accessibility services
            // skip it and announce only the title.
            Icon(
                    Icons.Default.Error,
                    null,
                    tint = colorScheme.error
            )
            Spacer(modifier = Modifier.width(8.dp))
            // weight(1f) gives the title all the width left after the icon, spacer and button.
            // This pushes the retry button to the row's end, and long titles wrap instead of
            // squeezing it.
            Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    color = colorScheme.error,
                    fontSize = 14.sp
            )
            TextButton(
                    onClick = remember(viewModel) {
                        ViewModelActionRunner(viewModel, 19)
                    }
            ) {
                val colors = LocalAppColors.current
                Text("重试", color = colors.primary)
            }
        }
    }
}
