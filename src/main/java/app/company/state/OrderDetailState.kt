/*
 * Holds the UI state of one order's detail screen, including loading, error and cancellation
 * progress.
 */
package app.company.state

import com.bribelix.android.company.data.model.OrderItem

data class OrderDetailState(
    val isLoading: Boolean = false,
    val order: OrderItem? = null,
    val error: String? = null,
    val isCancelling: Boolean = false,
    val cancelSuccess: Boolean = false
)
