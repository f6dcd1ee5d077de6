/*
 * Parses text input as an integer and passes it to the wallet view model's selectTab. Both mode
 * branches do the same thing.
 */
package app.sell.ui

import com.bribelix.android.sell.viewmodel.WalletViewModel

internal class WalletAmountInputHandler(
    private val viewModel: WalletViewModel,
    private val mode: Int
) : (String) -> Unit {
    override fun invoke(value: String) {
        when (mode) {
            0 -> {
                // toInt throws NumberFormatException for empty or non-numeric text, such as "" or
                // "1.5".
                val amount = value.toInt()
                viewModel.selectTab(amount)
            }
            else -> {
                val amount = value.toInt()
                viewModel.selectTab(amount)
            }
        }
    }
}
