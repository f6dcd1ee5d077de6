/*
 * Exposes one shared PromotionWarningResult subclass instance, created when the class loads.
 */
package app.defaults;

public final class DefaultPlaceholder extends PromotionWarningResult {
    public static final DefaultPlaceholder instance = new DefaultPlaceholder();
}
