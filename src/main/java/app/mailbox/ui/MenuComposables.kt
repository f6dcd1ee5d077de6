package app.mailbox.ui

import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AdminPanelSettings
import androidx.compose.material.icons.filled.Mail
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * Kotlin form of MenuComposables.java (MailIconComposable, AdminIconComposable): the 20 dp icons of
 * the mailbox menu in the theme's primary color.
 */
object MenuComposables {
    val mailIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.Mail, null, Modifier.size(20.dp), tint = IBestTheme.colors.primary)
    }
    val adminIconLambda: @Composable () -> Unit = {
        Icon(Icons.Default.AdminPanelSettings, null, Modifier.size(20.dp), tint = IBestTheme.colors.primary)
    }
}
