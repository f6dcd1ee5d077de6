/*
 * Reloads every section of the operating statements screen. It clears the old summary and lists
 * and sets the loading flag, then runs six view model loaders concurrently, each given the same
 * Pair argument.
 */
package app.sell.state

import com.bribelix.android.sell.viewmodel.OperatingStatementsViewModel
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update

class LoadAllDataJob(private val model: OperatingStatementsViewModel, private val onFinished: kotlin.Pair<String, String>) {
    suspend fun run() {
        model.uiState.update {
            it.copy(
                isLoading = true,
                error = null,
                summary = null,
                staticsDetail = emptyList(),
                productList = emptyList(),
                salesmanList = emptyList(),
                stockList = emptyList(),
                profitList = emptyList()
            )
        }
        try {
            // coroutineScope waits for all the loaders; if one throws, the rest are cancelled and
            // that exception reaches the catch below.
            coroutineScope {
                listOf(
                    async { model.refreshAll(onFinished) },
                    async { model.loadOperatingStatements(onFinished) },
                    async { model.fetchTeams(onFinished) },
                    async { model.refreshOperatingStatements(onFinished) },
                    async { model.fetchStock(onFinished) },
                    async { model.fetchProfit(onFinished) }
                ).awaitAll()
            }
        } catch (e: Exception) {
            val msg = e.message ?: "数据加载失败"
            model.uiState.update { it.copy(error = msg) }
        } finally {
            // The loading flag is cleared whether loading succeeded, failed or was cancelled.
            model.uiState.update { it.copy(isLoading = false) }
        }
    }
}
