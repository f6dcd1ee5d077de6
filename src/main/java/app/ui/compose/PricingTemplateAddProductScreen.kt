package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import android.widget.Toast
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.loading.ShowLoading
import app.ui.empty.EmptyPlaceholder
import app.ui.text.navBar
import app.ui.theme.LocalAppColors
import coil.compose.AsyncImage
import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel

/**
 * Adds a product to the pricing template templateId: the products it can still take are listed;
 * a tap asks for the sale price, the purchase price and the stock (yuan, sent in fen).
 */
@Composable
fun PricingTemplateAddProductScreen(
    templateId: String,
    onNavigateUp: () -> Unit,
    viewModel: PricingTemplateAddProductViewModel = hiltViewModel(),
) {
    val state by viewModel.mutableUiState.collectAsState()
    // The selectable products are asked for with the template's id (as the add action reloads them).
    LaunchedEffect(templateId) { viewModel.loadSelectableProducts(templateId) }
    // AddProductEffect's Kotlin form (the Java stays out): an added product is toasted once, then the flag is cleared.
    val context = LocalContext.current
    LaunchedEffect(state.addProductSuccess) {
        if (state.addProductSuccess) {
            Toast.makeText(context, "添加商品成功", Toast.LENGTH_SHORT).show()
            viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(addProductSuccess = false)
        }
    }
    val colors = LocalAppColors.current

    Column(modifier = Modifier.fillMaxSize().background(colors.pageBackground)) {
        navBar(title = "添加商品", onStartClick = onNavigateUp)
        Box(modifier = Modifier.fillMaxSize()) {
            val error = state.error
            when {
                state.isLoading -> ShowLoading(modifier = Modifier.align(Alignment.Center))
                error != null -> Text(text = error, color = colors.error, modifier = Modifier.align(Alignment.Center))
                state.products.isEmpty() -> EmptyPlaceholder(modifier = Modifier.fillMaxWidth(), text = "暂无可添加的商品")
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    items(state.products, key = { it.id }) { product ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(colors.cardBackground, RoundedCornerShape(8.dp))
                                .clickable {
                                    viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(
                                        showAddProductDialog = true, selectedProductId = product.id, addProductError = null,
                                    )
                                }
                                .padding(12.dp),
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            AsyncImage(model = product.coverImg, contentDescription = null, modifier = Modifier.size(56.dp))
                            Spacer(modifier = Modifier.width(12.dp))
                            Column {
                                Text(product.name, color = colors.textPrimary, fontSize = 15.sp)
                                Text("库存 ${product.stockNum}  可用 ${product.availableStock}", color = colors.textSecondary, fontSize = 13.sp)
                            }
                        }
                    }
                }
            }
        }
    }

    val selectedId = state.selectedProductId
    if (state.showAddProductDialog && selectedId != null) {
        val price = remember(selectedId) { mutableStateOf("") }
        val cost = remember(selectedId) { mutableStateOf("") }
        val stock = remember(selectedId) { mutableStateOf("") }
        val close = { viewModel.mutableUiState.value = viewModel.mutableUiState.value.copy(showAddProductDialog = false, selectedProductId = null) }
        AlertDialog(
            onDismissRequest = close,
            title = { Text(state.products.firstOrNull { it.id == selectedId }?.name ?: "") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(value = price.value, onValueChange = { price.value = it }, label = { Text("售价（元）") })
                    OutlinedTextField(value = cost.value, onValueChange = { cost.value = it }, label = { Text("进价（元）") })
                    OutlinedTextField(value = stock.value, onValueChange = { stock.value = it }, label = { Text("库存") })
                    state.addProductError?.let { Text(it, color = colors.error, fontSize = 13.sp) }
                }
            },
            confirmButton = {
                TextButton(
                    enabled = !state.isAddingProduct,
                    onClick = { ActionLambda(viewModel, templateId, selectedId, 0)(price.value, cost.value, stock.value) },
                ) { Text("确定") }
            },
            dismissButton = { TextButton(onClick = close) { Text("取消") } },
        )
    }
}
