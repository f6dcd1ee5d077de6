package app.ui.compose;

public final class IntegerCallback implements U2.a_2 {
    // Selects which branch passes the value on
    public final int caseIndex;
    public final int value;
    public final U2.c_2 onSelect;

    /**
     * Arguments come as value, caseIndex, onSelect, which is not the field order. Both branches
     * pass the same boxed value, so every call reports the number fixed at construction.
     */
    public IntegerCallback(int value, int caseIndex, U2.c_2 onSelect) {
        this.caseIndex = caseIndex;
        this.onSelect = onSelect;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0: {
                Integer boxed = Integer.valueOf(this.value);
                this.onSelect.invoke(boxed);
                return H2.r_2.a;
            }
            default: {
                Integer boxed = Integer.valueOf(this.value);
                this.onSelect.invoke(boxed);
                return H2.r_2.a;
            }
        }
    }
}
