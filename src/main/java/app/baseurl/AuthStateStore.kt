/*
 * Declares the auth_state Preferences DataStore as a Context extension, created lazily by the
 * preferencesDataStore delegate.
 */
package app.baseurl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "auth_state",
)
