/*
 * Abstract base with no members, extended by IdleState and LoadingState.
 */
package app.company.state;

public abstract class UiState {
}
