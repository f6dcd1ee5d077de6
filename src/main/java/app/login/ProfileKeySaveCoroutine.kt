/*
 * Writes the value to the user data store through SaveKeyEdit, then publishes it to _errorState
 * after the edit completes.
 */
package app.login

import androidx.datastore.preferences.core.edit
import app.user.state.SaveKeyEdit
import com.bribelix.android.user.viewmodel.ProfileViewModel

suspend fun saveProfileKey(
	viewModel: ProfileViewModel,
	value: String,
) {
	viewModel.userManager.dataStore.edit(
		SaveKeyEdit(value),
	)
	viewModel._errorState.value = value
}
