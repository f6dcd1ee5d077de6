package app.login;

/**
 * Shared single instance of this CountState case; the class adds no fields.
 */
public final class ClearedState extends CountState {
    public static final ClearedState INSTANCE = new ClearedState();
}
