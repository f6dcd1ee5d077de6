package animation

import androidx.compose.runtime.MutableState
import app.ui.compose.InventoryExportResult
import com.bribelix.android.company.viewmodel.TripRefundStockViewModel

/**
 * A click action picked by kind, as its callers build it. Kind 23 is 出差队还货's 确认归还 (TripRefundConfirmButton):
 * it returns the rows with a quantity and puts the outcome in the result state, which the page reads.
 */
class SwitchedAction(private val kind: Int, private val target: Any?, private val result: MutableState<*>) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            23 -> {
                val state = result as MutableState<InventoryExportResult?>
                (target as TripRefundStockViewModel).submit(
                    onSuccess = { state.value = InventoryExportResult.Success },
                    onError = { state.value = InventoryExportResult.Failure(it) },
                )
            }
        }
    }
}
