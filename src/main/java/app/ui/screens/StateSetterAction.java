/*
 * Runs one of many small updates on a single captured MutableState, selected by kind. Most kinds
 * store Boolean.TRUE or Boolean.FALSE, some store null or Integer 1, and a few read the state
 * instead. Every branch returns Unit except kind 2, which returns the state's value as a float.
 */
package app.ui.screens;

import androidx.compose.runtime.MutableState;

/** Shared body of several state-updating lambdas; kind selects which update runs. */
public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final MutableState state;
    
    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            case 1: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            // Kind 2 expects a Number in the state, so a stored 1.5 is returned as 1.5f; a value
            // that is not a number fails the cast.
            case 2: return ((Number) state.getValue()).floatValue();
            case 3: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            case 4: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 5: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 6: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 7: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 8: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 9: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 10: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            case 11: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 12: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            // Kinds 13 to 16 clear the state to null, so any reader of this state must allow an
            // absent value.
            case 13: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 14: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 15: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 16: state.setValue(null); return kotlin.Unit.INSTANCE;
            case 17: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 18: {
                // The state holds an optional callback; run it if present
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) state.getValue();
                if (callback != null) callback.invoke();
                return kotlin.Unit.INSTANCE;
            }
            // Kind 19 flips a Boolean, so true becomes false and false becomes true; a null value
            // fails when unboxed.
            case 19: state.setValue(!(Boolean) state.getValue()); return kotlin.Unit.INSTANCE;
            // Kind 20 is the only branch that stores a number, leaving Integer 1 rather than a
            // Boolean.
            case 20: state.setValue(Integer.valueOf(1)); return kotlin.Unit.INSTANCE;
            case 21: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 22: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 23: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 24: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            case 25: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 26: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            case 27: state.setValue(Boolean.FALSE); return kotlin.Unit.INSTANCE;
            case 28: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
            // Any kind not listed, such as 29 or -1, falls to default and stores true.
            default: state.setValue(Boolean.TRUE); return kotlin.Unit.INSTANCE;
        }
    }
}
