/*
 * Builds the settlement log screen from a navigation bar, a date-range picker and a body that
 * switches on the view model's UI state. The start and end timestamps arrive from the view model
 * as text. They are parsed into Calendar values that seed the picker, and a callback object built
 * around the view model receives the picker's selections. The body shows a spinner, the list or an
 * empty placeholder, or an error message.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import app.ui.compose.DateRangeCallbacks
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dialog.wheelDateRangePicker
import app.loading.ShowLoading
import app.sell.state.SettlementLogState
import app.state.ViewModelHelper
import androidx.compose.foundation.lazy.items
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.compose.ComposeHelpers
import com.bribelix.android.sell.data.model.SettlementLogData
import com.bribelix.android.sell.viewmodel.SettlementLogViewModel
import androidx.navigation.NavController
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import com.bribelix.ibest.ui.theme.IBestTheme

@Composable
fun SettlementLogContent(
    viewModel: SettlementLogViewModel,
    onBack: NavController,
) {
    // These are delegated properties, so a change to any of them recomposes this function.
    val state by ViewModelHelper.collectState(viewModel.uiState)
    val startDate by ViewModelHelper.collectState(viewModel.startTime)
    val endDate by ViewModelHelper.collectState(viewModel.endTime)

    // The remember is keyed on the text, so the Calendar is rebuilt only when the start value
    // changes and not on every recomposition.
    val startCal = remember(startDate) {
        Calendar.getInstance().apply {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                sdf.parse(startDate)?.let { time = it }
            } catch (_: Exception) {
                // If parsing throws, the start falls back to one month before now. When neither
                // text parses, the picker therefore opens on the span from one month ago to now.
                add(Calendar.MONTH, -1)
            }
        }
    }
    val endCal = remember(endDate) {
        Calendar.getInstance().apply {
            try {
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                // A failed parse leaves the end at the current time instead of shifting it.
                sdf.parse(endDate)?.let { time = it }
            } catch (_: Exception) { }
        }
    }

    val c = IBestTheme.colors
    Box(modifier = Modifier.fillMaxSize().background(c.background)) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The lambda is remembered per NavController, so the same instance is passed on each
            // recomposition.
            navBar(title = "存款发放记录", onBack = remember<() -> Unit>(onBack) { { onBack.navigateUp() } })

            Box(
                modifier = ComposeHelpers.rounded(
                    Modifier
                        .fillMaxWidth()
                        .background(c.surface)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    8f,
                )
                    .background(c.surface),
            ) {
                wheelDateRangePicker(
                    startDate = startCal,
                    endDate = endCal,
                    onDateRangeSelected = remember(viewModel) { DateRangeCallbacks(viewModel, 13) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Binding the state to a local value lets Kotlin smart-cast it in the Success and
            // Error branches, which a delegated property does not allow.
            when (val current = state) {
                SettlementLogState.Loading -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        ShowLoading()
                    }
                }
                is SettlementLogState.Success -> {
                    val data: SettlementLogData = current.data
                    val items = data.list
                    // A successful result with no items shows the placeholder instead of an empty
                    // column.
                    if (items.isEmpty()) {
                        EmptyPlaceholder(
                            Modifier.fillMaxSize(),
                            "暂无发放记录",
                            icon = SettlementLogSingletons.emptyIcon,
                        )
                    } else {
                        // The content comes from a helper that is called with the result data and
                        // this LazyListScope. Items are spaced 8dp apart.
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(top = 8.dp),
                            verticalArrangement = Arrangement.spacedBy(8.dp),
                            contentPadding = PaddingValues(bottom = 16.dp),
                            content = { app.ui.compose.ListCallbackLambda(data, 19)(this) },
                        )
                    }
                }
                is SettlementLogState.Error -> {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                        // On failure the screen shows only the state's message, centered.
                        Text(text = current.message, color = c.textSecondary)
                    }
                }
            }
        }
    }
}
