/*
 * Builds composable content for one of three screens, chosen by kind. Kind 0 draws a row of tabs
 * from a list of strings, kind 1 a Surface holding SubmitBarContent, and kind 2 a Surface holding
 * SellBlingCreateContent. Each constructor fixes the kind, and each branch casts the untyped
 * fields theme, data and state back to its own types. Every branch first skips its whole group
 * when nothing changed and the composer allows skipping. Trace start and end events are emitted
 * only while tracing is active.
 */
package app.ui.compose;

import androidx.compose.material3.SurfaceKt;
import androidx.compose.material3.TabKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.unit.Dp;

import app.collections.CollectionsJvm;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.sell.ui.SellBlingCreateContent;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel;
import com.bribelix.android.sell.viewmodel.SellBlingCreateViewModel;

import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ScreenContentLambda6 implements Function2 {
    // Selects which of the merged lambda bodies this instance runs.
    public final int kind;
    /**
     * Holds ThemeColors for kinds 0 and 1. For kind 2 it holds a State, and that branch reads its
     * colors from LocalAppColors instead.
     */
    public final Object theme;
    /**
     * Kind 0 compares this value with each tab index. Kinds 1 and 2 pass it straight to their
     * content.
     */
    public final int selectedTab;
    /**
     * Holds the List of tab labels for kind 0 and a view model for kinds 1 and 2.
     */
    public final Object data;
    /**
     * Holds the Function1 tab callback for kind 0 and a State for kinds 1 and 2.
     */
    public final Object state;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // When the low two bits equal 2, no argument changed. If skipping is also allowed,
                // the previous output is reused and nothing below runs.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1385994534, intValue, -1, "com.bribelix.android.company.ui.OrderStatusTabs.<anonymous> (OrderListScreen.kt:246)");
                    }
                    // Iterates with a manual index so that each label is paired with its position.
                    Iterator it = ((List) this.data).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int i2 = i + 1;
                        // Detects index overflow, where the counter would wrap negative after
                        // passing Integer.MAX_VALUE.
                        if (i < 0) {
                            CollectionsJvm.throwIndexOverflow();
                            throw null;
                        }
                        String str = (String) next;
                        int i3 = this.selectedTab;
                        // Only the tab whose index equals selectedTab is selected. With labels A,
                        // B, C and selectedTab 1, only B is selected; a value outside 0 to 2
                        // selects none.
                        boolean z = i3 == i;
                        // A replace group per tab gives each iteration its own remembered slot, so
                        // one tab's callback is never handed to another.
                        composer.startReplaceGroup(-1480997204);
                        Function1 valueCallback2 = (Function1) this.state;
                        // The click callback is rebuilt only when the Function1 or the index
                        // changes, or when nothing has been remembered yet.
                        boolean changed = composer.changed(valueCallback2) | composer.changed(i);
                        Object rememberedValue = composer.rememberedValue();
                        if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                            rememberedValue = new IntegerCallback(i, 0, valueCallback2);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        composer.endReplaceGroup();
                        // OrderStatusTabText receives the label, the selected index, this tab's
                        // index and the colors. It is wrapped with rememberComposableLambda so
                        // that recompositions reuse the lambda.
                        TabKt.Tab_wqdebIU(z, (Function0) rememberedValue, null, false, ComposableLambdaKt.rememberComposableLambda(-661700238, true, new OrderStatusTabText(str, i3, i, (ThemeColors) this.theme), composer, 54), null, 0L, 0L, null, composer, 24576, 492);
                        i = i2;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                int intValue2 = ((Number) obj2).intValue();
                if ((intValue2 & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1238053118, intValue2, -1, "com.bribelix.android.company.ui.StockInventoryNewScreen.<anonymous> (StockInventoryNewScreen.kt:127)");
                    }
                    // Kind 1 uses 8 dp for both tonal and shadow elevation, with the theme's
                    // surface color.
                    float f = 8;
                    float tonalElevation = Dp.constructor_impl(f);
                    float elevation = Dp.constructor_impl(f);
                    ThemeColors themeColors = (ThemeColors) this.theme;
                    SurfaceKt.Surface_T9BRK9s(null, null, themeColors.surface, 0L, tonalElevation, elevation, null, ComposableLambdaKt.rememberComposableLambda(-1074338045, true, new SubmitBarContent(this.selectedTab, themeColors, (State) this.state, (StockInventoryNewViewModel) this.data), composer2, 54), composer2, 12804096, 75);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                int intValue3 = ((Number) obj2).intValue();
                if ((intValue3 & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1948152908, intValue3, -1, "com.bribelix.android.sell.ui.SellBlingCreateScreen.<anonymous>.<anonymous> (SellBlingCreateScreen.kt:115)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // Kind 2 takes its colors from the LocalAppColors composition local, because
                    // its theme field holds a State rather than ThemeColors.
                    ThemeColors themeColors2 = (ThemeColors) composer3.consume(LocalAppColors.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Uses the background color with zero tonal elevation and 8 dp shadow
                    // elevation.
                    SurfaceKt.Surface_T9BRK9s(null, null, themeColors2.background, 0L, 0.0f, Dp.constructor_impl(8), null, ComposableLambdaKt.rememberComposableLambda(-312272857, true, new SellBlingCreateContent(this.selectedTab, (SellBlingCreateViewModel) this.data, (State) this.state, (State) this.theme), composer3, 54), composer3, 12779520, 91);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind 1 takes the int first, then colors, state and view model.
     */
    public ScreenContentLambda6(int i, ThemeColors themeColors, State state, StockInventoryNewViewModel stockInventoryNewViewModel) {
        this.kind = 1;
        this.theme = themeColors;
        this.selectedTab = i;
        this.data = stockInventoryNewViewModel;
        this.state = state;
    }

    /**
     * Kind 2 stores its second State in the theme field.
     */
    public ScreenContentLambda6(int i, SellBlingCreateViewModel sellBlingCreateViewModel, State state, State state2) {
        this.kind = 2;
        this.selectedTab = i;
        this.data = sellBlingCreateViewModel;
        this.state = state;
        this.theme = state2;
    }

    /**
     * Kind 0 takes the labels, selected index, tab callback and colors.
     */
    public ScreenContentLambda6(List list, int i, Function1 valueCallback2, ThemeColors themeColors) {
        this.kind = 0;
        this.data = list;
        this.selectedTab = i;
        this.state = valueCallback2;
        this.theme = themeColors;
    }
}
