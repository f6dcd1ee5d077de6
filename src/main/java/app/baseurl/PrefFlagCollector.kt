/*
 * Maps a Preferences flow to a Boolean flow. Kind 0 reads loginRedirectKey from the SessionStore,
 * any other kind reads privacyKey, and a missing value emits false.
 */
package app.baseurl

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class PrefFlagCollector(
    private val downstream: FlowCollector<Any?>,
    private val keys: SessionStore,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> downstream.emit(((value as Preferences)[keys.loginRedirectKey] as Boolean?) ?: false)
            else -> downstream.emit(((value as Preferences)[keys.privacyKey] as Boolean?) ?: false)
        }
    }
}
