/*
 * Renders the apprentice list screen body from the view model's list result: a centred spinner
 * while loading, the error text with a retry button, an empty placeholder, or a scrolling list.
 * The selection and confirm-dialog states belong to the caller and are only passed down to the
 * list section, which writes them. Whenever errorMessage holds text, a notice bar is drawn on top,
 * whatever the list state is.
 */
package app.growth.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.defaults.ApprenticeListError
import app.defaults.ApprenticeListLoading
import app.defaults.ApprenticeListResult
import app.defaults.ApprenticeListSuccess
import app.loading.ShowLoading
import app.ui.chip.NoticeBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel
import button.StyledButton

/**
 * 收徒列表屏幕主内容
 */
@Composable
fun ApprenticeListContent(
    viewModel: ApprenticeListViewModel,
    uiState: State<ApprenticeListResult>,
    selectedApprentice: MutableState<User?>,
    showConfirmDialog: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    paddingValues: PaddingValues
) {
    // The Box lets the notice bar stack over whichever state content is drawn, and the scaffold
    // padding is applied once here, so neither one sits under the app bars.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues),
        contentAlignment = Alignment.TopStart
    ) {
        // Reading uiState.value subscribes this composable, so each new result from the view model
        // recomposes the when. Binding it to state smart-casts it, which gives access to message
        // or apprentices.
        when (val state = uiState.value) {
            is ApprenticeListLoading -> {
                // Modifier.align is only available in the Box scope, which is what centres the
                // spinner here.
                ShowLoading(modifier = Modifier.align(Alignment.Center))
            }
            is ApprenticeListError -> {
                Column(
                    modifier = Modifier
                        .align(Alignment.Center),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = state.message,
                        color = LocalAppColors.current.error
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // Retry only asks the view model to load again, and the screen then shows
                    // whatever result the view model emits next.
                    StyledButton(
                        text = "重试",
                        onClick = { viewModel.loadApprentices() }
                    )
                }
            }
            is ApprenticeListSuccess -> {
                // An empty success list gets the placeholder instead of a blank LazyColumn.
                if (state.apprentices.isEmpty()) {
                    EmptyApprenticeState()
                } else {
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // This runs in the LazyColumn's list-builder scope, so it adds its items
                        // to this list and takes the 16dp spacing between them rather than
                        // creating a nested scroll.
                        ApprenticeListSection(
                            apprentices = state.apprentices,
                            viewModel = viewModel,
                            selectedApprentice = selectedApprentice,
                            showConfirmDialog = showConfirmDialog
                        )
                    }
                }
            }
        }

        // 成功/错误消息显示
        errorMessage.value?.let { message ->
            NoticeBar(
                modifier = Modifier.statusBarsPadding(),
                text = message,
                textColor = LocalAppColors.current.primary,
                backgroundColor = LocalAppColors.current.primary.copy(alpha = 0.1f)
            )
        }
    }
}
