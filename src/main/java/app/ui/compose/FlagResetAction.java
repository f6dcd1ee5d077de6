/*
 * Zero-argument callback that writes to two Compose MutableState holders given at construction.
 * The int kind picks which writes happen, and every branch returns Unit.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import app.mailbox.ui.AdminLetterDetailScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FlagResetAction implements Function0 {
    /**
     * Picks the branch in invoke. Kinds 0 to 5 have their own cases and any other value takes the
     * default branch.
     */
    public final int kind;

    /**
     * Read as a String by kind 4 and as a Function0 by kind 5, and written with Booleans by kinds
     * 0 to 3.
     */
    public final MutableState flagState;

    public final MutableState valueState;

    public FlagResetAction(MutableState mutableState, MutableState mutableState2, int i) {
        this.kind = i;
        this.flagState = mutableState;
        this.valueState = mutableState2;
    }

    @Override
    public final Object invoke() {
        // Kinds 2 and 3 perform identical writes: the flag turns false and the value is cleared to
        // null.
        switch (this.kind) {
            case 0:
                this.flagState.setValue(Boolean.TRUE);
                this.valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(null);
                return Unit.INSTANCE;
            case 3:
                this.flagState.setValue(Boolean.FALSE);
                this.valueState.setValue(null);
                return Unit.INSTANCE;
            case 4:
                // The string is read before flagState is cleared, so it moves into valueState
                // rather than being lost. A null string moves across as null.
                MutableState mutableState = this.flagState;
                String str = (String) mutableState.getValue();
                mutableState.setValue(null);
                this.valueState.setValue(str);
                return Unit.INSTANCE;
            case 5:
                // A null action is skipped, but valueState is set to false either way.
                Function0 action = (Function0) this.flagState.getValue();
                if (action != null) {
                    action.invoke();
                }
                this.valueState.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                AdminLetterDetailScreenKt.setStateValue(this.flagState, false);
                this.valueState.setValue(null);
                return Unit.INSTANCE;
        }
    }
}
