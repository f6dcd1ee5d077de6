/*
 * Lays out a scrolling company legal-person form as four titled card sections, each built from the
 * view model, state holders and back action passed to the constructor. The mutable basic-info
 * state goes to the basic, account and legal-person sections, and the legal-person state also
 * serves as the contact section's form state. Below the sections, an error card appears while
 * contact validation is invalid. Two buttons then read the save state and the view model's submit
 * flow to choose their labels and loading indicator.
 */
package app.sell.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel
import app.sell.state.ValidationState
import com.bribelix.ibest.ui.theme.IBestTheme
import ui.components.card.StyledCard
import ui.components.cell.CardSection
import button.ButtonVariant
import button.StyledButton
import state.MessageState

/**
 * Holds every state the screen reads; the star-projected states are passed through untouched here,
 * and their value types are fixed by the section composables that take them.
 */
internal class CompanyLegalPersonScreenContent(
    private val viewModel: CompanyLegalPersonViewModel,
    private val personInfoState: State<*>,
    private val onBackAction: () -> Unit,
    private val basicInfoState: MutableState<*>,
    private val accountInfoState: State<*>,
    private val accountFormState: State<*>,
    private val legalPersonState: State<*>,
    private val contactState: State<ValidationState>,
    private val saveState: State<MessageState>
) {

    /**
     * The padding is applied before verticalScroll, so the inset stays outside the scrolled area
     * instead of scrolling with the content.
     */
    @Composable
    operator fun invoke(padding: PaddingValues) {
            Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .background(IBestTheme.colors.background),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CardSection(title = "基本信息") {
                BasicInfoSection(
                    viewModel = viewModel,
                    personInfoState = personInfoState,
                    onBackClick = onBackAction,
                    basicInfoState = basicInfoState
                )
            }
            CardSection(title = "开户信息") {
                // The account section receives basicInfoState as its formState, so it and the
                // basic section work on one shared MutableState.
                AccountInfoSection(
                    viewModel = viewModel,
                    personInfoState = personInfoState,
                    accountInfoState = accountInfoState,
                    onBackClick = onBackAction,
                    formState = basicInfoState,
                    accountFormState = accountFormState
                )
            }
            CardSection(title = "法人信息") {
                LegalPersonSection(
                    viewModel = viewModel,
                    personInfoState = personInfoState,
                    legalPersonState = legalPersonState,
                    onBackClick = onBackAction,
                    formState = basicInfoState
                )
            }
            CardSection(title = "联系人信息") {
                // Contact fields are backed by legalPersonState, the same state the legal-person
                // section reads, while validation results come from contactState.
                ContactSection(
                    viewModel = viewModel,
                    formState = legalPersonState,
                    validationState = contactState
                )
            }
            // Read into a local so the smart cast to Invalid holds, because the value property of
            // the State interface cannot be smart-cast directly.
            val ve = contactState.value
            if (ve is ValidationState.Invalid) {
                    StyledCard(
                    modifier = Modifier.padding(16.dp),
                    containerColor = IBestTheme.colors.errorContainer.copy(alpha = 0.1f),
                    contentPadding = PaddingValues(12.dp)
                ) {
                    // Lists each error carried by the Invalid state.
                    BulletListColumn(ve.errors)
                }
            }
            Spacer(modifier = Modifier.height(24.dp))
            // Both buttons show loading only while the save state is exactly Loading; any other
            // MessageState leaves them idle.
            val saving = saveState.value == MessageState.Loading
            // collectAsState recomposes this content whenever submitFlow emits a new value.
            val submitMsg = viewModel.submitFlow.collectAsState().value
            // A null or empty message means a first submission; any non-empty text switches the
            // save label to the resubmit wording.
            val isResubmission = !submitMsg.isNullOrEmpty()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.Top
            ) {
                // remember keyed on this reference keeps one click lambda per view model across
                // recompositions, so StyledButton receives a stable onClick.
                val viewModel2 = viewModel
                StyledButton(
                    text = when {
                        saving -> "保存中..."
                        isResubmission -> "保存并重新入网"
                        else -> "保存"
                    },
                    variant = ButtonVariant.PRIMARY,
                    onClick = remember(viewModel2) { { viewModel2.submit() } },
                    disabled = false,
                    loading = saving,
                    modifier = Modifier.weight(1f)
                )
                // This second button calls the same submit() as the first; only its labels differ.
                StyledButton(
                    text = if (saving) "提交中..." else "提交入网",
                    variant = ButtonVariant.PRIMARY,
                    onClick = remember(viewModel2) { { viewModel2.submit() } },
                    disabled = false,
                    loading = saving,
                    modifier = Modifier.weight(1f)
                )
            }
            Spacer(modifier = Modifier.height(40.dp))
        }
    }
}
