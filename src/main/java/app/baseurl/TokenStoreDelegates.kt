/*
 * Gives every Context one shared preferences DataStore file named token_store, which TokenStore
 * uses.
 */
package app.baseurl

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.tokenDataStore: DataStore<Preferences> by preferencesDataStore(name = "token_store")
