/*
 * Copies a submit error from a promotion form into the screen's message, loading and success
 * states. The form is captured at construction, so the effect tests the error in that value. When
 * the error is non-null, it becomes the message, loading stops and success is cleared. A null
 * error leaves all three states untouched.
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

public final class SubmitErrorEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The message and success holders are the same kinds of state that SaveSuccessEffect writes,
     * with the opposite success value. If both effects run on the same states, the last one to run
     * decides the final message and success flag.
     */
    public final PromotionUiState $form;
    public final MutableState $saveMessage$delegate;
    public final MutableState $isLoading$delegate;
    public final MutableState $saveSuccess$delegate;

    public SubmitErrorEffect(PromotionUiState promotionUiState, MutableState saveMessage, MutableState isLoading, MutableState saveSuccess, Continuation continuation) {
        super(2, continuation);
        this.$form = promotionUiState;
        this.$saveMessage$delegate = saveMessage;
        this.$isLoading$delegate = isLoading;
        this.$saveSuccess$delegate = saveSuccess;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SubmitErrorEffect(this.$form, this.$saveMessage$delegate, this.$isLoading$delegate, this.$saveSuccess$delegate, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        SubmitErrorEffect submitErrorEffect = (SubmitErrorEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        submitErrorEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        UiHelpers.throwIfFailure(result);
        String error = this.$form.error;
        // Only null counts as no error. An empty string still sets an empty message and clears
        // loading and success.
        if (error != null) {
            this.$saveMessage$delegate.setValue(error);
            this.$isLoading$delegate.setValue(Boolean.FALSE);
            this.$saveSuccess$delegate.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
