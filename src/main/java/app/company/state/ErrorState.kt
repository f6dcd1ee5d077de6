package app.company.state

/**
 * Error state (with message)
 */
data class Error(val message: String) : UiState()
