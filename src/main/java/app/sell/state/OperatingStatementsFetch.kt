/*
 * Thin wrapper that fetches team data through the view model, passing its Pair along.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel

class OperatingStatementsFetch(
    private val model: OperatingStatementsViewModel,
    private val onResult: kotlin.Pair<String, String>
) {
    suspend fun run() {
        model.fetchTeams(onResult)
    }
}
