package app.login;

/**
 * Two separate instances, first and second, of a class with no fields, so only identity tells them
 * apart here.
 */
public final class EnabledState extends ResultState {
    public static final EnabledState first = new EnabledState();
    public static final EnabledState second = new EnabledState();
}
