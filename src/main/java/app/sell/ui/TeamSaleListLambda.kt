/*
 * Fills a lazy list from TripTeamDetailUiState: tab 0 lists member sales, and any other tab lists
 * product sales. Clicking a member card reports that member together with the state's start and
 * end times as yyyy-MM-dd strings.
 */
package app.sell.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.bribelix.android.sell.data.model.TeamMemberSaleItem
import app.sell.state.TripTeamDetailUiState
import java.time.format.DateTimeFormatter

private class TeamSaleListLambda(
    private val onItemClick: (TeamMemberSaleItem, String, String) -> Unit,
    private val uiState: State<TripTeamDetailUiState>,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        val state = uiState.value
        if (state.currentTab == 0) {
            // The item count comes from the state read when invoke runs, while each item reads
            // uiState again when it is composed.
            scope.items(state.memberSales.size) { index ->
                TeamMemberCard(uiState.value.memberSales[index]) { clickedItem ->
                    // 点击成员卡片时，将当前的起止日期一并回调
                    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
                    // Dates are formatted at click time, so the callback gets the range that is
                    // current then.
                    val startTime = uiState.value.startTime.format(formatter)
                    val endTime = uiState.value.endTime.format(formatter)
                    onItemClick(clickedItem, startTime, endTime)
                }
            }
        } else {

            scope.items(state.productSales.size) { index ->
                ProductSaleCard(uiState.value.productSales[index])
            }
        }
    }
}
