/*
 * Renders a trip-team statistics screen as composable content that takes the scaffold's padding.
 * It shows exactly one of four views, picked from the shared UI state: a loading indicator, an
 * error with a retry button, an empty placeholder, or a list of team rows. Reading uiState.value
 * during composition makes the content recompose on every state change.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.sell.state.TripTeamStatsUiState
import com.bribelix.android.sell.viewmodel.TripTeamStatsViewModel
import com.bribelix.ibest.ui.theme.IBestTheme
import app.loading.ShowLoading
import button.StyledButton
import app.ui.empty.EmptyPlaceholder

/**
 * Implementing the composable function type lets an instance fill any (PaddingValues) -> Unit
 * content slot; onItemClick defaults to a no-op, so rows ignore taps unless a handler is given.
 */
class TripTeamStatsContent(
    val uiState: State<TripTeamStatsUiState>,
    val viewModel: TripTeamStatsViewModel,
    val onItemClick: (com.bribelix.android.sell.data.model.TripTeamStatsItem) -> Unit = {}
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Padding comes before background, so the faint primary-to-transparent gradient starts
        // inside the padded area.
        Box(
            modifier = Modifier.fillMaxSize().padding(paddingValues).background(Brush.verticalGradient(listOf(IBestTheme.colors.primary.copy(alpha = 0.05f), Color.Transparent))),
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order sets precedence: loading hides an error or an empty list, and an error
            // hides the list even when teamList still holds items.
            when {
                uiState.value.isLoading -> ShowLoading(Modifier.align(Alignment.Center))
                uiState.value.error != null -> {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(uiState.value.error ?: "未知错误", color = IBestTheme.colors.error)
                        Spacer(modifier = Modifier.height(16.dp))
                        // Retry only asks the view model to refresh; the screen changes once new
                        // state arrives.
                        StyledButton(text = "重试", disabled = false, onClick = { viewModel.refresh() })
                    }
                }
                uiState.value.teamList.isEmpty() -> {
                    EmptyPlaceholder(Modifier.align(Alignment.Center), "暂无数据")
                }
                else -> {
                    // Rows sit 16 dp apart inside 16 dp of padding, and every row gets the same
                    // click handler.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp),
                        content = {
                            items(uiState.value.teamList) { team ->
                                TripTeamStatsItem(team, onItemClick)
                            }
                        }
                    )
                }
            }
        }
    }
}
