/*
 * Exposes two separate SortOption objects, INSTANCE and ALT_INSTANCE, extending BranchState.
 */
package app.sell.state;

public final class SortOption extends BranchState
{
    public static final SortOption INSTANCE = new SortOption();
    public static final SortOption ALT_INSTANCE = new SortOption();
}
