/*
 * Returns the current size of the captured list, boxed as an Integer, each time it is invoked.
 * Every kind value, including ones other than 0 and 1, gives the same result.
 */
package app.ui.screens;

import java.util.List;

public final class ListSizeProvider implements functions.ComposeNodeFactory {
    public final int kind;
    public final List items;

    public ListSizeProvider(List items, int kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            default:
                return items.size();
        }
    }
}
