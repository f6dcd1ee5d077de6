package app.login;

/**
 * Shared single instance of this VisibilityState case; the class adds no fields.
 */
public final class HideState extends VisibilityState {
    public static final HideState INSTANCE = new HideState();
}
