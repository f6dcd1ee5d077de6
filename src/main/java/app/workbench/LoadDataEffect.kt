/*
 * Calls ActivityComponent2 and launches a banner load inside one coroutineScope, so the function
 * returns only after that child finishes. The banner list fills noticePortrait, and a failure goes
 * to loadError.
 */
package app.workbench

import com.bribelix.android.main.viewmodel.WorkbenchViewModel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

suspend fun LoadDataEffect(viewModel: WorkbenchViewModel) {
    coroutineScope {

        ActivityComponent2(viewModel)

        launch {
            viewModel.orderRepository.loadFirstBanner()
                .onSuccess {
                    viewModel.noticePortrait.value = it.list
                }
                .onFailure {
                    viewModel.loadError.value = it
                }
        }
    }
}
