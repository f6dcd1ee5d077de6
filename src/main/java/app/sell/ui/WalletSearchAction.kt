/*
 * Builds a no-argument callback for the wallet distribution search box, with its behavior fixed by
 * the action code given at construction. A search copies the query into the view model's keyword
 * and loads the distribution with it, or with null when the query is empty. A clear empties both
 * the query and the keyword, then loads with null.
 */
package app.sell.ui

import androidx.compose.runtime.MutableState
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel

/**
 * 钱包分发搜索框的操作：1 为清空搜索，其余为按输入内容搜索
 */
class WalletSearchAction(
    private val viewModel: WalletDistributionViewModel,
    private val query: MutableState<String>,
    private val action: Int
) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                val value = query.value
                viewModel.searchKeyword.value = value
                val current = query.value
                // For example, an empty query calls loadDistribution(null), while "ab" calls
                // loadDistribution("ab").
                viewModel.loadDistribution(if (current.length <= 0) null else current)
            }
            1 -> {
                query.value = ""
                viewModel.searchKeyword.value = ""
                viewModel.loadDistribution(null)
            }
            else -> {
                // Any code other than 0 or 1 runs the same steps as 0.
                val value = query.value
                viewModel.searchKeyword.value = value
                val current = query.value
                viewModel.loadDistribution(if (current.length <= 0) null else current)
            }
        }
    }
}
