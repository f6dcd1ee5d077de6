package app.login;

/**
 * Shared single instance of this RefreshState case; the class adds no fields.
 */
public final class RefreshingState extends RefreshState {
    public static final RefreshingState INSTANCE = new RefreshingState();
}
