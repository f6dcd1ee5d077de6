/*
 * Wraps a Compose MutableState in a no-argument Kotlin function that writes one fixed value,
 * chosen by caseIndex, each time it is invoked, and then returns Unit. The value depends only on
 * caseIndex and never on what the state already holds, so invoking the same instance again writes
 * the same value again. Indexes 3, 4, 5, 11, 12, 13, 16, 18, 23, 25 and 28 write true, and 14 and
 * 15 write null. Every other index writes false, including any index outside 0 to 28.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

public final class BooleanStateSetter implements kotlin.jvm.functions.Function0 {
    // Selects which value is written to the state
    public final int caseIndex;
    /**
     * The state this setter writes to. It is never read here, only replaced, and because it is a
     * raw MutableState nothing stops a case from storing null in it.
     */
    public final MutableState state;

    /**
     * Neither argument is checked, so an unknown caseIndex is accepted here and only falls into
     * the default branch when invoke runs.
     */
    public BooleanStateSetter(MutableState mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Each case stores a constant and then returns Unit. For example, an instance built with
        // caseIndex 4 sets the state to true, while one built with 7 sets it to false.
        switch (this.caseIndex) {
            case 0: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            // Cases 14 and 15 clear the state to null rather than storing a Boolean, so whatever
            // reads this state must treat null as a third value besides true and false.
            case 14:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            case 15:
                this.state.setValue((Object) null);
                return kotlin.Unit.INSTANCE;
            // From here the mapping is irregular (16 true, 17 false, 18 true, 19 to 22 false, 23
            // true, 24 false, 25 true, 26 and 27 false, 28 true), so check the exact index before
            // reusing one for a new caller.
            case 16: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                Boolean value = Boolean.TRUE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
            // Any index not listed, such as 29 or a negative number, writes false, so a wrong
            // index goes unnoticed instead of throwing.
            default: {
                Boolean value = Boolean.FALSE;
                this.state.setValue(value);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
