package app.ui.screens;

import androidx.compose.runtime.MutableState;

/** Shared body of several state-updating lambdas; kind selects which update runs. */
public final class StateSetterAction implements U2.a_2 {
    public final int kind;
    public final MutableState state;
    
    public StateSetterAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: state.setValue(Boolean.TRUE); return H2.r_2.a;
            case 1: state.setValue(Boolean.FALSE); return H2.r_2.a;
            // Unlike the other kinds, kind 2 reads instead of writing. It returns the state's
            // number as a float, so the state must hold a Number.
            case 2: return ((Number) state.getValue()).floatValue();
            case 3: state.setValue(Boolean.TRUE); return H2.r_2.a;
            case 4: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 5: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 6: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 7: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 8: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 9: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 10: state.setValue(Boolean.TRUE); return H2.r_2.a;
            case 11: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 12: state.setValue(Boolean.FALSE); return H2.r_2.a;
            // Kinds 13 to 16 clear the state to null.
            case 13: state.setValue(null); return H2.r_2.a;
            case 14: state.setValue(null); return H2.r_2.a;
            case 15: state.setValue(null); return H2.r_2.a;
            case 16: state.setValue(null); return H2.r_2.a;
            case 17: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 18: {
                // The state holds an optional callback; run it if present
                U2.a_2 callback = (U2.a_2) state.getValue();
                if (callback != null) callback.invoke();
                return H2.r_2.a;
            }
            // Toggles the flag. The state must hold a non-null Boolean, or unboxing throws.
            case 19: state.setValue(!(Boolean) state.getValue()); return H2.r_2.a;
            // Stores Integer 1, so this state holds a number, not a Boolean.
            case 20: state.setValue(Integer.valueOf(1)); return H2.r_2.a;
            case 21: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 22: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 23: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 24: state.setValue(Boolean.TRUE); return H2.r_2.a;
            case 25: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 26: state.setValue(Boolean.TRUE); return H2.r_2.a;
            case 27: state.setValue(Boolean.FALSE); return H2.r_2.a;
            case 28: state.setValue(Boolean.TRUE); return H2.r_2.a;
            // Any kind above 28 sets the state to true.
            default: state.setValue(Boolean.TRUE); return H2.r_2.a;
        }
    }
}
