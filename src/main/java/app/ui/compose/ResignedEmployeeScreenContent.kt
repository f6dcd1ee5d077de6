/*
 * Lays out a full-page column with a navigation bar, a search field bound to searchText, and a box
 * holding either a loader or a lazy list. The caller owns every MutableState holder. This function
 * reads uiState, writes searchText, and forwards the other states to SellBlingLazyContent. Loading
 * is handled in two ways. With no employees yet, only a centered loader is shown. With employees
 * present, the list stays in place and a full-size overlay with a loader is drawn on top of it.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.ResignedEmployeeUiState
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.ResignedEmployeeViewModel
import app.loading.ShowLoading
import app.ui.text.navBar
import app.ui.compose2.SearchField

@Composable
public fun ResignedEmployeeScreenContent(
    fieldColors: () -> Unit,
    viewModel: ResignedEmployeeViewModel,
    searchText: MutableState<String>,
    uiState: State<ResignedEmployeeUiState>,
    dialogOpen: MutableState<Boolean>,
    selectedId: MutableState<String?>,
    showDatePicker: MutableState<Boolean>,
    sortOrder: MutableState<String>,
    pendingTarget: MutableState<Any?>,
    confirmAction: MutableState<Any?>
) {
    // The page background comes from the theme, and children stack from the top-left.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = LocalAppColors.current.pageBackground),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The fieldColors lambda is handed to navBar as its leading argument, and the title is a
        // fixed string.
        navBar(
            title = "\u79bb\u804c\u4eba\u5458\u7ba1\u7406",
            leading = fieldColors
        )

        // Typing and clearing both write straight to searchText, so the caller sees the query only
        // through that state.
        SearchField(
            modifier = Modifier.padding(top = 8.dp),
            value = searchText.value,
            onValueChange = {
                searchText.value = it
            },
            placeholder =
                "\u8bf7\u8f93\u5165\u79bb\u804c\u4eba\u5458\u59d3\u540d",
            singleLine = true,
            onClear = {
                searchText.value = ""
            }
        )

        // Box stacks its children, which lets the reload overlay below draw over the list when
        // both are present.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // In the first-load case there is nothing to show yet, so the list is replaced by a
            // centered loader. Every other case shows the LazyColumn, including a finished load
            // with an empty list.
            if (uiState.value.isLoading &&
                uiState.value.employees.isEmpty()
            ) {
                ShowLoading(
                    modifier = Modifier.align(Alignment.Center)
                )
            } else {
                // The list uses 16dp of content padding and 16dp gaps between items.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // The dialog, selection, date-picker, sort, target and confirmation states are
                    // passed through unchanged to build the list items.
                    SellBlingLazyContent(
                        uiState,
                        dialogOpen,
                        selectedId,
                        showDatePicker,
                        sortOrder,
                        pendingTarget,
                        confirmAction
                    )
                }
            }

            // Overlay shown over the existing list while reloading
            if (uiState.value.isLoading &&
                uiState.value.employees.isNotEmpty()
            ) {
                // During a reload this box fills the whole area with the theme's loading overlay
                // colour and centers a loader over the kept list.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            color = LocalAppColors.current.loadingOverlay
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            }
        }
    }
}
