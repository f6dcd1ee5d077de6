package app.login;

/**
 * Shared single instance of this UiState case; the class adds no fields.
 */
public final class DismissedState extends UiState {
    public static final DismissedState INSTANCE = new DismissedState();
}
