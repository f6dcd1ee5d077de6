package app.login;

/**
 * Shared single instance of this SubmitState case; the class adds no fields.
 */
public final class SubmittingState extends SubmitState {
    public static final SubmittingState INSTANCE = new SubmittingState();
}
