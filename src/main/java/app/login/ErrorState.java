package app.login;

/**
 * Shared single instance of this UiState case; the class adds no fields.
 */
public final class ErrorState extends UiState {
    public static final ErrorState INSTANCE = new ErrorState();
}
