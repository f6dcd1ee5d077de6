/*
 * Exposes one shared FilterOption object, a member-less AccountCardState subclass.
 */
package app.sell.state;

public final class FilterOption extends AccountCardState
{
    public static final FilterOption INSTANCE = new FilterOption();
}
