/*
 * Clears a non-null error message after two seconds; a new message restarts the timer because the
 * effect is keyed on the value.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState

@Composable
fun ErrorMessageClearer(errorMessage: MutableState<String?>) {
    LaunchedEffect(errorMessage.value) { if (errorMessage.value != null) { kotlinx.coroutines.delay(2000); errorMessage.value = null } }
}
