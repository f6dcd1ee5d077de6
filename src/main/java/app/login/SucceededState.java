package app.login;

/**
 * Shared single instance of this SubmitState case; the class adds no fields.
 */
public final class SucceededState extends SubmitState {
    public static final SucceededState INSTANCE = new SucceededState();
}
