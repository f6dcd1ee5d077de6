/*
 * Callback that writes a Boolean into one MutableState, with index choosing the write. Indices 0,
 * 6, 11, 15, 16 and 17 set it to true. Indices 1, 3, 4, 5, 7 to 10 and 12 to 14 set it to false.
 * Indices 2, 18 and any unmatched value flip it. Nothing else is captured, so the effect depends
 * only on the index and the state passed in.
 */
package app.login.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ToggleStateAction implements Function0 {
    // Selects whether invoke sets, clears or flips the flag.
    public final int index;
    public final MutableState state;

    /**
     * The index is not range-checked; any value outside 0 to 18 takes the flip branch.
     */
    public ToggleStateAction(MutableState state, int i) {
        this.index = i;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Setting true is idempotent: repeated calls leave the value true, unlike the flip
                // branches.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState state = this.state;
                // Flipping unboxes the current value, so the state must already hold a non-null
                // Boolean: null throws NullPointerException and another type throws
                // ClassCastException. The read and the write are separate steps, so two quick
                // calls each flip whatever value is current when they run.
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 4: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 5: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 6: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 7: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 8: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 9: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 10: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 11: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 12: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 13: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 14: {
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 15: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 16: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 17: {
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
            case 18: {
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
            default: {
                // Reached by 19 and above as well as by negative indices; it flips the value the
                // same way as the cases for 2 and 18.
                MutableState state = this.state;
                state.setValue(!(Boolean) state.getValue());
                return Unit.INSTANCE;
            }
        }
    }
}
