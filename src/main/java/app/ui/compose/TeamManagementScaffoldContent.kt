/*
 * Builds the team-management screen body inside a scaffold's inner padding: a notice bar, type
 * filter tabs, then a spinner, an error message or the team list, and a create button for one team
 * type. Every branch reads the current uiState value, so each new state from the view model
 * redraws the screen. Tab changes go through TeamFilterValueChange with the view model. List rows
 * come from NavOptionHandler, which receives the navigator and the shared expanded, selection,
 * edit and dialog states passed into the constructor.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import app.company.state.TeamManagementUiState
import com.bribelix.android.company.api.TeamItem
import app.loading.ShowLoading
import button.ButtonVariant
import button.StyledButton
import app.ui.chip.IBestNoticeBar
import com.bribelix.android.company.viewmodel.TeamManagementViewModel
import ui.tabs.FilterOption
import ui.tabs.IBestTabs
import app.ui.theme.LocalAppColors

/**
 * Holds the screen's state handles and passes them on, so callers keep ownership of editState and
 * dialogState while this content only forwards them.
 */
class TeamManagementScaffoldContent(
    private val editState: MutableState<TeamItem?>,
    private val dialogState: MutableState<Boolean>,
    private val uiState: State<TeamManagementUiState>,
    private val expandedState: State<Boolean>,
    private val selectedState: State<Map<String, Any>>,
    private val viewModel: TeamManagementViewModel,
    private val navigator: NavController
): ColumnContent{

    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val colors = LocalAppColors.current
            IBestNoticeBar(text = "出差解散后，出差队库存还给总部队，队员库存跟人走", modifier = Modifier.padding(horizontal = 12.dp,vertical = 8.dp),
                textColor = colors.primary,
                backgroundColor = colors.primary.copy(alpha = 0.08f),
                leadingIcon = "info-o",
                multiline = true,
                height = 36.dp
            )
            // A null team type turns into an option with empty value and name strings instead of
            // being dropped, so the tab count always matches teamTypes.
            val typeOptions = uiState.value.teamTypes.map { teamtype ->
                FilterOption(teamtype?.value ?: "", teamtype?.name ?: "")
            }
            // Uses an empty value when no type is selected; the chosen id is passed on to the view
            // model instead of being kept locally.
            IBestTabs(
                value = uiState.value.selectedType?.value ?: "",
                options = typeOptions,
                onValueChange = { selectedId -> uiState.TeamFilterValueChange(viewModel, selectedId) }
            )
            // 加载状态显示
            if (uiState.value.isLoading && uiState.value.teamList.isEmpty()) {
                // Shown only while loading with an empty list, so a reload over items already
                // loaded keeps showing the list. weight(1F) lets this box fill only the height
                // left after the notice bar, the tabs and the button.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    ShowLoading()
                }
            } else if (uiState.value.error != null && uiState.value.teamList.isEmpty()) {
                // 错误状态显示
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1F),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = uiState.value.error ?: "加载失败",
                        color = colors.danger,
                        fontSize = 14.sp
                    )
                }
            } else {
                // 团队列表
                LazyColumn (
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1F)
                        .padding(
                            horizontal = 16.dp
                        )
                ) {
                    // Called on the LazyColumn's list scope, so NavOptionHandler adds the rows
                    // itself from the same uiState snapshot.
                    this.NavOptionHandler(uiState.value, navigator, expandedState, selectedState, editState, dialogState)
                }
            }
            // 新增出差队按钮
            if (uiState.value.selectedType?.value == "2") {
                Box(
                    modifier = Modifier
                        .padding(16.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // remember(navigator) keeps the same click lambda across recompositions until
                    // the navigator changes, so StyledButton receives a stable callback.
                    StyledButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(48.dp),
                        variant = ButtonVariant.PRIMARY,
                        text = "新增出差队",
                        pill = true,
                        onClick = remember(navigator) { { navigator.navigate("create_business_trip_team") } }
                    )
                }
            }
        }
    }
}
