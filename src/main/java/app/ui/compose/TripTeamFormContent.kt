/*
 * Lays out the create-trip-team form inside a Column. The team-name field sends edits to the view
 * model. The leader, store keeper and optional target fields only display selections held in
 * uiState. Their trailing actions set a caller-owned MutableState flag to true; nothing here sets
 * a flag back to false, and the caller decides what each flag opens.
 */
package app.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.bribelix.android.company.viewmodel.CreateBusinessTripTeamViewModel
import app.company.state.CreateBusinessTripTeamUiState
import textfield.FormField

class TripTeamFormContent(
    val viewModel: CreateBusinessTripTeamViewModel,
    val readOnly: Boolean,
    val uiState: State<CreateBusinessTripTeamUiState>,
    val leaderState: MutableState<Boolean>,
    val storeKeeperState: MutableState<Boolean>,
    val showTarget: State<Boolean>,
    val targetState: MutableState<Boolean>
) {

    @Composable
    operator fun ColumnScope.invoke() {
        // supportingText shows teamNameError when it is set, and an empty string when it is null.
        FormField(
            value = uiState.value.teamName,
            onValueChange = viewModel::onTeamNameChange,
            label = "出差队名称",
            placeholder = "请输入出差队名称",
            required = true,
            clearable = true,
            supportingText = uiState.value.teamNameError ?: ""
        )
        // Picker fields only open their selection dialogs; the text itself is not editable
        FormField(
            value = uiState.value.selectedLeader?.nickName ?: "",
            onValueChange = {},
            label = "出差队队长",
            placeholder = "请选择出差队队长",
            required = true,
            readOnly = true,
            isLink = true,
            trailingAction = { leaderState.value = true }
        )
        FormField(
            value = uiState.value.selectedManager?.nickName ?: "",
            onValueChange = {},
            label = "出差队库管",
            placeholder = "请选择出差队库管",
            required = true,
            readOnly = true,
            isLink = true,
            trailingAction = { storeKeeperState.value = true }
        )
        // readOnly is used only in this check. The name field and the two pickers stay interactive
        // whatever its value. Unlike the other pickers, the target field is not marked required
        // and is drawn without a border.
        if (showTarget.value && !readOnly) {
            FormField(
                value = uiState.value.selectedPromotionGoal?.label ?: "",
                onValueChange = {},
                label = "出差队目标",
                placeholder = "请选择出差队目标",
                readOnly = true,
                border = false,
                isLink = true,
                trailingAction = { targetState.value = true }
            )
        }
    }
}
