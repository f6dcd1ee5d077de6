package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavigationController
import app.ui.compose.CreateBusinessTripTeamContent
import app.ui.compose.CreateTeamSubmit
import app.ui.compose.NavigateBackRefresh
import app.ui.compose.ShowSnackbarEffect
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel

/**
 * Create or edit a business-trip team (moved out of UiHelpers' companion): the route's id, name,
 * leaderUserId and warehouseUserId arrive as screenTitle, screenSubtitle, previousTitle and nextTitle
 * (CreateTeamSubmit takes them in that order).
 */
        @Composable
        fun CreateBusinessTripTeamScreen(
            navController: NavigationController,
            screenTitle: String? = null,
            screenSubtitle: String? = null,
            previousTitle: String? = null,
            nextTitle: String? = null,
            viewModel: CreateBusinessTripTeamViewModel = hiltViewModel(),
        ) {
            // 表单状态
            val uiState = viewModel.uiState.collectAsState()
            val expandedStates = viewModel.expandedStates.collectAsState()
            val colors = LocalAppColors.current
            // remember keeps these flags across recompositions but not across configuration
            // changes.
            val showLeaderDialog = remember { mutableStateOf(false) }
            val showTeacherDialog = remember { mutableStateOf(false) }
            val showGoalDialog = remember { mutableStateOf(false) }
            val snackbarHostState = remember { SnackbarHostState() }

            // Keyed on screenTitle only, so a change to the other titles alone does not restart
            // it.
            LaunchedEffect(screenTitle) {
                CreateTeamSubmit(viewModel, screenTitle, screenSubtitle, previousTitle, nextTitle)
            }

            // The leader section depends on headquarterUsers having loaded as a non-null value.
            val showLeader = uiState.value.headquarterUsers != null

            // 导航回调
            if (uiState.value.isSuccess) {
                // Keyed on Unit inside the condition, so it runs once each time isSuccess turns
                // true and the effect enters composition.
                LaunchedEffect(Unit) {
                    NavigateBackRefresh(navController)
                }
            }

            // 显示错误信息
            val error = uiState.value.error
            if (error != null) {
                // Keyed on the error value, so each distinct error runs once. The same error kept
                // in state does not run again.
                LaunchedEffect(error) {
                    ShowSnackbarEffect(snackbarHostState, error, viewModel)
                }
            }

            IBestTheme {
                CreateBusinessTripTeamContent(
                    colors,
                    viewModel,
                    showLeader,
                    navController,
                    snackbarHostState,
                    uiState,
                    showLeaderDialog,
                    showTeacherDialog,
                    expandedStates,
                    showGoalDialog,
                )
            }
        }
