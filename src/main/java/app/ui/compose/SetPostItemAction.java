/*
 * A click action that stores its captured PostItem into a MutableState, so anything reading that
 * state recomposes with the new item.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.company.data.model.PostItem;

public final class SetPostItemAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final PostItem item;
    public final MutableState state;

    public SetPostItemAction(PostItem postItem, MutableState mutableState, int i) {
        this.kind = i;
        this.item = postItem;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Both branches store the same item in the same way, so kind has no effect on the result.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.item);
                return kotlin.Unit.INSTANCE;
            default:
                this.state.setValue(this.item);
                return kotlin.Unit.INSTANCE;
        }
    }
}
