/*
 * Action that writes three shared Compose states. actionType 0 sets pageState to 2 and any other
 * value sets it to 1; every call then clears textState to the empty string and sets visibleState
 * to true.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class StepResetAction implements kotlin.jvm.functions.Function0 {
    public final int actionType;
    public final MutableIntState pageState;
    public final MutableState textState;
    public final MutableState visibleState;

    /**
     * actionType is the last parameter and is fixed per instance, so each instance always writes
     * the same page number.
     */
    public StepResetAction(MutableIntState pageState, MutableState textState,
                            MutableState visibleState, int actionType) {
        this.actionType = actionType;
        this.pageState = pageState;
        this.textState = textState;
        this.visibleState = visibleState;
    }

    @Override
    public Object invoke() {
        switch (this.actionType) {
            case 0: {
                this.pageState.setIntValue(2);
                this.textState.setValue("");
                this.visibleState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                this.pageState.setIntValue(1);
                this.textState.setValue("");
                this.visibleState.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
