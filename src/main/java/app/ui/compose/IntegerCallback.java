/*
 * Boxes a captured int and passes it to the onSelect callback each time it is invoked, then
 * returns Unit.
 */
package app.ui.compose;

public final class IntegerCallback implements kotlin.jvm.functions.Function0 {
    // Selects which branch passes the value on
    public final int caseIndex;
    public final int value;
    public final kotlin.jvm.functions.Function1 onSelect;

    public IntegerCallback(int value, int caseIndex, kotlin.jvm.functions.Function1 onSelect) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        // Both branches box the value and call onSelect in the same way, so caseIndex has no
        // effect on the result. With value 3, onSelect receives Integer 3 either way.
        switch (this.caseIndex) {
            case 0: {
                Integer boxed = Integer.valueOf(this.value);
                this.onSelect.invoke(boxed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Integer boxed = Integer.valueOf(this.value);
                this.onSelect.invoke(boxed);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
