/*
 * Renders the pricing-template edit body as one scrolling column, driven by a single
 * EditPricingTemplateUiState snapshot. While loading, it shows only a spinner. Otherwise it shows
 * an error card if one is present, then, if a template exists, the basic-info section, a divider
 * and the product list. Both callbacks only write into caller-owned MutableState holders.
 */
package app.ui.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.company.state.EditPricingTemplateUiState
import app.ui.card.AppCard
import app.ui.theme.LocalAppColors
import app.loading.ShowLoading
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import androidx.navigation.NavController

@Composable
fun PricingTemplateContent(
    scrollState: ScrollState,
    uiState: State<EditPricingTemplateUiState>,
    templateName: String,
    viewModel: EditPricingTemplateViewModel,
    navController: NavController,
    showCustomerDialog: MutableState<Boolean>,
    selectedCustomer: MutableState<CustomerOption?>,
    editingProductIndex: MutableState<Int?>,
    innerPadding: PaddingValues
) {
    // Padding comes before verticalScroll, so innerPadding and the side margins stay fixed around
    // the viewport instead of scrolling with the content.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(innerPadding)
            .padding(horizontal = 16.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiState.value.isLoading) {
            // Inside verticalScroll the height is unbounded, so a fixed 200.dp gives the spinner
            // an area to center in.
            Box(modifier = Modifier.fillMaxWidth().height(200.dp), contentAlignment = Alignment.Center) {
                ShowLoading()
            }
        } else {
            // Copied to a local so the null check can smart-cast, since uiState.value is a
            // property read. The template below is copied the same way, which lets template.id be
            // passed as non-null.
            val error = uiState.value.error
            if (error != null) {
                AppCard(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                    CardTextContent(text = error)
                }
            }
            val template = uiState.value.template
            if (template != null) {
                BasicInfoSection(
                    template = template,
                    initialTemplateName = templateName,
                    viewModel = viewModel,
                    showCustomerDialog = { showCustomerDialog.value = true }
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Divider line: fixed 1.dp height, padding applied inside that height
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(LocalAppColors.current.divider)
                        .padding(vertical = 8.dp)
                )

                // Editing a product replaces selectedCustomer with a new CustomerOption that has
                // an empty id and name, then stores the product's list index in
                // editingProductIndex.
                ProductPricingSection(
                    products = uiState.value.products,
                    isLoadingProducts = uiState.value.isLoadingProducts,
                    productsError = uiState.value.productsError,
                    templateId = template.id,
                    navController = navController,
                    onProductEdit = { product, index ->
                        selectedCustomer.value = CustomerOption(id = "", name = "")
                        editingProductIndex.value = index
                    }
                )
            }
        }

        // Emitted in every state, so the scrolled content always ends with 32.dp of space.
        Spacer(modifier = Modifier.height(32.dp))
    }
}
