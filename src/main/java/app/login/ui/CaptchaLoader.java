/*
 * Coroutine body that turns the captcha in the current CaptchaState into a bitmap and an error
 * message for the UI. It Base64-decodes the image string and decodes the bytes with BitmapFactory
 * into the bitmap holder. On any exception it logs it and writes a fixed message into the error
 * holder. It then copies the state's own error into that same holder, and it never suspends.
 */
package app.login.ui;

import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.login.CaptchaState;
import com.bribelix.android.user.data.model.CaptchaData;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import java.io.ByteArrayInputStream;

public final class CaptchaLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State uiState;
    public final MutableState bitmap;
    public final MutableState error;

    public CaptchaLoader(State state, MutableState mutableState, MutableState mutableState2, Continuation continuation) {
        super(2, continuation);
        this.uiState = state;
        this.bitmap = mutableState;
        this.error = mutableState2;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CaptchaLoader(this.uiState, this.bitmap, this.error, continuation);
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        CaptchaLoader loader = (CaptchaLoader) create((CoroutineScope) value, (Continuation) value2);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        State state = this.uiState;
        CaptchaData captchaData = ((CaptchaState) state.getValue()).getCaptchaData();
        MutableState errorState = this.error;
        if (captchaData != null) {
            String img = captchaData.getImg();
            if (img != null) {
                MutableState bitmapState = this.bitmap;
                try {
                    // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException,
                    // which the catch below handles.
                    byte[] decodedBytes = Base64.decode(img, 0);
                    // decodeStream returns null for bytes that are not an image, so the bitmap can
                    // become null with no error recorded.
                    bitmapState.setValue(BitmapFactory.decodeStream(new ByteArrayInputStream(decodedBytes)));
                } catch (Exception e) {
                    Log.e("LoginScreen", "Failed to decode captcha image", e);
                    errorState.setValue("验证码图片解析失败");
                }
            }
        }
        // The state is read again after the image step, so a non-null state error overrides a
        // decode failure message; a null error leaves the holder as it is.
        String errorMessage = ((CaptchaState) state.getValue()).getError();
        if (errorMessage != null) {
            errorState.setValue(errorMessage);
        }
        return Unit.INSTANCE;
    }
}
