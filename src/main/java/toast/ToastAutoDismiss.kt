/*
 * Fires onShow, then, unless the toast is loading, waits its positive duration in milliseconds
 * before clearing the shared active toast and firing onDismiss.
 */
package toast

import kotlinx.coroutines.delay

suspend fun ToastAutoDismiss(toastState: SheetHideLambda?) {
    if (toastState == null) return
    toastState.onShow?.invoke()
    // Loading toasts are not dismissed automatically
    if (toastState.type == ToastState.LOADING) {
        return
    }
    val durationMs = toastState.duration
    if (durationMs > 0) {
        delay(durationMs.toLong())
        // The active toast is read after the delay, so onDismiss belongs to whichever toast is
        // active then.
        val currentToast = RouteContentFactory.activeToast.target.value
        RouteContentFactory.activeToast.target.value = null
        currentToast?.onDismiss?.invoke()
    }
}
