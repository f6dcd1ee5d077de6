/*
 * Builds a team-member selection screen in Compose: one row per salesman with a switch, a
 * select-all row, and a screen that connects a view model's state to a themed scaffold. Both row
 * composables use the same pattern: a remembered interaction source supplies a pressed flag, and
 * the background is chosen as pressed first, then selected, then default. Neither row stores
 * selection; callers pass the current value in and receive the requested change. The screen
 * collects the view model's state flow, starts member loading keyed on teamId, runs a navigation
 * effect after a successful submit, and reacts to each change in the submit error.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import app.action.SwitchComponents
import app.ui.theme.LocalAppColors
import com.bribelix.ibest.ui.theme.IBestTheme
import com.bribelix.android.company.viewmodel.TeamMemberSelectionViewModel
import com.bribelix.android.sell.data.model.SalesmanItem

@Composable
fun MemberItem(
    salesman: SalesmanItem,
    selected: Boolean,
    onSelectionChange: (Boolean) -> Unit
) {
    // Shared with clickable so the pressed flag follows touches on the whole row; with indication
    // = null the background colour is the only press feedback.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = LocalAppColors.current
    // Pressed wins over selected, so pressing an already selected row shows pressedBackground
    // rather than selectedBackground.
    val backgroundColor = when {
        isPressed -> colors.pressedBackground
        selected -> colors.selectedBackground
        else -> colors.background
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) {
                // Only requests the opposite of the current value; the row shows no change until
                // the caller recomposes it with a new selected.
                onSelectionChange(!selected)
            }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The switch ignores the Boolean it is given and sends !selected, so tapping the switch
        // and tapping the row request the same change.
        SwitchComponents(checked = selected,
            onCheckedChange = { onSelectionChange(!selected) })

        Spacer(modifier = Modifier.width(12.dp))

        Column(
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            // Null and blank nicknames both fall back to the placeholder; for example "  " becomes
            // null through ifBlank, then the elvis supplies the placeholder.
            val displayName = salesman.nickName?.ifBlank { null } ?: "未命名"
            Text(
                text = displayName,
                color = if (selected) colors.selectedText else colors.text,
                fontSize = 16.sp,
                fontWeight = FontWeight.Medium
            )
            // The phone line is left out when mobile is null or empty; a whitespace-only value is
            // still shown.
            salesman.mobile?.takeIf { it.isNotEmpty() }?.let {
                Text(
                    text = it,
                    color = colors.secondaryText,
                    fontSize = 14.sp
                )
            }
        }
    }
}

@Composable
internal fun SelectAllRow(
    selected: Boolean,
    onSelectAll: () -> Unit
) {
    // onSelectAll takes no argument, so the caller decides whether a tap selects everyone or
    // clears the selection.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressed by interactionSource.collectIsPressedAsState()
    val colors = LocalAppColors.current
    val backgroundColor = when {
        isPressed -> colors.pressedBackground
        selected -> colors.selectedBackground
        else -> colors.background
    }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .clickable(
                interactionSource = interactionSource,
                indication = null
            ) { onSelectAll() }
            .padding(horizontal = 16.dp, vertical = 14.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        SwitchComponents(checked = selected, onCheckedChange = { onSelectAll() })
        Spacer(modifier = Modifier.width(12.dp))
        Text(
            text = "全选",
            color = if (selected) colors.selectedText else colors.text,
            fontSize = 16.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

@Composable
fun TeamMemberSelectionScreen(
    navController: NavController,
    model: TeamMemberSelectionViewModel = hiltViewModel(),
    teamId: String
) {
    val colors = LocalAppColors.current
    // The State object is kept as well as the delegated value because SubmitSnackbarEffect
    // receives it and can read later values, not a single snapshot.
    val stateHolder = model.stateFlow.collectAsState()
    val state by stateHolder

    val listState = rememberLazyListState()
    val snackbarHostState = remember { SnackbarHostState() }

    // Keyed on teamId, so a new id cancels the running load and starts another.
    LaunchedEffect(teamId) {
        TeamMemberLoader(
            viewModel = model,
            teamId = teamId
        )()
    }

    if (state.submitSuccess) {
        // The Unit key runs this once each time submitSuccess becomes true and the effect enters
        // composition.
        LaunchedEffect(Unit) {
            TeamListRefreshEffect(navController, null).invokeSuspend(Unit)
        }
    }

    // Restarts on every change of submitError, including the initial value at first composition.
    LaunchedEffect(state.submitError) {
        SubmitSnackbarEffect(stateHolder, snackbarHostState)
    }

    // colors was read before IBestTheme wraps the content, so it holds the value from outside this
    // theme call.
    IBestTheme {
        ScaffoldContentLambda(
            navController = navController,
            colors = colors,
            model = model,
            state = state,
            snackbarHostState = snackbarHostState,
            listState = listState
        )
    }
}
