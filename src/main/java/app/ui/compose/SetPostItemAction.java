package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.company.data.model.PostItem;

public final class SetPostItemAction implements U2.a_2 {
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
        // Both kinds write the same item into the state. kind only tells instances apart and does
        // not change behavior.
        switch (this.kind) {
            case 0:
                this.state.setValue(this.item);
                return H2.r_2.a;
            default:
                this.state.setValue(this.item);
                return H2.r_2.a;
        }
    }
}
