/*
 * Renders a form for naming a new pricing template, with cancel and submit buttons. The typed name
 * and whether to show the blank-name hint live in remembered local state, while creation progress
 * and server errors come from the shared uiState. Submitting a non-blank name launches
 * CreatePricingTemplateAction in the view model's scope, and cancelling calls resetState.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.company.state.CreatePricingTemplateAction
import app.company.state.PricingTemplateUiState
import kotlinx.coroutines.launch
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import button.StyledButton
import button.ButtonVariant

/**
 * uiState is read during composition, so changes to isCreating or createError recompose the form.
 */
class PricingTemplateContent3(val uiState: State<PricingTemplateUiState>, val viewModel: PricingTemplateViewModel) {
    @Composable
    operator fun invoke() {
        val templateName = remember { mutableStateOf("") }
        // Stays false until the first blank submit, so the hint is not shown early; nothing here
        // resets it, so clearing the name later brings the hint back.
        val showNameError = remember { mutableStateOf(false) }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val value = templateName.value
            val createError = uiState.value.createError
            // A server-side error takes precedence over the local empty-name hint
            val supporting = when {
                createError != null -> createError
                // isBlank counts whitespace-only input as empty, so a name of three spaces also
                // shows the hint.
                showNameError.value && templateName.value.isBlank() -> "请输入模板名称"
                else -> ""
            }
            BestTextField(
                value = value,
                onValueChange = { templateName.value = it },
                label = "模板名称",
                placeholder = "请输入模板名称",
                supportingText = supporting
            )
            Spacer(modifier = Modifier.height(24.dp))
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                StyledButton(
                    modifier = Modifier.weight(1f),
                    text = "取消",
                    block = true,
                    onClick = { viewModel.resetState() }
                )
                StyledButton(
                    modifier = Modifier.weight(1f),
                    variant = ButtonVariant.PRIMARY,
                    text = "提交",
                    loading = uiState.value.isCreating,
                    disabled = uiState.value.isCreating,
                    block = true,
                    onClick = {
                        if (templateName.value.isBlank()) {
                            showNameError.value = true
                        } else {
                            // viewModelScope lets the request outlive this composable, but it is
                            // cancelled when the view model is cleared.
                            viewModel.viewModelScope.launch { CreatePricingTemplateAction(viewModel, templateName.value)() }
                        }
                    }
                )
            }

        }
    }

}
