/*
 * Renders the add-product screen as a column with three parts: a weighted middle area, a
 * full-width button under it, and an optional dialog. The middle area shows a loading indicator,
 * an error text, or a lazy list, chosen from uiState on each recomposition. The button and dialog
 * callbacks are remembered objects built from viewModel and number codes, so they are created
 * again only when their keys change. The button stays disabled while formatState holds null.
 */
package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel
import android.support.v4.media.session.h_2
import app.company.state.PricingTemplateAddProductUiState
import app.loading.ShowLoading
import button.StyledButton
import button.ButtonVariant

@Composable
fun PricingTemplateAddProductContent(
    paddingValues: PaddingValues,
    uiState: State<PricingTemplateAddProductUiState>,
    viewModel: PricingTemplateAddProductViewModel,
    templateId: String,
    formatState: MutableState<String?>
) {
    // Padding is applied twice: paddingValues from the caller first, then 16dp of inner spacing.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(paddingValues)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Loading takes precedence over error and content. weight(1f) gives the middle area the
        // leftover height, which keeps the button at the bottom.
        if (uiState.value.isLoading) {
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.Center
            ) { ShowLoading() }
        } else {
            // A non-null error replaces the list. Only when error is null does the run branch draw
            // the LazyColumn.
            uiState.value.error?.let { error ->
                Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.Center) {
                    Text(text = error, color = LocalAppColors.current.error)
                }
            } ?: run {
                // The content is remembered with the State holder as its key, not its value, so it
                // is rebuilt only if a different holder is passed in.
                LazyColumn(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    content = remember(uiState) { ShowContent(7, uiState, formatState) }
                )
            }
        }
        // The button is drawn in every branch, including while loading or showing an error.
        StyledButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            text = "添加商品",
            onClick = remember(viewModel) { SwitchedAction(18, formatState, viewModel) },
            disabled = formatState.value == null,
            pill = true,
            variant = ButtonVariant.PRIMARY
        )
        // Copying the id into a local val lets the null check below smart-cast it to non-null for
        // the remembered callback.
        val selectedId = uiState.value.selectedProductId
        // The dialog appears only when its flag is set and a product id is selected.
        if (uiState.value.showAddProductDialog && selectedId != null) {
            // If no product in the list has the selected id, the dialog receives an empty name.
            val productName = uiState.value.products.firstOrNull { it.id == selectedId }?.name ?: ""
            h_2.b(
                productName = productName,
                onDismiss = remember(viewModel) { ViewModelActionRunner(viewModel, 6) },
                onConfirm = remember(viewModel, templateId, selectedId) {
                    // This callback is keyed on templateId and selectedId as well as viewModel, so
                    // choosing a different product builds a new one.
                    AddProductConfirmAction(viewModel, templateId, selectedId, 0)
                },
                isSubmitting = uiState.value.isAddingProduct,
                error = uiState.value.addProductError
            )
        }
    }
}
