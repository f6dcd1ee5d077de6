/*
 * Declares the base_url_store Preferences DataStore, where SaveSelectedOptionJob writes the chosen
 * base URL and SelectedOptionSync reads it.
 */
package app.baseurl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.baseUrlDataStore: DataStore<Preferences> by preferencesDataStore(
    name = "base_url_store",
)
