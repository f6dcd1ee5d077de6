package app.sell.ui;

/**
 * Invokes the stored action and returns unit. Kind changes only how a null action is handled.
 */
public final class InvokeDelegateAction implements U2.a_2 {
    public final int kind;
    public final U2.a_2 action;

    public InvokeDelegateAction(int kind, U2.a_2 composeNodeFactory) {
        this.kind = kind;
        this.action = composeNodeFactory;
    }

    @Override
    public final Object invoke() {
        // Every kind except 11 calls the action directly and throws NullPointerException when it
        // is null. Kind 11 alone treats a null action as a no-op.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return H2.r_2.a;
            case 1:
                this.action.invoke();
                return H2.r_2.a;
            case 2:
                this.action.invoke();
                return H2.r_2.a;
            case 3:
                this.action.invoke();
                return H2.r_2.a;
            case 4:
                this.action.invoke();
                return H2.r_2.a;
            case 5:
                this.action.invoke();
                return H2.r_2.a;
            case 6:
                this.action.invoke();
                return H2.r_2.a;
            case 7:
                this.action.invoke();
                return H2.r_2.a;
            case 8:
                this.action.invoke();
                return H2.r_2.a;
            case 9:
                this.action.invoke();
                return H2.r_2.a;
            case 10:
                this.action.invoke();
                return H2.r_2.a;
            case 11:
                U2.a_2 composeNodeFactory = this.action;
                if (composeNodeFactory != null) {
                    composeNodeFactory.invoke();
                }
                return H2.r_2.a;
            case 12:
                this.action.invoke();
                return H2.r_2.a;
            case 13:
                this.action.invoke();
                return H2.r_2.a;
            case 14:
                this.action.invoke();
                return H2.r_2.a;
            case 15:
                this.action.invoke();
                return H2.r_2.a;
            case 16:
                this.action.invoke();
                return H2.r_2.a;
            case 17:
                this.action.invoke();
                return H2.r_2.a;
            case 18:
                this.action.invoke();
                return H2.r_2.a;
            case 19:
                this.action.invoke();
                return H2.r_2.a;
            default:
                this.action.invoke();
                return H2.r_2.a;
        }
    }
}
