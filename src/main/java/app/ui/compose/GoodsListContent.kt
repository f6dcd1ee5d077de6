/*
 * Renders the goods list body inside the given padding and picks one of three views from the
 * current GoodsListState: a centred loading indicator, an error panel with a retry button, or a
 * LazyColumn of items. Reading uiState.value during composition subscribes this content to the
 * state, so it recomposes whenever the view model writes a new GoodsListState. The retry button
 * calls loadGoods on the same view model.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.GoodsListState
import button.StyledButton
import button.ButtonVariant
import app.loading.ShowLoading
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.GoodsListViewModel

class GoodsListContent(
    val uiState: State<GoodsListState>,
    val viewModel: GoodsListViewModel
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(padding: PaddingValues) {
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            val loadState = uiState
            // Order matters: isLoading is checked first, so a state that is loading and also
            // carries an error shows only the indicator.
            when {
                loadState.value.isLoading -> {
                    ShowLoading(modifier = Modifier.align(Alignment.Center))
                }
                loadState.value.error != null -> {
                    Column(
                        modifier = Modifier.align(Alignment.Center),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Text(
                            text = "加载失败",
                            color = LocalAppColors.current.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        Text(
                            text = loadState.value.error ?: "未知错误",
                            color = LocalAppColors.current.textSecondary,
                            fontSize = 14.sp
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                        // Keyed on viewModel, the retry lambda keeps the same instance across
                        // recompositions, so StyledButton is not handed a new onClick each time.
                        // It is rebuilt only if a different view model is passed in.
                        val btnRetry = remember(viewModel) {
                            { viewModel.loadGoods() }
                        }
                        StyledButton(
                            text = "重试"
                            , variant = ButtonVariant.PRIMARY
                            , onClick = btnRetry)
                    }
                }
                else -> {
                    val liMod = Modifier.fillMaxSize()
                    // This gives 8 dp above the first item and below the last. spacedBy adds 12 dp
                    // only between neighbours, not at the ends.
                    val contentPadding = PaddingValues(vertical = 8.dp)
                    val verticalArrangement = Arrangement.spacedBy(12.dp)
                    // The key is the State holder, not its current value, so goodsListItems runs
                    // again only when a different State object or view model arrives. The content
                    // it builds has to read loadState itself to see later updates.
                    val content = remember(loadState, viewModel) {
                        goodsListItems(loadState, viewModel)
                    }
                    LazyColumn(
                        modifier = liMod,
                        contentPadding = contentPadding,
                        verticalArrangement = verticalArrangement,
                        content = content)
                }
            }
        }
    }
}
