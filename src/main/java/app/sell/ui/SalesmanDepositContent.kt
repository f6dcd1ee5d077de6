/*
 * Shows a salesman deposit list. The instance holds the list state, a start and end Calendar, and
 * the view model. Calling it as a composable builds a LazyColumn whose items come from
 * salesmanDepositItems, which receives the view model and both calendars.
 */
package app.sell.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.compose.salesmanDepositItems
import com.bribelix.android.sell.viewmodel.SalesmanDepositViewModel
import java.util.Calendar

class SalesmanDepositContent(
    private val listState: LazyListState,
    private val startCalendar: Calendar,
    private val endCalendar: Calendar,
    private val viewModel: SalesmanDepositViewModel,
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The caller's padding is applied first, then an extra 16 dp on the sides and 8 dp at the
        // top and bottom. Items are spaced 12 dp apart. Because listState comes from the caller,
        // the caller keeps the scroll position.
        LazyColumn(
            state = listState,
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            content =
                salesmanDepositItems(
                    viewModel,
                    startCalendar,
                    endCalendar,
                ),
        )
    }
}
