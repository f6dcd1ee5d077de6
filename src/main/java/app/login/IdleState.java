package app.login;

/**
 * Shared single instance of this UiState case; the class adds no fields.
 */
public final class IdleState extends UiState {
    public static final IdleState INSTANCE = new IdleState();
}
