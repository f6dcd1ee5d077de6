/*
 * Forwards a control's value to PromotionViewModel according to mode: 0 parses a String as the
 * page index, 1 and 3 set the allow flag, and 2 and any other mode update the enabled filter.
 */
package app.ui.compose

import com.bribelix.android.company.viewmodel.PromotionViewModel

class PromotionCallback(
    val viewModel: PromotionViewModel,
    val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> viewModel.setPageIndex((value as String).toInt())
            1 -> viewModel.setAllowFlag(value as Boolean)
            2 -> viewModel.updateEnabledFilter(value as Boolean)
            3 -> viewModel.setAllowFlag(value as Boolean)
            else -> viewModel.updateEnabledFilter((value as Boolean))
        }
    }
}
