package app.sell.ui

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.loading.ShowLoading
import kotlinx.coroutines.delay

/**
 * The shipping statistics page's shell: its content, the spinner over it while loading, and the
 * toast at the bottom, dismissed after three seconds through onToastDismissed.
 */
@Composable
fun ShippingStatisticsScreenStates(
    isLoading: Boolean,
    toastMessage: String?,
    onToastDismissed: () -> Unit,
    content: @Composable BoxScope.() -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        content()
        if (isLoading) {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading(size = 48.dp) }
        }
        if (toastMessage != null) {
            LaunchedEffect(toastMessage) {
                delay(3000)
                onToastDismissed()
            }
            Snackbar(modifier = Modifier.align(Alignment.BottomCenter).padding(16.dp)) { Text(toastMessage) }
        }
    }
}

/** Goes back one screen, or finishes the activity when there is nothing to go back to. */
fun NavController.goBackOrFinish() {
    if (!popBackStack()) (context as? Activity)?.finish()
}
