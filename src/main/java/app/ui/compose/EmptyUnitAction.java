package app.ui.compose;

/**
 * Does nothing and returns kotlin.Unit.INSTANCE for every kind. NO_OP and NO_OP_SECOND differ only in kind.
 */
public final class EmptyUnitAction implements kotlin.jvm.functions.Function0 {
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
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
