/*
 * A function object that stores an uploaded file list in one of two view model states: variant 0
 * writes imageState, any other value writes contractState.
 */
package app.sell.ui

import app.compose.content.IBestUploaderFile
import com.bribelix.android.sell.viewmodel.MerchantApplicationViewModel

internal class MerchantListSetter(
    private val viewModel: MerchantApplicationViewModel,
    private val variant: Int
) : (List<IBestUploaderFile>) -> Unit {
    override fun invoke(list: List<IBestUploaderFile>) {
        if (variant == 0) {
            viewModel.imageState.value = list
        } else {
            viewModel.contractState.value = list
        }
    }
}
