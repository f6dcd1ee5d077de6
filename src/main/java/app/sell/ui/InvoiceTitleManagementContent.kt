/*
 * Shows the invoice title management body by choosing one of three views from the current
 * InvoiceTitleUiState: a loading indicator, an empty placeholder, or a lazy list filled by
 * invoiceTitleListSection. Reading uiState.value during composition makes the body recompose
 * whenever a new state is set.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.InvoiceTitleViewModel
import app.ui.empty.EmptyPlaceholder
import app.loading.ShowLoading
import app.sell.state.InvoiceTitleUiState
import app.ui.theme.LocalAppColors

/** Scaffold body of the invoice title management screen. */
class InvoiceTitleManagementContent(
    private val uiState: State<InvoiceTitleUiState>,
    private val viewModel: InvoiceTitleViewModel
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Colors come from the composition local, so the background follows whichever palette an
        // ancestor provides.
        val colors = LocalAppColors.current
        // 内容区域
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
                .padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Branches are checked in order, so loading wins even when titles are already present,
            // and the placeholder shows only once loading has finished with an empty list.
            when {
                uiState.value.isLoading -> {
                    ShowLoading(
                        modifier = Modifier.align(Alignment.TopStart)
                    )
                }

                uiState.value.invoiceTitles.isEmpty() -> {
                    EmptyPlaceholder(text = "暂无发票抬头")
                }

                else -> {
                    // This branch is reached only with at least one title, and it hands the whole
                    // state and view model on, leaving item layout to invoiceTitleListSection.
                    LazyColumn(
                        modifier = Modifier.fillMaxSize(),
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(12.dp)
                    ) {
                        invoiceTitleListSection(
                            uiState = uiState,
                            viewModel = viewModel
                        )
                    }
                }
            }
        }
    }
}
