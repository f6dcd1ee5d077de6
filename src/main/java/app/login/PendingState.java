package app.login;

/**
 * Shared single instance of this PendingAction case; the class adds no fields.
 */
public final class PendingState extends PendingAction {
    public static final PendingState INSTANCE = new PendingState();
}
