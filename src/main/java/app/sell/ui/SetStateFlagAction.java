package app.sell.ui;

import androidx.compose.runtime.MutableState;

/**
 * Writes a fixed value to its single state when invoked; kind picks which value.
 */
public final class SetStateFlagAction implements U2.a_2 {
    public final int kind;
    public final MutableState state;

    public SetStateFlagAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Kind 0 sets null. Kinds 3, 7, 12, 13, 14, 15, 21 and 26 set TRUE. Every other kind sets
        // FALSE, including negative kinds and kinds above 28 through the default. Editing one case
        // changes only instances created with that kind, but editing the default changes every
        // kind without its own case.
        switch (this.kind) {
            case 0:
                // This writes null rather than FALSE, so readers of this state must accept null.
                this.state.setValue(null);
                return H2.r_2.a;
            case 1:
                Boolean valueOf = Boolean.FALSE;
                this.state.setValue(valueOf);
                return H2.r_2.a;
            case 2:
                Boolean valueOf2 = Boolean.FALSE;
                this.state.setValue(valueOf2);
                return H2.r_2.a;
            case 3:
                Boolean valueOf3 = Boolean.TRUE;
                this.state.setValue(valueOf3);
                return H2.r_2.a;
            case 4:
                Boolean valueOf4 = Boolean.FALSE;
                this.state.setValue(valueOf4);
                return H2.r_2.a;
            case 5:
                Boolean valueOf5 = Boolean.FALSE;
                this.state.setValue(valueOf5);
                return H2.r_2.a;
            case 6:
                Boolean valueOf6 = Boolean.FALSE;
                this.state.setValue(valueOf6);
                return H2.r_2.a;
            case 7:
                Boolean valueOf7 = Boolean.TRUE;
                this.state.setValue(valueOf7);
                return H2.r_2.a;
            case 8:
                Boolean valueOf8 = Boolean.FALSE;
                this.state.setValue(valueOf8);
                return H2.r_2.a;
            case 9:
                Boolean valueOf9 = Boolean.FALSE;
                this.state.setValue(valueOf9);
                return H2.r_2.a;
            case 10:
                Boolean valueOf10 = Boolean.FALSE;
                this.state.setValue(valueOf10);
                return H2.r_2.a;
            case 11:
                Boolean valueOf11 = Boolean.FALSE;
                this.state.setValue(valueOf11);
                return H2.r_2.a;
            case 12:
                Boolean valueOf12 = Boolean.TRUE;
                this.state.setValue(valueOf12);
                return H2.r_2.a;
            case 13:
                Boolean valueOf13 = Boolean.TRUE;
                this.state.setValue(valueOf13);
                return H2.r_2.a;
            case 14:
                Boolean valueOf14 = Boolean.TRUE;
                this.state.setValue(valueOf14);
                return H2.r_2.a;
            case 15:
                Boolean valueOf15 = Boolean.TRUE;
                this.state.setValue(valueOf15);
                return H2.r_2.a;
            case 16:
                Boolean valueOf16 = Boolean.FALSE;
                this.state.setValue(valueOf16);
                return H2.r_2.a;
            case 17:
                Boolean valueOf17 = Boolean.FALSE;
                this.state.setValue(valueOf17);
                return H2.r_2.a;
            case 18:
                Boolean valueOf18 = Boolean.FALSE;
                this.state.setValue(valueOf18);
                return H2.r_2.a;
            case 19:
                Boolean valueOf19 = Boolean.FALSE;
                this.state.setValue(valueOf19);
                return H2.r_2.a;
            case 20:
                Boolean valueOf20 = Boolean.FALSE;
                this.state.setValue(valueOf20);
                return H2.r_2.a;
            case 21:
                Boolean valueOf21 = Boolean.TRUE;
                this.state.setValue(valueOf21);
                return H2.r_2.a;
            case 22:
                Boolean valueOf22 = Boolean.FALSE;
                this.state.setValue(valueOf22);
                return H2.r_2.a;
            case 23:
                Boolean valueOf23 = Boolean.FALSE;
                this.state.setValue(valueOf23);
                return H2.r_2.a;
            case 24:
                Boolean valueOf24 = Boolean.FALSE;
                this.state.setValue(valueOf24);
                return H2.r_2.a;
            case 25:
                Boolean valueOf25 = Boolean.FALSE;
                this.state.setValue(valueOf25);
                return H2.r_2.a;
            case 26:
                Boolean valueOf26 = Boolean.TRUE;
                this.state.setValue(valueOf26);
                return H2.r_2.a;
            case 27:
                Boolean valueOf27 = Boolean.FALSE;
                this.state.setValue(valueOf27);
                return H2.r_2.a;
            case 28:
                Boolean valueOf28 = Boolean.FALSE;
                this.state.setValue(valueOf28);
                return H2.r_2.a;
            default:
                Boolean valueOf29 = Boolean.FALSE;
                this.state.setValue(valueOf29);
                return H2.r_2.a;
        }
    }
}
