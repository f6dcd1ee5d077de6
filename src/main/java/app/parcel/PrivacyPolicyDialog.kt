package app.parcel

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import app.dialog.PrivacyPolicyContent
import com.bribelix.ibest.ui.theme.IBestTheme

/**
 * The consent dialog the splash shows to a user who has not agreed yet: back presses and outside taps don't close it,
 * only its buttons do (agree, or reject through [showToast]); a link opens its page through [navigateToWebView].
 */
@Composable
fun PrivacyPolicyDialog(onAgree: () -> Unit, showToast: () -> Unit, navigateToWebView: (String, String) -> Unit) {
    Dialog(
        onDismissRequest = {},
        properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false, usePlatformDefaultWidth = false)
    ) {
        Column(
            modifier = Modifier.padding(horizontal = 32.dp).fillMaxWidth()
                .background(IBestTheme.colors.popupBackground, RoundedCornerShape(12.dp)).padding(24.dp)
        ) {
            PrivacyPolicyContent(navigateToWebView, showToast, onAgree)(this)
        }
    }
}
