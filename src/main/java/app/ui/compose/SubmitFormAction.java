/*
 * Builds a no-argument callback that reads three MutableState values at call time and hands them
 * to a three-argument onSubmit callback. kind decides how: 0 passes them as Strings, 1 passes them
 * as Area values, and any other value passes Strings only when none is blank. Because the states
 * are read at call time, the callback receives whatever they hold when it fires, not what they
 * held when this object was built.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.sell.data.model.Area;

public final class SubmitFormAction implements kotlin.jvm.functions.Function0 {
    /**
     * The three states are read in fixed first, second, third order, and that order becomes the
     * order of onSubmit's arguments.
     */
    public final MutableState firstState;
    public final kotlin.jvm.functions.Function3 onSubmit;
    /**
     * 0 submits the Strings unchecked, 1 submits the Area values, and anything else submits
     * Strings only after the blank checks.
     */
    public final int kind;
    public final MutableState secondState;
    public final MutableState thirdState;

    public SubmitFormAction(kotlin.jvm.functions.Function3 onSubmit, MutableState firstState, MutableState secondState, MutableState thirdState, int kind) {
        this.kind = kind;
        this.onSubmit = onSubmit;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                kotlin.jvm.functions.Function3 callback = this.onSubmit;
                MutableState first = this.firstState;
                MutableState second = this.secondState;
                MutableState third = this.thirdState;
                // No validation here: empty or whitespace-only Strings reach onSubmit. A state
                // holding a non-String value fails with ClassCastException.
                callback.invoke((String) first.getValue(), (String) second.getValue(), (String) third.getValue());
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.functions.Function3 callback = this.onSubmit;
                MutableState first = this.firstState;
                MutableState second = this.secondState;
                MutableState third = this.thirdState;
                // Each state must hold an Area or null, or the cast throws before onSubmit is
                // called.
                callback.invoke((Area) first.getValue(), (Area) second.getValue(), (Area) third.getValue());
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Submits only when all three values are filled in
                MutableState first = this.firstState;
                // isBlank treats empty and whitespace-only text as blank, so "  " in any field
                // stops the submission, while " a " passes.
                if (!kotlin.text.StringsKt.isBlank((String) first.getValue())) {
                    MutableState second = this.secondState;
                    if (!kotlin.text.StringsKt.isBlank((String) second.getValue())) {
                        MutableState third = this.thirdState;
                        if (!kotlin.text.StringsKt.isBlank((String) third.getValue())) {
                            kotlin.jvm.functions.Function3 callback = this.onSubmit;
                            // The values are read again after the checks; the callback receives
                            // the untrimmed Strings, not trimmed copies.
                            callback.invoke((String) first.getValue(), (String) second.getValue(), (String) third.getValue());
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

}
