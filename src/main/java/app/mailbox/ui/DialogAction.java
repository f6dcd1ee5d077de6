/*
 * Click handler with two behaviours chosen by kind. Kind 0 resets the dialog by clearing two flag
 * states and setting validated to null. Any other kind requires both text fields to be non-blank:
 * it shows a warning through InvoiceTitleWrapper if either is blank and otherwise sets validated
 * to TRUE.
 */
package app.mailbox.ui;

import toast.AppContext;
import app.invoice.InvoiceTitleWrapper;

import androidx.compose.runtime.MutableState;

public final class DialogAction implements kotlin.jvm.functions.Function0 {
    public final MutableState titleField;
    public final MutableState contentField;
    public final MutableState validated;
    public final int kind;

    public DialogAction(MutableState mutableState, MutableState mutableState2, MutableState mutableState3, int i) {
        this.kind = i;
        this.titleField = mutableState;
        this.contentField = mutableState2;
        this.validated = mutableState3;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LetterManagementComposables.setFlagState(titleField, false);
                LetterManagementComposables.setEnabledState(contentField, false);
                validated.setValue(null);
                return kotlin.Unit.INSTANCE;
            default:
                // isBlank treats whitespace-only text as empty, so a value of "  " fails the check
                // just like "".
                if (kotlin.text.StringsKt.isBlank((String) titleField.getValue()) || kotlin.text.StringsKt.isBlank((String) contentField.getValue())) {
                    InvoiceTitleWrapper.showWarning(AppContext.context, "请填写完整信息");
                } else {
                    validated.setValue(Boolean.TRUE);
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
