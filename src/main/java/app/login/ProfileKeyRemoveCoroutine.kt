/*
 * Removes the given key from the user data store through RemoveKeyEdit, then reloads the profile
 * after the edit completes.
 */
package app.login

import androidx.datastore.preferences.core.edit
import app.user.state.RemoveKeyEdit
import com.bribelix.android.user.viewmodel.ProfileViewModel

suspend fun removeProfileKey(
	viewModel: ProfileViewModel,
	key: String,
) {
	viewModel.userManager.dataStore.edit(
		RemoveKeyEdit(key),
	)
	viewModel.reloadProfile()
}
