package app.login;

/**
 * Shared single instance of this ActionState case; the class adds no fields.
 */
public final class NoneState extends ActionState {
    public static final NoneState INSTANCE = new NoneState();
}
