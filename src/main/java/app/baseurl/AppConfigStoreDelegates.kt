/*
 * Gives every Context one shared preferences DataStore file named app_config, which AppConfigStore
 * reads.
 */
package app.baseurl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.configDataStore: DataStore<Preferences> by preferencesDataStore(name = "app_config")
