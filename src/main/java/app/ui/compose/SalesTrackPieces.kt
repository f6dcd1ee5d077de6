package app.ui.compose

import com.bribelix.android.company.viewmodel.SalesTrackViewModel

/** Loads the first page of 10 rows when the screen opens (SalesTrackLoader.java). */
fun SalesTrackScreenEffect(viewModel: SalesTrackViewModel) {
    viewModel.loadTrackData(10, 1)
}
