/*
 * Builds the screen for editing one pricing template: a card with the template's basic info and
 * salesmen, a product list with delete buttons, a salesman picker dialog and a delete confirmation
 * dialog. EditPricingTemplateScreen gathers the view model's uiState and a few local flags, and
 * passes plain values and callbacks to the smaller composables below it. The view model does the
 * loading, assigning and deleting. The screen watches the success flags in uiState through
 * LaunchedEffect blocks to close dialogs, reload the template or show an error banner for three
 * seconds. Dialogs are drawn after the Scaffold and only while their local flag is set.
 */
package app.ui.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel

import button.ButtonSize
import button.ButtonType
import button.AppButton as LunaButton
import app.ui.card.AppCard as LunaCard
import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.data.model.PricingProductItem
import com.bribelix.android.company.viewmodel.EditPricingTemplateViewModel
import com.bribelix.android.sell.data.model.SalesmanItem
import com.bribelix.ibest.ui.theme.IBestTheme
import app.ui.dialog.iBestDialog
import app.ui.empty.EmptyPlaceholder
import kotlinx.coroutines.delay
import app.loading.ShowLoading
import androidx.navigation.NavController as AppNavController
import app.ui.text.navBar

/**
 * Shows the template name and its salesmen's userNames joined by commas. The button opens the
 * picker first and then asks the view model for salesmen, so the dialog is already showing its
 * loading state while they load.
 */
@Composable
fun BasicInfoSection(
    template: PricingTemplateItem,
    templateId: String,
    viewModel: EditPricingTemplateViewModel,
    onShowSalesmanDialog: () -> Unit
) {
    LunaCard(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Column(modifier = Modifier.fillMaxWidth()) {
            InfoRow("商品名称：", template.name.orEmpty())
            InfoRow("销售人员：", template.userNames.joinToString(","))
            Spacer(modifier = Modifier.height(8.dp))
            LunaButton(
                type = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
                text = "选择销售人员",
                onClick = {
                    onShowSalesmanDialog()
                    viewModel.loadSalesmen(templateId)
                }
            )
        }
    }
}

@Composable
fun EditPricingTemplateScreen(
    templateId: String,
    navController: AppNavController? = null,
    viewModel: EditPricingTemplateViewModel = hiltViewModel()
) {
    // Every screen section reads from this one snapshot, and it recomposes whenever the view model
    // emits a new state.
    val state by viewModel.uiState.collectAsState()
    val scrollState = rememberScrollState()
    // These flags use plain remember, so they reset when this composable leaves the composition
    // and does not survive a configuration change.
    val showSalesmanDialog = remember { mutableStateOf(false) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    val selectedProduct = remember { mutableStateOf<PricingProductItem?>(null) }
    val errorMessage = remember { mutableStateOf<String?>(null) }

    // A shown error message is cleared again after a while
    LaunchedEffect(errorMessage.value) {
        // The effect is keyed on the message, so a new message cancels the running delay and
        // starts a fresh 3000 ms. Setting the same text again does not restart the timer, and
        // setting null restarts the effect, which then does nothing.
        if (errorMessage.value != null) {
            delay(3000)
            errorMessage.value = null
        }
    }
    // Loads on first composition and again only if templateId changes.
    LaunchedEffect(templateId) {
        viewModel.loadPricingTemplateCoroutine(templateId)
    }
    // Reacts to the result of assigning a salesman to the template
    LaunchedEffect(state.assignSuccess) {
        // A null value matches neither branch, so nothing happens. Because the effect is keyed on
        // the value, it fires only when the value changes, not on every recomposition.
        when (state.assignSuccess) {
            true -> {
                showSalesmanDialog.value = false
                // Reloading after a successful assignment refreshes the userNames shown in
                // BasicInfoSection.
                viewModel.loadPricingTemplateCoroutine(templateId)
            }
            // The assign error is copied into the banner, which the timer above clears again.
            false -> errorMessage.value = state.assignError
        }
    }
    // Reacts to the result of deleting a product from the template
    LaunchedEffect(state.deleteProductSuccess) {
        // Both outcomes call resetDeleteState so the view model can move the flag away from true
        // or false.
        when (state.deleteProductSuccess) {
            true -> {
                showDeleteDialog.value = false
                selectedProduct.value = null
                viewModel.resetDeleteState()
            }
            false -> {
                // The failure text comes from state.error, which ProductPricingSection also
                // receives. So it can appear both in the banner and in place of the product list.
                errorMessage.value = state.error
                viewModel.resetDeleteState()
            }
        }
    }
    // With no navController, the back action does nothing.
    Scaffold(topBar = { navBar(title = "编辑商品定价模版", onBack = { navController?.popBackStack() }) }) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(scrollState)
                .padding(16.dp)
        ) {
            errorMessage.value?.let {
                Text(text = it, color = IBestTheme.colors.textSecondary, fontSize = 14.sp)
            }
            // The info card appears only after the template has loaded; until then the product
            // section is the first content.
            state.template?.let { template ->
                BasicInfoSection(template, templateId, viewModel) {
                    showSalesmanDialog.value = true
                }
            }
            // The callback gets the product whose delete button was tapped. It stores that product
            // and opens the confirmation dialog; nothing is deleted until the user confirms.
            ProductPricingSection(
                products = state.products,
                isLoading = state.isLoading,
                errorMessage = state.error,
                templateId = templateId,
                navController = navController,
                onAddProduct = { product ->
                    selectedProduct.value = product
                    showDeleteDialog.value = true
                }
            )
        }
    }
    if (showSalesmanDialog.value) {
        // While isAssigning is true, the dialog ignores confirm taps. assignError is shown inside
        // the dialog and also reaches the top banner through the assignSuccess effect.
        SalesmanSelectionDialog(
            salesmen = state.salesmen,
            selectedSalesmanIds = state.selectedSalesmanIds,
            isLoading = state.isLoadingSalesmen,
            loadError = state.salesmenError,
            isConfirming = state.isAssigning,
            confirmError = state.assignError,
            onSalesmanToggle = viewModel::toggleSalesmanSelection,
            // MultiSlotLambda's kind 4: an empty selection only shows 请选择业务员！ and assigns nothing.
            onConfirm = { salesmanIds ->
                errorMessage.value = if (salesmanIds.isEmpty()) "请选择业务员！" else null
                if (salesmanIds.isNotEmpty()) viewModel.assignSalesman(templateId, salesmanIds)
            },
            onDismiss = {
                showSalesmanDialog.value = false
                viewModel.clearSalesmanSelection()
            }
        )
    }
    // Both checks are needed: the dialog needs a product to name, and the `!!` below depends on
    // the null check made here in the same composition.
    if (showDeleteDialog.value && selectedProduct.value != null) {
        // Inside this branch `show` is always true.
        val show = showDeleteDialog.value
        val product = selectedProduct.value!!
        // The dialog stays open while deleting and only shows a different confirm label. The
        // deleteProductSuccess effect closes it once the view model reports the outcome. onClose
        // also resets the delete state; onCancel only clears the local flags.
        iBestDialog(
            visible = show,
            onClose = {
                showDeleteDialog.value = false
                selectedProduct.value = null
                viewModel.resetDeleteState()
            },
            title = "确认删除",
            message = "确定要从定价模板中删除商品【${product.product.name}】吗？",
            confirmText = if (state.isDeletingProduct) "删除中..." else "确定",
            cancelText = "取消",
            showCancelButton = true,
            onConfirm = {
                selectedProduct.value?.let { viewModel.deleteProduct(templateId, it.productId) }
            },
            onCancel = {
                showDeleteDialog.value = false
                selectedProduct.value = null
            }
        )
    }
}

/**
 * The fixed 100.dp label width lines up the values of stacked rows in one column.
 */
@Composable
fun InfoRow(label: String, value: String) {
    Row(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = label,
            modifier = Modifier.width(100.dp),
            color = IBestTheme.colors.textSecondary,
            fontSize = 14.sp
        )
        Text(
            text = value,
            color = IBestTheme.colors.textPrimary,
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium
        )
    }
}

/**
 * The name takes weight 1f, so it fills the remaining width and pushes the delete button to the
 * right edge. With the default onDelete, the button does nothing.
 */
@Composable
fun ProductItem(product: PricingProductItem, onDelete: () -> Unit = {}) {
    LunaCard(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = product.product.name,
                modifier = Modifier.weight(1f),
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp
            )
            LunaButton(
                type = ButtonType.GHOST,
                size = ButtonSize.SMALL,
                text = "删除",
                onClick = onDelete
            )
        }
    }
}

/**
 * Below the header it shows one body, chosen in this order: spinner, error, empty placeholder,
 * then the list. For example, isLoading true with a non-null errorMessage shows only the spinner.
 */
@Composable
fun ProductPricingSection(
    products: List<PricingProductItem>,
    isLoading: Boolean,
    errorMessage: String?,
    templateId: String,
    navController: AppNavController?,
    onAddProduct: (PricingProductItem) -> Unit = {}
) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "商品定价信息",
                color = IBestTheme.colors.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )
            LunaButton(
                modifier = Modifier.width(100.dp),
                type = ButtonType.PRIMARY,
                size = ButtonSize.SMALL,
                text = "添加商品",
                onClick = NavigationCallback(0, templateId, navController)
            )
        }
        Spacer(modifier = Modifier.height(16.dp))
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth().height(200.dp),
                contentAlignment = Alignment.Center
            ) {
                ShowLoading()
            }
        } else if (errorMessage != null) {
            LunaCard(modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    Text(text = errorMessage, color = IBestTheme.colors.textSecondary)
                }
            }
        } else if (products.isEmpty()) {
            EmptyPlaceholder(text = "暂无商品")
        } else {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Each delete lambda captures its own item, so the tapped row's product is the one
                // passed to onAddProduct.
                for (item in products) {
                    ProductItem(item, onDelete = { onAddProduct(item) })
                }
            }
        }
    }
}

/**
 * Tapping the card and tapping the checkbox both call onToggle, and the checkbox ignores the new
 * checked value. The row's selection therefore comes only from `selected`, which the caller
 * derives from the view model's set.
 */
@Composable
fun SalesmanItemRow(salesman: SalesmanItem, selected: Boolean, onToggle: () -> Unit) {
    LunaCard(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onToggle() }
            .then(
                if (selected) {
                    // Selected rows get a 1.dp border in the primary color with 8.dp rounded
                    // corners.
                    Modifier.border(1.dp, IBestTheme.colors.primary, RoundedCornerShape(8.dp))
                } else {
                    Modifier
                }
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = selected, onCheckedChange = { onToggle() })
            Text(
                text = salesman.nickName.orEmpty(),
                modifier = Modifier.weight(1f),
                color = IBestTheme.colors.textPrimary,
                fontSize = 14.sp
            )
        }
    }
}

/**
 * Turning off the platform default width lets the card span the window, less its 16.dp padding.
 * The view model's loading flag, load error and selected set drive what the dialog shows; the
 * dialog keeps no selection state of its own.
 */
@Composable
fun SalesmanSelectionDialog(
    salesmen: List<SalesmanItem>,
    selectedSalesmanIds: Set<String>,
    isLoading: Boolean,
    loadError: String?,
    isConfirming: Boolean,
    confirmError: String?,
    onSalesmanToggle: (String) -> Unit,
    onConfirm: (List<String>) -> Unit,
    onDismiss: () -> Unit
) {
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        LunaCard(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Same order as the product section: a spinner first, then the load error, then
                // the list. The confirm error and buttons below show in every case.
                if (isLoading) {
                    Box(
                        modifier = Modifier.fillMaxWidth().height(200.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        ShowLoading()
                    }
                } else if (loadError != null) {
                    Text(text = loadError, color = IBestTheme.colors.textSecondary)
                } else {
                    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        for (salesman in salesmen) {
                            // A salesman with a null userId can never match the String set, so
                            // that row always shows as unselected, and toggling it sends an empty
                            // string.
                            SalesmanItemRow(salesman, salesman.userId in selectedSalesmanIds) {
                                onSalesmanToggle(salesman.userId.orEmpty())
                            }
                        }
                    }
                }
                confirmError?.let {
                    Text(text = it, color = IBestTheme.colors.textSecondary, fontSize = 14.sp)
                }
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    // In the screen, onDismiss hides the dialog and clears the view model's
                    // selection, so reopening starts with nothing chosen.
                    LunaButton(
                        type = ButtonType.GHOST,
                        size = ButtonSize.SMALL,
                        text = "取消",
                        onClick = onDismiss
                    )
                    // Taps are ignored while an assignment is running. The selected set is sent,
                    // an empty one too (the caller answers it with its message).
                    LunaButton(
                        type = ButtonType.PRIMARY,
                        size = ButtonSize.SMALL,
                        text = "确认选择",
                        onClick = {
                            if (!isConfirming) onConfirm(selectedSalesmanIds.toList())
                        }
                    )
                }
            }
        }
    }
}
