package app.ui2

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.compose.CreateBusinessTripTeamContent
import app.ui.compose.CreateTeamSubmit
import app.ui.compose.NavigateBackRefresh
import androidx.navigation.NavController
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel

/**
 * Create or edit a business-trip team (moved out of UiHelpers' companion): the route's id, name,
 * leaderUserId and warehouseUserId go to CreateTeamSubmit in that order.
 */
        @Composable
        fun CreateBusinessTripTeamScreen(
            id: String? = null,
            name: String? = null,
            leaderUserId: String? = null,
            warehouseUserId: String? = null,
            onNavigateUp: () -> Unit,
            viewModel: CreateBusinessTripTeamViewModel = hiltViewModel(),
            navController: NavController? = null,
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

            // Keyed on id only, so a change to the other arguments alone does not restart it.
            LaunchedEffect(id) {
                CreateTeamSubmit(viewModel, id, name, leaderUserId, warehouseUserId)
            }

            // A team is being edited when the route names one.
            val isEdit = !id.isNullOrEmpty()

            // 导航回调
            if (uiState.value.submitSuccess) {
                // Keyed on Unit inside the condition, so it runs once each time submitSuccess turns
                // true and the effect enters composition: the team list is flagged for a reload and
                // left to (NavigateBackRefresh).
                LaunchedEffect(Unit) {
                    if (navController != null) NavigateBackRefresh(navController, null).invokeSuspend(Unit) else onNavigateUp()
                }
            }

            // 显示错误信息
            val error = uiState.value.error ?: uiState.value.submitError
            if (error != null) {
                // Keyed on the error value, so each distinct error shows once.
                LaunchedEffect(error) {
                    snackbarHostState.showSnackbar(error)
                }
            }

            IBestTheme {
                CreateBusinessTripTeamContent(
                    colors,
                    viewModel,
                    isEdit,
                    onNavigateUp,
                    snackbarHostState,
                    uiState,
                    showLeaderDialog,
                    showTeacherDialog,
                    expandedStates,
                    showGoalDialog,
                )
            }
        }
