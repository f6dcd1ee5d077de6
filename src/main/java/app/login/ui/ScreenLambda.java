/*
 * Restart lambda that re-invokes one of two composables with the arguments captured at
 * construction, so Compose can recompose that call on its own. The index picks the target: 0 and 1
 * call LoginScreenKt.baseUrlSelectorSheet with a BaseUrlUiState, a List and three callbacks. Any
 * other value calls MerchantFeeSettingScreens.SettingItems with two strings and three Function1
 * callbacks. The fields are typed loosely and cast back in invoke, so each constructor must match
 * the branch it selects.
 */
package app.login.ui;

import app.baseurl.BaseUrlUiState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sell.ui.MerchantFeeSettingScreens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;

import java.util.List;

public final class ScreenLambda implements Function2 {
    // Selects which screen composable this lambda re-invokes.
    public final int index;
    public final boolean fromLoginPage;
    public final Object state;
    public final Object value;
    public final Function onSwitchHost;
    public final Function1 onValueTrailingIconClick;
    public final Function value2;
    public final int changed;

    /**
     * Fixes index at 2, so this form always reaches the SettingItems branch, where the String and
     * Function1 casts hold.
     */
    public ScreenLambda(boolean fromLoginPage, String state, String value, Function1 onValueTrailingIconClick, Function1 onSwitchHost, Function1 value2, int changed) {
        this.index = 2;
        this.fromLoginPage = fromLoginPage;
        this.state = state;
        this.value = value;
        this.onValueTrailingIconClick = onValueTrailingIconClick;
        this.onSwitchHost = onSwitchHost;
        this.value2 = value2;
        this.changed = changed;
    }

    /**
     * Callers must pass index 0 or 1. Any other index would send these BaseUrlUiState and
     * Function0 values to the SettingItems branch and fail its casts.
     */
    public ScreenLambda(boolean fromLoginPage, BaseUrlUiState baseUrlUiState, List list, Function0 onSwitchHost, Function1 onValueTrailingIconClick, Function0 value2, int changed, int index) {
        this.index = index;
        this.fromLoginPage = fromLoginPage;
        this.state = baseUrlUiState;
        this.value = list;
        this.onSwitchHost = onSwitchHost;
        this.onValueTrailingIconClick = onValueTrailingIconClick;
        this.value2 = value2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (this.index) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // The incoming Integer is unboxed only for its type check. The change flags come
                // from the captured value with the lowest bit set through changed | 1, then
                // normalised by updateChangedFlags.
                LoginScreenKt.baseUrlSelectorSheet(this.fromLoginPage, (BaseUrlUiState) this.state, (List) this.value, (Function0) this.onSwitchHost, this.onValueTrailingIconClick, (Function0) this.value2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                LoginScreenKt.baseUrlSelectorSheet(this.fromLoginPage, (BaseUrlUiState) this.state, (List) this.value, (Function0) this.onSwitchHost, this.onValueTrailingIconClick, (Function0) this.value2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // onValueTrailingIconClick and onSwitchHost keep their own names here; the second
                // and third callbacks come from the onSwitchHost and value2 fields, cast back to
                // Function1.
                MerchantFeeSettingScreens.SettingItems(this.fromLoginPage, (String) this.state, (String) this.value, this.onValueTrailingIconClick, (Function1) this.onSwitchHost, (Function1) this.value2, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
