/*
 * Shows the current toast in the middle of the screen and removes it when its time is up. The
 * message lives in a MutableState taken from AppContext.context.target. A non-null message is
 * drawn as an icon and centred white text on a translucent black rounded box. A timer keyed on
 * that message clears the state after duration milliseconds, but only if the same instance is
 * still showing.
 */
package toast

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.icons.Icon
import kotlinx.coroutines.delay

/**
 * Draws the message the toast holder keeps (InvoiceTitleWrapper.showError, showSuccess, showWarning) in the middle of
 * the screen, with its kind's icon, and clears it once its duration has passed, unless a newer message replaced it.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun AppContext.showToasts() {
    // Reading holder.value here subscribes this composable, so writing a new message recomposes
    // it.
    val holder = context.target as MutableState<ToastMessage?>
    // A null message draws nothing and starts no timer.
    val toast = holder.value ?: return
    // The key restarts the timer for each new message. For example, with duration 2000 the message
    // is cleared two seconds after it appears.
    LaunchedEffect(toast) {
        delay(toast.duration.toLong())
        // === compares instances, so the timer clears only the message it was started for and
        // leaves any later message in place.
        if (holder.value === toast) holder.value = null
    }
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        Column(
            modifier = Modifier
                .background(Color(0xB3000000), RoundedCornerShape(8.dp))
                .padding(horizontal = 16.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each of the three ToastType values has its own icon name.
            val icon = when (toast.type) {
                ToastType.SUCCESS -> "check_circle"
                ToastType.FAIL -> "error"
                ToastType.WARNING -> "warning"
            }
            Icon(name = icon, color = Color.White, size = 32.sp)
            Text(text = toast.message, color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
        }
    }
}
