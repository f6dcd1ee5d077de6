/*
 * Immutable state for the resigned employee screen, including an optional success message.
 */
package app.company.state

import com.bribelix.android.company.data.model.ResignedEmployee

data class ResignedEmployeeUiState(
	val isLoading: Boolean,
	val employees: List<ResignedEmployee>,
	val error: String?,
	val operationSuccess: String?
)
