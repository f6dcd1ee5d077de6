/*
 * No-argument action that runs a wrapped Function0 and returns unit. The kind field picks a branch
 * of the switch, but every branch makes the same call. Only kind 11 checks the action for null
 * first.
 */
package app.sell.ui;

public final class InvokeDelegateAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * Stored from the constructor parameter named composeNodeFactory. It may be null only when
     * kind is 11, because every other branch calls it directly and would throw
     * NullPointerException.
     */
    public final kotlin.jvm.functions.Function0 action;

    public InvokeDelegateAction(int kind, kotlin.jvm.functions.Function0 composeNodeFactory) {
        this.kind = kind;
        this.action = composeNodeFactory;
    }

    @Override
    public final Object invoke() {
        // Any kind outside 0 to 19, including negative values, falls to default, which behaves
        // exactly like the numbered cases.
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 4:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 5:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 6:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 7:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 8:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 9:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 10:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            // The only branch that tolerates a null action. With null it returns unit without
            // doing anything.
            case 11:
                kotlin.jvm.functions.Function0 composeNodeFactory = this.action;
                if (composeNodeFactory != null) {
                    composeNodeFactory.invoke();
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 18:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            case 19:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
            default:
                this.action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
