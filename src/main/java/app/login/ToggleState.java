package app.login;

/**
 * Two separate field-less instances, off and on.
 */
public final class ToggleState extends ToggleMode {
    public static final ToggleState off = new ToggleState();
    public static final ToggleState on = new ToggleState();
}
