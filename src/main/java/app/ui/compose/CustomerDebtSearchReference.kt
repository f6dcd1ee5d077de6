/*
 * Writes the chosen start and end dates into the debt view model's state, then calls
 * loadDebts(true) so the reload sees the new range.
 */
package app.ui.compose

import com.bribelix.android.company.viewmodel.CustomerDebtViewModel
import kotlinx.coroutines.flow.update

class CustomerDebtSearchReference(private val receiver: CustomerDebtViewModel) : (String, String) -> Unit {
    override fun invoke(startDate: String, endDate: String) {
        receiver.state.update {
            it.copy(
                startTime = startDate,
                endTime = endDate)
        }
        receiver.loadDebts(true)
    }
}
