/*
 * Fills the whole available area with a Box and places the toast content by the state's position:
 * centred horizontally at the top or bottom edge, or in the exact centre.
 */
package toast

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

@Composable
fun ToastHostContent(toastState: SheetHideLambda) {
    Box(
        modifier = Modifier.fillMaxSize(), contentAlignment = when (toastState.position) {
            ToastPosition.TOP -> Alignment.TopCenter
            ToastPosition.CENTER -> Alignment.Center
            ToastPosition.BOTTOM -> Alignment.BottomCenter
        }, content = {
            RouteContentFactory.ToastContent(state = toastState)
        })
}
