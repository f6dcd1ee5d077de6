/*
 * Exposes one shared ApprenticeListResult subclass instance, created when the class loads.
 */
package app.defaults;

public final class DefaultStyle extends ApprenticeListResult {
    public static final DefaultStyle instance = new DefaultStyle();
}
