/*
 * Composes one resigned-employee row in a lazy list. For the employee at the given index it builds
 * and remembers three helper objects from the shared mutable states, then passes them with the
 * employee to ResignedEmployeeCard.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bribelix.android.company.data.model.ResignedEmployee

class ResignedEmployeeItemContent(
    private val employees: List<ResignedEmployee>,
    private val onSelectedState: MutableState<Any>,
    private val expandedState: MutableState<Any>,
    private val sortState: MutableState<Any>,
    private val filterState: MutableState<Any>,
    private val pageState: MutableState<Any>,
    private val countState: MutableState<Any>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within employees, otherwise this list access throws.
        val e = employees[index]
        // Keyed on the employee, this object is rebuilt when a different employee fills this slot;
        // the two objects below have no key and keep their first instance for as long as the item
        // stays in composition.
        val action = remember(e) {
            ResignedEmployeeListUiState(e, onSelectedState, expandedState, 1)
        }
        val resignedEmployee = remember {
            ResignedEmployeeStateCallback(sortState, filterState, 0)
        }
        val formatUtils = remember {
            ActivityLeakHelper(3, pageState, countState)
        }
        ResignedEmployeeCard(e, action, resignedEmployee, formatUtils)
    }
}
