/*
 * Resets four UI states in one call: two flags become false, a text state is emptied and a fourth
 * state is cleared. kind 0 writes the flags through the AdminLetterDetailScreenKt setters and kind
 * 1 through the LetterManagementComposables setters. Any other kind sets Boolean.FALSE directly
 * and stores an empty string rather than null in the fourth state.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;

/** Clears the dialog flags and the entered text after an action. */
public final class ResetStateAction implements kotlin.jvm.functions.Function0 {

    /**
     * Holds 0, 1 or anything else, and selects the branch in invoke.
     */
    public final int kind;

    public final MutableState firstState;

    public final MutableState secondState;

    public final MutableState thirdState;

    public final MutableState fourthState;

    public ResetStateAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, int kind) {
        this.kind = kind;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The first two states are written through screen-specific setters, so their
                // stored value type is decided by those helpers, not here.
                AdminLetterDetailScreenKt.setStateValue(this.firstState, false);
                AdminLetterDetailScreenKt.setFlagValue(this.secondState, false);
                this.thirdState.setValue("");
                this.fourthState.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 1:
                LetterManagementComposables.setFlagState(this.firstState, false);
                LetterManagementComposables.setEnabledState(this.secondState, false);
                this.thirdState.setValue("");
                this.fourthState.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                Boolean bool = Boolean.FALSE;
                this.firstState.setValue(bool);
                this.secondState.setValue(bool);
                this.thirdState.setValue("");
                // Unlike kinds 0 and 1, the fourth state becomes "" instead of null, so a reader
                // testing for null sees a non-null value after this reset.
                this.fourthState.setValue("");
                return kotlin.Unit.INSTANCE;
        }
    }
}
