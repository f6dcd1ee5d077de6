/*
 * When the sync flag is true, copies the body's current scroll offset to the header and then to
 * the footer; otherwise it does nothing.
 */
package app.table

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState

suspend fun ScrollSyncCoroutine(
    headerScrollState: ScrollState,
    bodyScrollState: ScrollState,
    footerScrollState: ScrollState,
    isScrollSynced: MutableState<Boolean>
) {
    if (!isScrollSynced.value) return
    headerScrollState.scrollTo(bodyScrollState.value)
    footerScrollState.scrollTo(bodyScrollState.value)
}
