/*
 * Builds the decoration around a text field's inner editor. The editor sits in a row with a
 * placeholder overlay and an optional password-visibility icon. The caller owns passwordVisible
 * and must flip it in onVisibilityToggle; this composable only picks the matching icon and reports
 * clicks.
 */
package app.login.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.theme.ThemeColors

@Composable
fun LoginTextFieldDecorator(
    showVisibilityToggle: Boolean,
    passwordVisible: Boolean,
    onVisibilityToggle: () -> Unit,
    value: String,
    placeholder: String,
    colors: ThemeColors,
    innerTextField: @Composable () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The weight lets the text area take whatever width the optional 24dp toggle leaves over.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
            // The placeholder appears only while value is empty. It is drawn before
            // innerTextField, so the editor is layered over it in the Box.
            if (value.isEmpty()) Text(placeholder, color = colors.placeholderColor, fontSize = 16.sp)
            innerTextField()
        }
        if (showVisibilityToggle) {
            // The open-eye icon shows while the password is visible, the crossed-out one while it
            // is hidden.
            val visibilityIcon = if (passwordVisible) Icons.Default.Visibility else Icons.Default.VisibilityOff
            IconButton(onClick = onVisibilityToggle, modifier = Modifier.size(24.dp)) {
                // A null contentDescription leaves the toggle without an accessibility label.
                Icon(visibilityIcon, contentDescription = null, tint = colors.mutedTextColor)
            }
        }
    }
}
