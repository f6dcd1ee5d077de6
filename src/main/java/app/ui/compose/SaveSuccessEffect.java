/*
 * Turns a successful save of a promotion form into dialog state for the screen. The form is a
 * value captured when the effect is built, and create passes that same value on, so the effect
 * acts on the form as it was then. When its saveSuccess flag is set, the message, success and
 * dialog-visibility states are all written in one run.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import app.company.state.PromotionUiState;
import app.ui2.UiHelpers;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SaveSuccessEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PromotionUiState $form;
    public final MutableState $saveMessage$delegate;
    public final MutableState $saveSuccess$delegate;
    public final MutableState $showSaveDialog$delegate;

    public SaveSuccessEffect(PromotionUiState promotionUiState, MutableState saveMessage, MutableState saveSuccess, MutableState showSaveDialog, Continuation continuation) {
        super(2, continuation);
        this.$form = promotionUiState;
        this.$saveMessage$delegate = saveMessage;
        this.$saveSuccess$delegate = saveSuccess;
        this.$showSaveDialog$delegate = showSaveDialog;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SaveSuccessEffect(this.$form, this.$saveMessage$delegate, this.$saveSuccess$delegate, this.$showSaveDialog$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SaveSuccessEffect saveSuccessEffect = (SaveSuccessEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        saveSuccessEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        // Nothing is written when saveSuccess is false, so the earlier message, success and dialog
        // values remain.
        if (this.$form.saveSuccess) {
            // The text means "saved successfully" and replaces whatever message the state held.
            this.$saveMessage$delegate.setValue("保存成功");
            this.$saveSuccess$delegate.setValue(Boolean.TRUE);
            this.$showSaveDialog$delegate.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
