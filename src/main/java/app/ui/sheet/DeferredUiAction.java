/*
 * Packs one of three deferred actions into a Runnable, with kind fixed by the constructor used:
 * applying a state number to a BottomSheetBehavior for a view, setting a typeface and style on a
 * TextView, or reporting an outcome to a list of callbacks. The owner, target and value fields
 * change meaning with kind, so run casts them back according to kind.
 */
package app.ui.sheet;

import android.graphics.Typeface;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import d0.g_2;

import java.util.ArrayList;
import java.util.List;

public final class DeferredUiAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object target;
    public final int value;

    public DeferredUiAction(TextView textView, Typeface typeface, int style) {
        super();
        this.kind = 1;
        this.owner = textView;
        this.target = typeface;
        this.value = style;
    }

    public DeferredUiAction(BottomSheetBehavior behavior, View view, int state) {
        super();
        this.kind = 0;
        // The behavior goes in target and the view in owner, the reverse of the parameter order,
        // and run reads them that way.
        this.target = behavior;
        this.owner = view;
        this.value = state;
    }

    public DeferredUiAction(List list, int loadState, Throwable throwable) {
        super();
        this.kind = 2;
        androidx.core.util.Preconditions.checkNotNull(list, "initCallbacks cannot be null");
        // A null list fails with the given message, and the copy means later edits to the caller's
        // list don't change who is notified.
        this.owner = new ArrayList<>(list);
        this.value = loadState;
        this.target = throwable;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                ((BottomSheetBehavior) this.target).A(this.value, ((View) this.owner));
                return;
            }
            case 1: {
                ((TextView) this.owner).setTypeface(((Typeface) this.target), this.value);
                return;
            }
            default: {
                // value 1 means initialization succeeded, anything else reports the failure
                int size = ((ArrayList) this.owner).size();
                if (this.value != 1) {
                    for (int i = 0; i < size; ++i) {
                        ((g_2) ((ArrayList) this.owner).get(i)).onFailed(((Throwable) this.target));
                    }
                    return;
                }
                for (int i = 0; i < size; ++i) {
                    ((g_2) ((ArrayList) this.owner).get(i)).onInitialized();
                }
            }
        }
    }
}
