package app.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.company.state.DeletePricingTemplateAction
import app.company.state.PricingTemplateUiState
import app.loading.ShowLoading
import app.ui.dialog.AppDialog
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import com.bribelix.android.company.api.PricingTemplateItem
import com.bribelix.android.company.viewmodel.PricingTemplateViewModel
import kotlinx.coroutines.launch

/**
 * The pricing template list (PricingTemplateScreen's body): the cards, edit opening
 * edit_pricing_template/{templateId}, remove asking first (PricingTemplateCallback kinds 1 and 2).
 */
@Composable
fun PricingTemplateContent(
    uiState: PricingTemplateUiState,
    vm: PricingTemplateViewModel,
    navController: NavController?
) {
    val colors = LocalAppColors.current
    Scaffold(
        topBar = {
            // 新增 opens the create dialog with its error and success cleared (PricingTemplateCallback kind 4)
            // The title is ScreenContentLambda7 kind 8's bar (that file is out of the build).
            navBar(title = "商品定价模版", onBack = { navController?.popBackStack() }, rightText = "新增", showRightText = true, onRightClick = {
                vm.mutableUiState.value = vm.mutableUiState.value.copy(isCreateDialogVisible = true, createError = null, createSuccess = false)
            })
        },
        containerColor = colors.background
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            val error = uiState.error
            if (uiState.isLoading) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { ShowLoading() }
            } else if (error != null) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { Text(text = error, color = colors.textSecondary) }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    items(uiState.pricingTemplates) { template ->
                        PricingTemplateCard(
                            template = template,
                            onEditClick = { navController?.navigate("edit_pricing_template/${template.id}") },
                            onDeleteClick = {
                                vm.mutableUiState.value = vm.mutableUiState.value.copy(
                                    deleteConfirmDialogVisible = true,
                                    templateToDelete = template,
                                    deleteError = null
                                )
                            }
                        )
                    }
                    item { PricingTemplateSpacerItem.invoke(this) }
                }
            }
        }
    }
    // The create dialog (ComposeScreenLambda's PricingTemplateScaffold): the name form of PricingTemplateContent3;
    // a created template closes it (the list reloads in CreatePricingTemplateAction).
    val state = vm.uiState.collectAsState()
    AppDialog(
        visible = uiState.isCreateDialogVisible,
        onDismiss = { vm.resetState() },
        title = "新增模板",
        showConfirmButton = false,
        showCancelButton = false,
        content = { PricingTemplateContent3(state, vm)() },
    )
    LaunchedEffect(uiState.createSuccess) {
        if (uiState.createSuccess) vm.resetState()
    }
    AppDialog(
        visible = uiState.deleteConfirmDialogVisible,
        title = "删除模板",
        message = uiState.deleteError ?: "确定删除模板「${uiState.templateToDelete?.name ?: ""}」吗？",
        showCancelButton = true,
        loading = uiState.isDeleting,
        onDismiss = {
            vm.mutableUiState.value = vm.mutableUiState.value.copy(deleteConfirmDialogVisible = false)
        },
        onConfirm = {
            val selectedTemplate = vm.mutableUiState.value.templateToDelete
            if (selectedTemplate != null) {
                vm.viewModelScope.launch { DeletePricingTemplateAction(vm, selectedTemplate)() }
            }
        }
    )
}

/** A template's product count (PricingTemplateCountText.java). */
@Composable
fun PricingTemplateCountText(template: PricingTemplateItem) {
    Text(
        text = template.count.toString(),
        modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
        color = LocalAppColors.current.primary,
        fontSize = 14.sp,
        fontWeight = FontWeight.SemiBold
    )
}
