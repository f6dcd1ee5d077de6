package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import app.company.state.SalesTrackUiState
import com.bribelix.android.company.viewmodel.SalesTrackViewModel

/** Loads the first page of 10 rows when the screen opens (SalesTrackLoader.java). */
fun SalesTrackScreenEffect(viewModel: SalesTrackViewModel) {
    viewModel.loadTrackData(10, 1)
}

/** One card per row of the track list (LazyContentBuilder kind 1). */
fun salesTrackItems(uiState: State<SalesTrackUiState>): LazyListScope.() -> Unit = {
    items(uiState.value.salesTrackList) { item -> SalesTrackItemCard(item) }
}
