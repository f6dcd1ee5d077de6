/*
 * Runs a click-style action that writes a fixed value into a MutableState and calls a callback,
 * with the mode choosing both the value and the order of the two steps. Modes 3 to 6 store an
 * ImageSourceType, mode 8 stores true, and every other mode stores false. Modes 2 and 7 run the
 * callback before the write, so the callback still sees the previous state. All other modes write
 * first, so the callback runs after the state has changed.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import app.sell.state.ImageSourceType;

import kotlin.Unit;

public final class DismissAndInvokeAction implements Function0 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int mode;
    public final Function0 callback;
    /**
     * Declared as a raw MutableState because it holds a Boolean or an ImageSourceType, depending
     * on the mode the instance was built with.
     */
    public final MutableState visibleState;

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                Boolean bool = Boolean.FALSE;
                this.visibleState.setValue(bool);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 1:
                Boolean bool2 = Boolean.FALSE;
                this.visibleState.setValue(bool2);
                this.callback.invoke();
                return Unit.INSTANCE;
            // The callback runs first here, then the state is set to false.
            case 2:
                this.callback.invoke();
                Boolean bool3 = Boolean.FALSE;
                this.visibleState.setValue(bool3);
                return Unit.INSTANCE;
            case 3:
                // Modes 3 to 6 differ only in which ImageSourceType they record before calling
                // back.
                ImageSourceType imageSourceType = ImageSourceType.BUSINESS_LICENSE;
                this.visibleState.setValue(imageSourceType);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 4:
                ImageSourceType imageSourceType2 = ImageSourceType.ACCOUNT_LICENSE;
                this.visibleState.setValue(imageSourceType2);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 5:
                ImageSourceType imageSourceType3 = ImageSourceType.LEGAL_ID_FRONT;
                this.visibleState.setValue(imageSourceType3);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 6:
                ImageSourceType imageSourceType4 = ImageSourceType.LEGAL_ID_BACK;
                this.visibleState.setValue(imageSourceType4);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 7:
                this.callback.invoke();
                Boolean bool4 = Boolean.FALSE;
                this.visibleState.setValue(bool4);
                return Unit.INSTANCE;
            // Mode 8 is the only mode that sets the state to true.
            case 8:
                Boolean bool5 = Boolean.TRUE;
                this.visibleState.setValue(bool5);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 9:
                Boolean bool6 = Boolean.FALSE;
                this.visibleState.setValue(bool6);
                this.callback.invoke();
                return Unit.INSTANCE;
            case 10:
                Boolean bool7 = Boolean.FALSE;
                this.visibleState.setValue(bool7);
                this.callback.invoke();
                return Unit.INSTANCE;
            // Any mode outside 0 to 10, including negative values, lands here and behaves like
            // mode 0.
            default:
                Boolean bool8 = Boolean.FALSE;
                this.visibleState.setValue(bool8);
                this.callback.invoke();
                return Unit.INSTANCE;
        }
    }

    /**
     * The mode comes last, after the callback and the state.
     */
    public DismissAndInvokeAction(Function0 composeNodeFactory, MutableState mutableState, int i) {
        this.mode = i;
        this.callback = composeNodeFactory;
        this.visibleState = mutableState;
    }
}
