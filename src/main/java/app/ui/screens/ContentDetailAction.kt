package app.ui.screens

import androidx.lifecycle.viewModelScope
import app.content.jobs.FavoriteContentJob
import app.content.jobs.LikeContentJob
import app.content.jobs.LoadContentJob
import com.bribelix.android.content.viewmodel.ContentDetailViewModel
import kotlinx.coroutines.launch

class ContentDetailAction(
    private val viewModel: ContentDetailViewModel,
    private val contentId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // 0 loads, 1 likes, and any other kind favorites. Each job runs in viewModelScope, so it
        // is cancelled with the view model.
        when (this.kind) {
            0 -> this.viewModel.viewModelScope.launch(block = LoadContentJob(null, this.viewModel, this.contentId))
            1 -> this.viewModel.viewModelScope.launch(block = LikeContentJob(null, this.viewModel, this.contentId))
            else -> this.viewModel.viewModelScope.launch(block = FavoriteContentJob(null, this.viewModel, this.contentId))
        }
    }
}
