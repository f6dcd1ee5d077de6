/*
 * Holds the add-or-edit invoice title form: loading, saved and error flags, the id being edited,
 * and the field values.
 */
package app.sell.state

data class AddEditInvoiceTitleUiState(
    val isLoading: Boolean = false,
    val isSaved: Boolean = false,
    val error: String? = null,
    val isEditing: Boolean = false,
    val editingId: String? = null,
    val companyName: String = "",
    val creditCode: String = "",
    val isDefault: Boolean = false,
)
