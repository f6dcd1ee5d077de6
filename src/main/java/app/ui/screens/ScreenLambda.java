/*
 * Compose content lambdas for a text button and two eye icons, selected by variant. Variant 0
 * draws a text button whose click runs a remembered StateSetterAction on the shared state. Variant
 * 1 and every other value draw an icon named eye or closed-eye from that boolean state, tinted
 * with the theme's onSurface colour, whose click runs a remembered ToggleStateAction. Each call
 * receives the composer and the change flags, and either emits content or skips.
 */
package app.ui.screens;

import app.ui.compose.StateSetterAction;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import app.login.ui.ToggleStateAction;
import app.icons.IconKt2;
import app.ui.theme.ThemeColors;
import app.ui.theme.LocalAppColors;
import kotlin.Unit;

import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

public final class ScreenLambda implements Function2 {
    /**
     * Chooses the branch of invoke: 0, 1, or anything else; it also decides the toggle callback's
     * argument.
     */
    public final int variant;
    /**
     * Shared by every branch: the button's action receives it, and the icons read it as a Boolean
     * and hand it to their toggle callback.
     */
    public final MutableState state_;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The low two bits of the change flags equal 2 when nothing changed; only then,
                // and only if the composer allows skipping, is the body skipped. Example: flags 2
                // with skipping on jumps to skipToGroupEnd, while flags 0 always composes.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    // Trace start and end calls are guarded by the same check and must stay
                    // paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(917302472, intValue, -1, "com.bribelix.android.content.ui.FavoriteScreen.<anonymous> (FavoriteScreen.kt:77)");
                    }
                    // The replace group brackets the remember lookup; its start and end must stay
                    // paired or the composer's group structure breaks.
                    composer.startReplaceGroup(1659175111);
                    Object rememberedValue = composer.rememberedValue();
                    // The callback is built once, when the slot is still empty on first
                    // composition, and reused afterwards, so the button receives the same instance
                    // on every recomposition.
                    if (rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new StateSetterAction(this.state_, 26);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    composer.endReplaceGroup();
                    ButtonKt.TextButton((Function0) rememberedValue, null, false, null, null, null, null, null, null, ActionLambda2.textButtonContent, composer, 805306374, 510);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1181996390, intValue2, -1, "com.bribelix.android.user.ui.UpdatePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UpdatePasswordScreen.kt:122)");
                    }
                    MutableState mutableState = this.state_;
                    // true shows eye and false shows closed-eye; the state is read during
                    // composition, so changing it recomposes this icon.
                    String iconName = ((Boolean) mutableState.getValue()).booleanValue() ? "eye" : "closed-eye";
                    long iconSize = TextUnitKt.getSp(18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Colours come from the LocalAppColors composition local, so the tint follows
                    // whatever an enclosing provider supplies, or its default.
                    ThemeColors colors = (ThemeColors) composer2.consume(LocalAppColors.defaults);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long tint = colors.onSurface;
                    composer2.startReplaceGroup(-277987954);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // As with the button, the toggle is created only on first composition and
                    // reused after that.
                    if (rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new ToggleStateAction(mutableState, 18);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function0 toggle = (Function0) rememberedValue2;
                    composer2.endReplaceGroup();
                    IconKt2.Icon(iconName, null, tint, iconSize, 0.0f, toggle, composer2, 199680, 18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            // Same as case 1 except for its trace key, its group key and the toggle's argument of
            // 19 instead of 18; any variant other than 0 and 1 lands here.
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(486456977, intValue3, -1, "com.bribelix.android.user.ui.UpdatePasswordScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (UpdatePasswordScreen.kt:139)");
                    }
                    MutableState mutableState2 = this.state_;
                    String iconName2 = ((Boolean) mutableState2.getValue()).booleanValue() ? "eye" : "closed-eye";
                    long iconSize2 = TextUnitKt.getSp(18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors2 = (ThemeColors) composer3.consume(LocalAppColors.defaults);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    long tint2 = colors2.onSurface;
                    composer3.startReplaceGroup(-277954730);
                    Object rememberedValue3 = composer3.rememberedValue();
                    if (rememberedValue3 == Composer.Companion.getEmpty()) {
                        rememberedValue3 = new ToggleStateAction(mutableState2, 19);
                        composer3.updateRememberedValue(rememberedValue3);
                    }
                    Function0 toggle2 = (Function0) rememberedValue3;
                    composer3.endReplaceGroup();
                    IconKt2.Icon(iconName2, null, tint2, iconSize2, 0.0f, toggle2, composer3, 199680, 18);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    public ScreenLambda(MutableState mutableState, int i) {
        this.variant = i;
        this.state_ = mutableState;
    }
}
