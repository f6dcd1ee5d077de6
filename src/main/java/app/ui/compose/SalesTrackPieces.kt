package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.company.state.SalesTrackUiState
import com.bribelix.android.company.viewmodel.SalesTrackViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** Loads the first page of 10 rows when the screen opens (SalesTrackLoader.java). */
fun SalesTrackScreenEffect(viewModel: SalesTrackViewModel) {
    viewModel.loadTrackData(10, 1)
}

/**
 * The picked range from 00:00:00 of its first day to 23:59:59 of its last into the query, then page 1
 * again (DateRangeCallbacks kind 1). The calendars handed in are left as they are.
 */
fun salesTrackRangeCallback(viewModel: SalesTrackViewModel): (Calendar, Calendar) -> Unit = { start, end ->
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val startCal = (start.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0) }
    val endCal = (end.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, 23); set(Calendar.MINUTE, 59); set(Calendar.SECOND, 59) }
    val state = viewModel.mutableState
    state.value = state.value.copy(queryStartTime = sdf.format(startCal.time), queryEndTime = sdf.format(endCal.time))
    viewModel.loadTrackData(10, 1)
}

/** One card per row of the track list (LazyContentBuilder kind 1). */
fun salesTrackItems(uiState: State<SalesTrackUiState>): LazyListScope.() -> Unit = {
    items(uiState.value.salesTrackList) { item -> SalesTrackItemCard(item) }
}
