package app.ui.compose;

/**
 * Does nothing and returns H2.r_2.a for every kind. NO_OP and NO_OP_SECOND differ only in kind.
 */
public final class EmptyUnitAction implements U2.a_2 {
    public static final EmptyUnitAction NO_OP = new EmptyUnitAction(0);
    public static final EmptyUnitAction NO_OP_SECOND = new EmptyUnitAction(1);
    public final int kind;

    public EmptyUnitAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return H2.r_2.a;
            default:
                return H2.r_2.a;
        }
    }
}
