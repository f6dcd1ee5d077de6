/*
 * Composable body for several screens, each wrapping its content in a Material3 Scaffold; the int
 * kind set by the constructor picks the screen, and the five Object and State fields carry that
 * screen's dependencies under shared slot names. Compose calls invoke with a Composer and a
 * changed-flags Number. Each branch either skips when nothing changed, or builds its top bar and
 * content as remembered composable lambdas and hands them to Scaffold with a background colour.
 * The typed constructors fix both kind and slot layout so the casts in invoke line up; the generic
 * constructor leaves that to its caller.
 */
package app.ui.compose;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import app.mailbox.ui.MailboxContent;
import app.mailbox.ui.ScreenContentLambda;
import app.sell.ui.SalesmanPendingStockContent;
import app.sell.ui.TeamInfoScreenContent;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import com.bribelix.android.company.viewmodel.PricingTemplateAddProductViewModel;
import com.bribelix.android.company.viewmodel.StockChangeListViewModel;
import com.bribelix.android.company.viewmodel.TeamSettlementViewModel;
import com.bribelix.android.sell.viewmodel.TeamInfoViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;

import java.util.List;

public final class ScaffoldContentLambda2 implements Function2 {
    public final int kind;
    /**
     * Cast to NavController in every branch except kind 2, which reads it as a Function0 for its
     * title bar.
     */
    public final Object navigator;
    /**
     * Holds ThemeColors for kinds 1 and 4, a view model for kinds 0 and 2, a List for kind 3 and a
     * MutableState for kind 5.
     */
    public final Object primary;
    /**
     * Passed unchanged as a State to the content lambda of every branch.
     */
    public final State stateValue;
    /**
     * Holds a String for kind 0, a view model for kinds 1 and 5, a keyboard controller for kind 2,
     * a LazyListState for kind 3 and a State for kind 4.
     */
    public final Object secondary;
    /**
     * Holds a MutableState for kinds 0, 2, 3 and 5, a LazyListState for kind 1 and a State for
     * kind 4; the name does not reflect a single type.
     */
    public final Object stateFlag;

    /**
     * Kind 1. The given colours supply the Scaffold background as well as the header and list
     * content, so no colour is read from the composition here.
     */
    public ScaffoldContentLambda2(ThemeColors themeColors, NavController navController, StockChangeListViewModel stockChangeListViewModel, State state, LazyListState lazyListState) {
        this.kind = 1;
        this.primary = themeColors;
        this.navigator = navController;
        this.secondary = stockChangeListViewModel;
        this.stateValue = state;
        this.stateFlag = lazyListState;
    }

    /**
     * Kind 0. The String is handed to the content lambda as its third argument, after stateValue
     * and the view model.
     */
    public ScaffoldContentLambda2(NavController navController, State state, PricingTemplateAddProductViewModel pricingTemplateAddProductViewModel, String str, MutableState mutableState) {
        this.kind = 0;
        this.navigator = navController;
        this.stateValue = state;
        this.primary = pricingTemplateAddProductViewModel;
        this.secondary = str;
        this.stateFlag = mutableState;
    }

    /**
     * Kind 5. The first MutableState goes to stateFlag and the second to primary, and the default
     * branch passes them to the content in that order, so swapping the arguments swaps their
     * roles.
     */
    public ScaffoldContentLambda2(NavController navController, MutableState mutableState, MutableState mutableState2, TeamInfoViewModel teamInfoViewModel, State state) {
        this.kind = 5;
        this.navigator = navController;
        this.stateFlag = mutableState;
        this.primary = mutableState2;
        this.secondary = teamInfoViewModel;
        this.stateValue = state;
    }

    /**
     * Kind 4. The colours given here reach only the content; the background is read from the
     * composition local inside invoke.
     */
    public ScaffoldContentLambda2(NavController navController, ThemeColors themeColors, State state, State state2, State state3) {
        this.kind = 4;
        this.navigator = navController;
        this.primary = themeColors;
        this.stateValue = state;
        this.secondary = state2;
        this.stateFlag = state3;
    }

    /**
     * Generic form, used for kinds 2 and 3, which have no typed constructor. Kind 2 expects a
     * Function0 in navigator, a TeamSettlementViewModel in primary and a
     * SoftwareKeyboardController in secondary. Kind 3 expects a NavController, a List and a LazyListState. A
     * wrong object only fails at the cast in invoke. An int outside 0 to 5 runs the kind 5 branch.
     */
    public ScaffoldContentLambda2(Object obj, Object obj2, Object obj3, State state, MutableState mutableState, int i) {
        this.kind = i;
        this.navigator = obj;
        this.primary = obj2;
        this.secondary = obj3;
        this.stateValue = state;
        this.stateFlag = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the changed bit mask. A branch renders unless the low two
        // bits equal 2 and the composer is skipping. For example, a mask of 2 during a skipping
        // pass jumps to the group end and keeps the previous output, while a mask of 0, or any
        // mask with a non-skipping composer, renders.
        return switch (this.kind) {
            case 0 -> {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(630857751, intValue, -1, "com.bribelix.android.company.ui.PricingTemplateAddProductScreen.<anonymous> (PricingTemplateAddProductScreen.kt:64)");
                    }
                    // Each trace start is matched by an end under the same isTraceInProgress
                    // guard, so the inner pair around the colour read must stay balanced with the
                    // outer pair.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    long containerColor = ((ThemeColors) composer.consume(LocalAppColors.colors)).background;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // Only the background comes from the theme. The top bar gets just the
                    // NavController, and the content gets the other four fields. The last two ints
                    // are Compose's changed and default masks for the Scaffold call.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(11946715, true, new ScreenContentLambda7((NavController) this.navigator, 7), composer, 54), null, null, null, 0, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(-340722138, true, new PricingTemplateAddProductContent(this.stateValue, (PricingTemplateAddProductViewModel) this.primary, (String) this.secondary, (MutableState) this.stateFlag), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 1 -> {
                Composer composer2 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-554636296, intValue, -1, "com.bribelix.android.company.ui.StockChangeListScreen.<anonymous> (StockChangeListScreen.kt:84)");
                    }
                    // The header lambda fills the third Scaffold parameter, bottomBar, so it sits
                    // at the bottom of the scaffold rather than in the top bar. The background
                    // comes from primary instead of the composition local.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1254622900, true, new ScreenContentLambda7((NavController) this.navigator, 12), composer2, 54), ComposableLambdaKt.rememberComposableLambda(1498159763, true, new StockChangeHeaderContent((ThemeColors) this.primary, (NavController) this.navigator), composer2, 54), null, null, 0, ((ThemeColors) this.primary).background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1794390903, true, new StockChangeListContent2((ThemeColors) this.primary, (StockChangeListViewModel) this.secondary, this.stateValue, (LazyListState) this.stateFlag), composer2, 54), composer2, 805306800, 441);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 2 -> {
                Composer composer3 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer3.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1562241925, intValue, -1, "com.bribelix.android.company.ui.TeamSettlementScreen.<anonymous> (TeamSettlementScreen.kt:65)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors themeColors = (ThemeColors) composer3.consume(LocalAppColors.colors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // navigator is cast to Function0 here, not NavController. One theme instance feeds both
                    // the background and the content.
                    ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(-1559942071, true, new ScreenTitleComposable(5, (Function0) this.navigator), composer3, 54), null, null, null, 0, themeColors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1037837332, true, new TeamSettlementContent((TeamSettlementViewModel) this.primary, (SoftwareKeyboardController) this.secondary, themeColors, this.stateValue, (MutableState) this.stateFlag), composer3, 54), composer3, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer3.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 3 -> {
                Composer composer4 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer4.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1733289999, intValue, -1, "com.bribelix.android.mailbox.ui.MailboxScreen.<anonymous> (MailboxScreen.kt:114)");
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ProvidableCompositionLocal localColors = LocalAppColors.colors;
                    // Colours read here go to the floating button and the content. A second read
                    // of the same local below supplies the background, so both come from the value
                    // provided to this composition.
                    ThemeColors themeColors = (ThemeColors) composer4.consume(localColors);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The same NavController feeds the top bar, the floating button and the content.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1638357331, true, new ScreenContentLambda((NavController) this.navigator, 0), composer4, 54);
                    ComposableLambda floatingActionButton = ComposableLambdaKt.rememberComposableLambda(1621862730, true, new ScreenLambda2(6, themeColors, (NavController) this.navigator), composer4, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    long containerColor = ((ThemeColors) composer4.consume(localColors)).background;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    // The floating-button lambda fills the fifth Scaffold parameter. The content
                    // receives the list, colours, list state, stateValue, navigator and stateFlag
                    // in that order.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, floatingActionButton, 0, containerColor, 0L, null, ComposableLambdaKt.rememberComposableLambda(1303401346, true, new MailboxContent((List) this.primary, themeColors, (LazyListState) this.secondary, this.stateValue, (NavController) this.navigator, (MutableState) this.stateFlag), composer4, 54), composer4, 805330992, 429);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer4.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            case 4 -> {
                Composer composer5 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer5.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-937089876, intValue, -1, "com.bribelix.android.sell.ui.SalesmanPendingStockScreen.<anonymous> (SalesmanPendingStockScreen.kt:57)");
                    }
                    // Unlike kind 1, the ThemeColors in primary reach only the content. The
                    // background is read from the composition local, so the two differ if the
                    // caller passed colours other than the provided ones.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1604450968, true, new ScreenContentLambda((NavController) this.navigator, 13), composer5, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    long containerColor3 = ((ThemeColors) composer5.consume(LocalAppColors.colors)).background;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, containerColor3, 0L, null, ComposableLambdaKt.rememberComposableLambda(-856511555, true, new SalesmanPendingStockContent((ThemeColors) this.primary, this.stateValue, (State) this.secondary, (State) this.stateFlag), composer5, 54), composer5, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer5.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
            default -> {
                Composer composer6 = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if ((intValue & 3) != 2 || !composer6.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(643829345, intValue, -1, "com.bribelix.android.sell.ui.TeamInfoScreen.<anonymous> (TeamInfoScreen.kt:50)");
                    }
                    // Runs for kind 5 and for any kind not matched above. The content takes
                    // stateFlag before primary, matching the order of the kind 5 constructor's
                    // MutableState arguments.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1224731619, true, new ScreenContentLambda((NavController) this.navigator, 18), composer6, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    long containerColor4 = ((ThemeColors) composer6.consume(LocalAppColors.colors)).background;
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, containerColor4, 0L, null, ComposableLambdaKt.rememberComposableLambda(653769778, true, new TeamInfoScreenContent((MutableState) this.stateFlag, (MutableState) this.primary, (TeamInfoViewModel) this.secondary, this.stateValue), composer6, 54), composer6, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer6.skipToGroupEnd();
                }
                yield Unit.INSTANCE;
            }
        };
    }
}
