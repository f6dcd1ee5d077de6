package app.login;

/**
 * Shared single instance of this PanelState case; the class adds no fields.
 */
public final class ClosedState extends PanelState {
    public static final ClosedState INSTANCE = new ClosedState();
}
