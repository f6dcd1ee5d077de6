/*
 * Gives a Context a Preferences DataStore saved in the file user_store, created once by its
 * delegate.
 */
package app.user

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user_store")
