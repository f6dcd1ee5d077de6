/*
 * Renders a salesman management screen as a ColumnContent: a top bar, a search field, a body
 * chosen from the current UI state, and an add button. Every section reads uiState.value, so
 * Compose recomposes it whenever that state changes. Loading takes priority over an error message,
 * which takes priority over the empty placeholder and then the list. Search edits go to the view
 * model through SearchQueryLambda, while the back and add actions only act on the NavController.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.company.state.SalesmanManagementUiState
import app.ui.theme.ThemeColors
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel
import app.ui.empty.EmptyPlaceholder
import button.StyledButton

/**
 * Holds the navigator, theme, observed state and view model supplied by the caller. All four are
 * read-only references, so the screen keeps no state of its own between compositions.
 */
class SalesmanScreenContent(
    private val navigator: NavController,
    private val appTheme: ThemeColors,
    private val uiState: State<SalesmanManagementUiState>,
    private val viewModel: SalesmanManagementViewModel
) : ColumnContent {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The caller's paddingValues are applied once to this outer Column, so every section
        // inside sits within those insets.
        Column(
            modifier = Modifier.Companion.fillMaxSize().padding(paddingValues),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Back pops the navigator's back stack; which screen appears next depends on the
            // caller's navigation graph.
            SalesmanTopBar(
                onBack = {
                    navigator.popBackStack()
                }
            )
            Column(
                modifier = Modifier.Companion.fillMaxWidth().background(appTheme.background).padding(horizontal = 16.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                val query = uiState.value.searchQuery
                // The text shown comes from searchQuery in state, not from the field itself. Each
                // edit builds a SearchQueryLambda from the view model and 0 and invokes it with
                // the new text.
                app.ui.compose2.SearchField(
                    query = query,
                    onQueryChange = {
                        SearchQueryLambda(viewModel, 0)(it)
                    },
                    placeholder = "请输入姓名搜索",
                    leadingIcon = null,
                    singleLine = true
                )
            }
            // Each body branch uses weight(1f), so it takes only the height left after the top
            // bar, search area and button are measured. This keeps the add button pinned at the
            // bottom whatever the body shows.
            if (uiState.value.isLoading) {
                Box(
                    modifier = Modifier.Companion.fillMaxSize().weight(1f),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    app.loading.ShowLoading()
                }
            } else {
                // This check runs only when not loading, so a loading state that still carries an
                // error shows the spinner.
                if (uiState.value.error != null) {
                    Box(
                        modifier = Modifier.Companion.fillMaxSize().weight(1f),
                        contentAlignment = Alignment.Companion.Center
                    ) {
                        val error = uiState.value.error
                        Text(
                            text = error ?: "加载失败",
                            color = MaterialTheme.colorScheme.error
                        )
                    }
                } else {
                    val salesmanList = uiState.value.salesmanList
                    // An empty list shows the placeholder with a theme-styled action instead of an
                    // empty LazyColumn.
                    if (salesmanList.isEmpty()) {
                        EmptyPlaceholder(
                            modifier = Modifier.Companion.fillMaxSize().weight(1f),
                            text = "暂无业务员数据",
                            action = { PromotionEmptyContent(appTheme) }
                        )
                    } else {
                        val state = uiState
                        LazyColumn(
                            modifier = Modifier.Companion.fillMaxSize().weight(1f),
                            contentPadding = PaddingValues(16.dp, 8.dp, 16.dp, 16.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                            // Each salesman becomes one SalesmanItem, spaced 12 dp apart. No key
                            // is given, so items are identified by their position in the list.
                            items(state.value.salesmanList) { salesman ->
                                SalesmanItem(salesman, appTheme, navigator)
                            }
                        }
                    }
                }
            }
            // This button comes after the weighted body in the Column, so it always takes its own
            // full-width row at the bottom. Tapping it navigates to the add_salesman route.
            StyledButton(
                modifier = Modifier.Companion.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
                variant = button.ButtonVariant.PRIMARY,
                size = button.ButtonSize.LARGE,
                text = "添加业务员",
                block = true,
                onClick = {
                    navigator.navigate("add_salesman")
                }
            )
        }
    }
}
