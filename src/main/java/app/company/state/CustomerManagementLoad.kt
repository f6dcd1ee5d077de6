/*
 * Marks the state as loading, fetches a jqToken, loads tags with it and passes it on; any
 * exception clears loading and stores its message.
 */
package app.company.state

import com.bribelix.android.company.viewmodel.CustomerManagementViewModel

suspend fun CustomerManagementViewModel.load() {
    try {
        state.value = state.value.copy(isLoading = true)
        fetchJqToken()
        fetchTags(state.value.jqToken)
        updateJqToken(state.value.jqToken)
    } catch (e: Exception) {
        state.value = state.value.copy(isLoading = false, error = e.message)
    }
}
