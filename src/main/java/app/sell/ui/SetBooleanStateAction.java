/*
 * A no-argument callback that writes one fixed value into a MutableState, chosen by the classId
 * given at construction, so one class serves many call sites. Cases 0, 2, 9, 10, 14, 27 and 28,
 * plus every classId not listed, write true. Case 24 writes null, and every other listed case from
 * 1 to 28 writes false. Cases 17, 18 and 19 first show a success message through
 * InvoiceTitleWrapper.showSuccess with AppContext.context.
 */
package app.sell.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.invoice.InvoiceTitleWrapper;
import toast.AppContext;

// Sets the state to the value chosen by classId, some cases also show a success toast.
public final class SetBooleanStateAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    /**
     * Written on every call, so it must accept Boolean values and, for classId 24, null.
     */
    public final MutableState state;

    public SetBooleanStateAction(MutableState mutableState, int classId) {
        this.classId = classId;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit result = kotlin.Unit.INSTANCE;
        Boolean value;

        // For example, classId 14 sets the state to true and classId 15 sets it to false. classId
        // 40 or -1 falls to the default branch and sets true.
        switch (classId) {
            case 11:
                value = false;
                this.state.setValue(value);
                return result;

            case 12:
                value = false;
                this.state.setValue(value);
                return result;

            case 13:
                value = false;
                this.state.setValue(value);
                return result;

            case 14:
                value = true;
                this.state.setValue(value);
                return result;

            case 15:
                value = false;
                this.state.setValue(value);
                return result;

            case 16:
                value = false;
                this.state.setValue(value);
                return result;

            case 17:
                // The message is shown before the state changes, so if showSuccess throws, the
                // state keeps its old value. Cases 17 and 19 pass the same message, while 18
                // passes a different one.
                InvoiceTitleWrapper appContext = AppContext.context;
                InvoiceTitleWrapper.showSuccess(appContext, "\u7ed1\u5b9a\u6210\u529f\uff01");
                value = false;
                this.state.setValue(value);
                return result;

            case 18:
                // Reuses the appContext local declared in case 17. The switch block is a single
                // scope, and each case assigns the local before using it.
                appContext = AppContext.context;
                InvoiceTitleWrapper.showSuccess(appContext, "\u63d0\u73b0\u6210\u529f");
                value = false;
                this.state.setValue(value);
                return result;

            case 19:
                appContext = AppContext.context;
                InvoiceTitleWrapper.showSuccess(appContext, "\u7ed1\u5b9a\u6210\u529f\uff01");
                value = false;
                this.state.setValue(value);
                return result;

            case 0:
                value = true;
                this.state.setValue(value);
                return result;

            case 20:
                value = false;
                this.state.setValue(value);
                return result;

            case 21:
                value = false;
                this.state.setValue(value);
                return result;

            case 22:
                value = false;
                this.state.setValue(value);
                return result;

            case 23:
                value = false;
                this.state.setValue(value);
                return result;

            // The only case that puts null into the state instead of a Boolean.
            case 24:
                this.state.setValue(null);
                return result;

            case 25:
                value = false;
                this.state.setValue(value);
                return result;

            case 26:
                value = false;
                this.state.setValue(value);
                return result;

            case 27:
                value = true;
                this.state.setValue(value);
                return result;

            case 28:
                value = true;
                this.state.setValue(value);
                return result;

            case 1:
                value = false;
                this.state.setValue(value);
                return result;

            case 2:
                value = true;
                this.state.setValue(value);
                return result;

            case 3:
                value = false;
                this.state.setValue(value);
                return result;

            case 4:
                value = false;
                this.state.setValue(value);
                return result;

            case 5:
                value = false;
                this.state.setValue(value);
                return result;

            case 6:
                value = false;
                this.state.setValue(value);
                return result;

            case 7:
                value = false;
                this.state.setValue(value);
                return result;

            case 8:
                value = false;
                this.state.setValue(value);
                return result;

            case 9:
                value = true;
                this.state.setValue(value);
                return result;

            case 10:
                value = true;
                this.state.setValue(value);
                return result;

            // Any classId outside 0 to 28, negative ones included, lands here and writes true.
            default:
                value = true;
                this.state.setValue(value);
                return result;
        }
    }
}
