/*
 * A no-argument callback whose invoke returns Unit with no other effect for every kind; two shared
 * instances exist, for kinds 0 and 1.
 */
package app.sell.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoOpAction implements Function0 {
    public final int kind;
    public static final NoOpAction EMPTY_ACTION = new NoOpAction(0);
    public static final NoOpAction EMPTY_ACTION_ALT = new NoOpAction(1);

    public NoOpAction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            default:
                return Unit.INSTANCE;
        }
    }
}
