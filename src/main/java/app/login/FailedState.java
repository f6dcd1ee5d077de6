package app.login;

/**
 * Shared single instance of this SubmitState case; the class adds no fields.
 */
public final class FailedState extends SubmitState {
    public static final FailedState INSTANCE = new FailedState();
}
