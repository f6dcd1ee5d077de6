package app.login;

/**
 * Two separate instances, first and second, of a class with no fields, so only identity tells them
 * apart here.
 */
public final class ShowState extends VisibilityState {
    public static final ShowState first = new ShowState();
    public static final ShowState second = new ShowState();
}
