/*
 * Shows the order detail body by reading the observed state on each recomposition and picking one
 * branch: a spinner, an error message with a retry button, or the order's sections. The branches
 * are checked in order, so loading wins over both other cases. The retry button asks the view
 * model to load the order for `orderId` again. If the state is not loading and has neither an
 * error nor an order, the background box is drawn empty.
 */
package app.ui.compose

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.company.state.OrderDetailState
import app.ui.theme.ThemeColors

import com.bribelix.android.company.viewmodel.OrderDetailViewModel

/**
 * Body of the order detail screen: a loading indicator, an error message with a retry
 * button, or the order's status, products and info sections.
 */
internal data class OrderDetailContent(
    val theme: ThemeColors,
    val state: State<OrderDetailState>,
    val viewModel: OrderDetailViewModel,
    val orderId: String,
    val context: Context
) {
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Delegating with `by` reads `state.value` inside composition, so every new state value
        // recomposes this function.
        val d by state
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .background(theme.background),
            contentAlignment = Alignment.TopStart
        ) {
            // Branch order matters: while `isLoading` is true the spinner replaces everything,
            // even if an order or an error is already present.
            when {
                d.isLoading -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        CircularProgressIndicator(color = theme.primary)
                    }
                }
                // An error is shown only when no order is loaded. If an order exists, the error
                // falls through to the order branch and the last loaded order stays visible.
                d.error != null && d.order == null -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center
                    ) {
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            val c = d.error
                            // `d` is a delegated property, so the compiler cannot smart-cast
                            // `d.error` after the null check above. The elvis operator turns it
                            // into a non-null String, with a fixed message as the fallback.
                            val s = c ?: "加载失败"
                            Text(
                                text = s,
                                color = theme.textColor,
                                modifier = Modifier.padding(16.dp)
                            )
                            // Keyed on `viewModel` and `orderId`, the same lambda is kept across
                            // recompositions and is rebuilt only when either key changes.
                            val onClick = remember(viewModel, orderId) {
                                { viewModel.loadOrderDetail(orderId) }
                            }
                            Button(
                                onClick = onClick,
                                colors = ButtonDefaults.buttonColors(
                                    containerColor = theme.primary
                                )
                            ) {
                                Text("重试")
                            }
                        }
                    }
                }
                d.order != null -> {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(rememberScrollState())
                    ) {
                        // The same missing smart cast on `d.order` is why it is copied to a local
                        // and checked again here.
                        val b1 = d.order
                        if (b1 != null) {
                            OrderStatusSection(order = b1)
                            // `f` = 8 gives an 8.dp gap between each pair of the three sections.
                            val f = 8
                            Spacer(Modifier.height(f.dp))
                            OrderProductsSection(order = b1)
                            Spacer(Modifier.height(f.dp))
                            OrderInfoSection(order = b1, context)
                        }
                    }
                }
            }
        }
    }
}
