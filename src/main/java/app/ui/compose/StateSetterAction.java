/*
 * No-argument action that writes one fixed value into a shared MutableState, with the value chosen
 * by the variant given at construction. Each call writes the same value again, so it works as a
 * one-way setter rather than a toggle.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

public final class StateSetterAction implements kotlin.jvm.functions.Function0 {
    // Selects which of the merged actions invoke() runs
    public final int variant;
    /**
     * The single state every variant writes. The value written is a Boolean for most variants,
     * null for some and a String for variant 15, so the state must accept that type.
     */
    public final MutableState state;

    public StateSetterAction(MutableState mutableState, int i) {
        this.variant = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        // Variants 2, 3, 9, 10 and 18 to 20 write true. Variants 6 and 25 to 28 write null, and 15
        // writes a fixed string. The remaining variants from 0 to 24 write false. Any value
        // outside 0 to 28, negative values included, falls to default and writes null.
        switch (this.variant) {
            case 0:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 1:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 2:
                // Writing through MutableState notifies snapshot readers, so composables that read
                // this state recompose after the call.
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 3:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 4:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 5:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 6:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 7:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 8:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 9:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 10:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 11:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 12:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 13:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 14:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 15:
                // Variant 15 is the only one that writes text; the literal is kept as Unicode
                // escapes.
                this.state.setValue("\u8fd8\u8d27\u6210\u529f");
                return kotlin.Unit.INSTANCE;
            case 16:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 17:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 18:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 19:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 20:
                this.state.setValue(true);
                return kotlin.Unit.INSTANCE;
            case 21:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 22:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 23:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 24:
                this.state.setValue(false);
                return kotlin.Unit.INSTANCE;
            case 25:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 26:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 27:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            case 28:
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // Reached for every variant above 28 or below 0, so a new case needs a number not
                // yet used here.
                this.state.setValue(null);
                return kotlin.Unit.INSTANCE;
        }
    }
}
