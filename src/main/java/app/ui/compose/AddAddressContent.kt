/*
 * Lays out the body of the address form screen as a composable function object that a
 * scaffold-style caller invokes with its content padding. Every branch reads uiState.value during
 * composition, so each new AddAddressState recomposes the column. The column holds collapsible
 * card sections, a third section only in edit mode, an error line when one is set, and a
 * full-width button tied to the loading flag.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.company.state.AddAddressState
import animation.SwitchedAction
import button.ButtonVariant
import button.StyledButton
import ui.components.cell.CardSection
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.AddAddressViewModel

class AddAddressContent(
    val viewModel: AddAddressViewModel,
    val uiState: State<AddAddressState>,
    val inputState: MutableState<*>,
    val showDialog: MutableState<*>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(padding: PaddingValues) {
        // Padding comes before verticalScroll, so the insets stay fixed while the content inside
        // them scrolls. rememberScrollState keeps the offset across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(Modifier.height(12.dp))

            // inputState reaches only this first section, and showDialog reaches only the
            // edit-mode section below.
            CardSection(
                collapsible = true,
                content = ScreenContentLambda5(viewModel, uiState, inputState, 0),
            )

            CardSection(
                collapsible = true,
                content = ComposeLambda(0, viewModel, uiState),
            )

            // This is checked on every composition. When isEditMode turns false the section leaves
            // the tree and drops anything it remembered.
            if (uiState.value.isEditMode) {
                CardSection(
                    collapsible = true,
                    content = FormContentLambda2(showDialog, 0),
                )
            }

            // Composition reads one snapshot, so the value tested here is the one the !! below
            // dereferences.
            if (uiState.value.error != null) {
                Text(
                    text = uiState.value.error!!,
                    modifier = Modifier.padding(horizontal = 32.dp, vertical = 8.dp),
                    color = LocalAppColors.current.error,
                    fontSize = 12.sp,
                )
            }

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(24.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // loading mirrors isLoading. The click handler is remembered under viewModel and
                // uiState, so recompositions reuse one SwitchedAction instead of building a new
                // one.
                StyledButton(
                    text = "保存",
                    loading = uiState.value.isLoading,
                    block = true,
                    // 2 picks the save variant of the shared action class
                    onClick = remember(viewModel, uiState) { SwitchedAction(2, viewModel, uiState) },
                    modifier = Modifier.fillMaxWidth(),
                    variant = ButtonVariant.PRIMARY,
                )
            }
        }
    }
}
