/*
 * Shows an error message centred above two text buttons. It keeps no state: the caller decides
 * what retry and dismiss do, and when to stop showing the view.
 */
package K0

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribelix.ibest.ui.theme.IBestTheme

/** The error message with a retry button and a button that dismisses the error. */
@Composable
fun ErrorRetryView(
    message: String,
    onRetry: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth().padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The message uses the theme's error colour and stays centred when it wraps onto more
        // lines.
        Text(text = message, color = IBestTheme.colors.error, fontSize = 14.sp, textAlign = TextAlign.Center)
        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Dismiss comes first, in the secondary text colour, so retry sits on the right in the
            // primary colour as the emphasised action.
            TextButton(onClick = onDismiss) { Text("关闭", color = IBestTheme.colors.textSecondary) }
            TextButton(onClick = onRetry) { Text("重试", color = IBestTheme.colors.primary) }
        }
    }
}
