/*
 * Fetches the pending-letter count into countState. Failed or non-200 responses leave the previous
 * count, and exceptions are dropped silently.
 */
package app.mailbox.state

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

class PendingCountLoader(private val viewModel: LetterManagementViewModel) {

    suspend fun load() {
        try {
            val response = viewModel.api.getPendingCount()
            if (response.isSuccessful && response.body()?.code == 200) {
                val data = response.body()!!.data
                // Missing data or detail stores 0 instead.
                viewModel.countState.value = data?.detail?.toInt() ?: 0
            }
        } catch (_: Exception) {
        }
    }
}
