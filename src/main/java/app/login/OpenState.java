package app.login;

/**
 * Two separate instances, first and second, of a class with no fields, so only identity tells them
 * apart here.
 */
public final class OpenState extends PanelState {
    public static final OpenState first = new OpenState();
    public static final OpenState second = new OpenState();
}
