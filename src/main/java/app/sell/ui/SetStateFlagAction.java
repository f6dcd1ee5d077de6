/*
 * No-argument action that writes one fixed value into a MutableState, chosen by kind. Kind 0
 * clears the state to null, and kinds 3, 7, 12, 13, 14, 15, 21 and 26 set it to true. Every other
 * kind sets it to false, including any value above 28 or below 0. Each call overwrites the state
 * without reading it first, so running the same action twice leaves the same value.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;

public final class SetStateFlagAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Code that reads this state should expect a Boolean after every kind except 0, and null after
     * kind 0.
     */
    public final MutableState state;

    /**
     * Arguments come as state then kind, the reverse of the field order. Both fields are final, so
     * the value an instance writes never changes after construction.
     */
    public SetStateFlagAction(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // The only branch that writes null rather than a Boolean, so code that reads the state
            // must handle null after it runs.
            case 0:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            // False-writing branches far outnumber true ones. A new kind meant to write true needs
            // its own case, because the default writes false.
            case 1:
                Boolean valueOf = Boolean.FALSE;
                this.state.setValue(valueOf);
                return kotlin.Unit.INSTANCE;
            case 2:
                Boolean valueOf2 = Boolean.FALSE;
                this.state.setValue(valueOf2);
                return kotlin.Unit.INSTANCE;
            // One of the eight kinds that write true, together with 7, 12, 13, 14, 15, 21 and 26.
            case 3:
                Boolean valueOf3 = Boolean.TRUE;
                this.state.setValue(valueOf3);
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean valueOf4 = Boolean.FALSE;
                this.state.setValue(valueOf4);
                return kotlin.Unit.INSTANCE;
            case 5:
                Boolean valueOf5 = Boolean.FALSE;
                this.state.setValue(valueOf5);
                return kotlin.Unit.INSTANCE;
            case 6:
                Boolean valueOf6 = Boolean.FALSE;
                this.state.setValue(valueOf6);
                return kotlin.Unit.INSTANCE;
            case 7:
                Boolean valueOf7 = Boolean.TRUE;
                this.state.setValue(valueOf7);
                return kotlin.Unit.INSTANCE;
            case 8:
                Boolean valueOf8 = Boolean.FALSE;
                this.state.setValue(valueOf8);
                return kotlin.Unit.INSTANCE;
            case 9:
                Boolean valueOf9 = Boolean.FALSE;
                this.state.setValue(valueOf9);
                return kotlin.Unit.INSTANCE;
            case 10:
                Boolean valueOf10 = Boolean.FALSE;
                this.state.setValue(valueOf10);
                return kotlin.Unit.INSTANCE;
            case 11:
                Boolean valueOf11 = Boolean.FALSE;
                this.state.setValue(valueOf11);
                return kotlin.Unit.INSTANCE;
            // Kinds 12 through 15 form the only run of consecutive branches that write true.
            case 12:
                Boolean valueOf12 = Boolean.TRUE;
                this.state.setValue(valueOf12);
                return kotlin.Unit.INSTANCE;
            case 13:
                Boolean valueOf13 = Boolean.TRUE;
                this.state.setValue(valueOf13);
                return kotlin.Unit.INSTANCE;
            case 14:
                Boolean valueOf14 = Boolean.TRUE;
                this.state.setValue(valueOf14);
                return kotlin.Unit.INSTANCE;
            case 15:
                Boolean valueOf15 = Boolean.TRUE;
                this.state.setValue(valueOf15);
                return kotlin.Unit.INSTANCE;
            case 16:
                Boolean valueOf16 = Boolean.FALSE;
                this.state.setValue(valueOf16);
                return kotlin.Unit.INSTANCE;
            case 17:
                Boolean valueOf17 = Boolean.FALSE;
                this.state.setValue(valueOf17);
                return kotlin.Unit.INSTANCE;
            case 18:
                Boolean valueOf18 = Boolean.FALSE;
                this.state.setValue(valueOf18);
                return kotlin.Unit.INSTANCE;
            case 19:
                Boolean valueOf19 = Boolean.FALSE;
                this.state.setValue(valueOf19);
                return kotlin.Unit.INSTANCE;
            case 20:
                Boolean valueOf20 = Boolean.FALSE;
                this.state.setValue(valueOf20);
                return kotlin.Unit.INSTANCE;
            case 21:
                Boolean valueOf21 = Boolean.TRUE;
                this.state.setValue(valueOf21);
                return kotlin.Unit.INSTANCE;
            case 22:
                Boolean valueOf22 = Boolean.FALSE;
                this.state.setValue(valueOf22);
                return kotlin.Unit.INSTANCE;
            case 23:
                Boolean valueOf23 = Boolean.FALSE;
                this.state.setValue(valueOf23);
                return kotlin.Unit.INSTANCE;
            case 24:
                Boolean valueOf24 = Boolean.FALSE;
                this.state.setValue(valueOf24);
                return kotlin.Unit.INSTANCE;
            case 25:
                Boolean valueOf25 = Boolean.FALSE;
                this.state.setValue(valueOf25);
                return kotlin.Unit.INSTANCE;
            case 26:
                Boolean valueOf26 = Boolean.TRUE;
                this.state.setValue(valueOf26);
                return kotlin.Unit.INSTANCE;
            case 27:
                Boolean valueOf27 = Boolean.FALSE;
                this.state.setValue(valueOf27);
                return kotlin.Unit.INSTANCE;
            case 28:
                Boolean valueOf28 = Boolean.FALSE;
                this.state.setValue(valueOf28);
                return kotlin.Unit.INSTANCE;
            // Catches every kind not listed, including negative values, and writes false, the same
            // as most numbered cases.
            default:
                Boolean valueOf29 = Boolean.FALSE;
                this.state.setValue(valueOf29);
                return kotlin.Unit.INSTANCE;
        }
    }
}
