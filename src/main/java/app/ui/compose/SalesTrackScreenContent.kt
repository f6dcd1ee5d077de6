/*
 * Renders the sales goods tracking screen: a navigation bar, a wheel date-range picker, and a
 * weighted area below them that shows exactly one state read from uiState. Loading takes priority
 * over an error, an error over an empty list, and only a non-empty list reaches the LazyColumn.
 * Picked date ranges go to DateRangeCallbacks together with the view model, and the retry button
 * asks the same view model to reload.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.ui.text.navBar
import app.loading.ShowLoading
import button.StyledButton as ActionButton
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import app.company.state.SalesTrackUiState
import app.dialog.wheelDateRangePicker
import java.util.Calendar
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.empty.EmptyPlaceholder

/**
 * startDate and endDate seed the picker; onBack may be null, in which case the back action does
 * nothing.
 */
class SalesTrackScreenContent(private val onBack: NavController?, private val startDate: Calendar, private val endDate: Calendar, private val viewModel: SalesTrackViewModel, private val uiState: State<SalesTrackUiState>) {
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier.fillMaxSize().background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                navBar("销售货品跟踪", {
                    // When onBack is null, the ?. skips popBackStack, so tapping back becomes a
                    // no-op.
                    onBack?.popBackStack()
                }, null)
                wheelDateRangePicker(startDate, endDate, onDateRangeSelected = DateRangeCallbacks(viewModel, 1))
                Box(
                    modifier = Modifier.fillMaxSize().weight(1f).background(IBestTheme.colors.background),
                    contentAlignment = Alignment.TopStart,
                    content = {
                        if (uiState.value.isLoading) {
                            // Loading is checked first, so any error or list already in the state
                            // stays hidden while a request runs; align centres the spinner within
                            // the Box.
                            ShowLoading(modifier = Modifier.align(Alignment.Center))
                        } else if (uiState.value.error != null) {
                            // Shown only when error is set; the retry button calls loadTrackData
                            // with 10 and 1 on the same view model that the picker callback
                            // receives.
                            Column(
                                modifier = Modifier.align(Alignment.Center),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.CenterHorizontally,
                                content = {
                                    Text(
                                        text = uiState.value.error ?: "未知错误",
                                        color = IBestTheme.colors.error,
                                        fontSize = 14.sp,
                                    )
                                    androidx.compose.foundation.layout.Spacer(modifier = Modifier.height(8.dp))
                                    ActionButton(
                                        text = "重试",
                                        onClick = { viewModel.loadTrackData(10, 1) },
                                    )
                                },
                            )
                        } else if (uiState.value.salesTrackList.isEmpty()) {
                            // Reached only when the state is not loading, has no error and holds
                            // an empty salesTrackList.
                            EmptyPlaceholder(modifier = Modifier.align(Alignment.Center), text = "暂无数据")
                        } else {
                            // LazyContentBuilder builds the rows from uiState and is cast to a
                            // LazyListScope receiver lambda so it fits the content parameter;
                            // weight(1f) on the parent Box gives the list the height left below
                            // the picker.
                            LazyColumn(
                                modifier = Modifier.fillMaxSize(),
                                contentPadding = androidx.compose.foundation.layout.PaddingValues(16.dp),
                                verticalArrangement = Arrangement.spacedBy(12.dp),
                                content = LazyContentBuilder(uiState, 1) as (LazyListScope.() -> Unit),
                            )
                        }
                    },
                )
            },
        )
    }
}
