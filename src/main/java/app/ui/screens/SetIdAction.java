/*
 * A click action that writes the captured item's id into idState. Both branches of the kind switch
 * do the same write, so every kind gives the same result.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.content.data.model.ContentItem;

public final class SetIdAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState idState;
    public final ContentItem item;
    public SetIdAction(ContentItem item, MutableState idState, int kind) {
        this.kind = kind;
        this.item = item;
        this.idState = idState;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                idState.setValue(item.getId());
                return kotlin.Unit.INSTANCE;
            default:
                idState.setValue(item.getId());
                return kotlin.Unit.INSTANCE;
        }
    }
}
