/*
 * Composable body for three scaffolded screens, picked by the screen value that each constructor
 * fixes. Every constructor stores its arguments into the same generic fields, and invoke casts
 * those fields back to the types that constructor put there, so each field's meaning depends on
 * screen. Each branch builds a top bar and takes the surface colour from a palette. It then hands
 * a remembered body lambda, built from the captured states and view models, to the Material3
 * Scaffold.
 */
package app.sell.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelix.android.sell.viewmodel.CompanyLegalPersonViewModel;
import com.bribelix.android.sell.viewmodel.SellBlingListViewModel;
import com.bribelix.android.sell.viewmodel.WalletViewModel;

import app.mailbox.ui.ScreenContentLambda;
import app.ui.compose.ScreenTitleComposable;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class ScreenScaffoldContent implements kotlin.jvm.functions.Function2 {
    // 0: company and legal person screen, 1: sell bling list screen, 2: wallet detail screen
    public final int screen;
    /**
     * Holds the CompanyLegalPersonViewModel for screen 0, the ThemeColors for screen 1 and a
     * Function1 for screen 2. A value of another type makes the cast in invoke throw
     * ClassCastException.
     */
    public final Object model;
    /**
     * NavController for screens 0 and 1, WalletViewModel for screen 2.
     */
    public final Object owner;
    /**
     * A State for screen 0 and the SellBlingListViewModel for screen 1; screen 2 reuses it for a
     * Calendar.
     */
    public final Object viewModel;
    public final State titleState;
    /**
     * A State for screen 0 and the LazyListState for screen 1; screen 2 reuses it for a Calendar.
     */
    public final Object listState;
    /**
     * The click Function0 for screens 0 and 2, but the start Calendar for screen 1.
     */
    public final Object onClick;
    /**
     * MutableState for screen 0, end Calendar for screen 1, SimpleDateFormat for screen 2.
     */
    public final Object pickerState;
    public final State amountState;
    public final State countState;
    /**
     * A State for screens 0 and 1, a Function1 for screen 2.
     */
    public final Object dateState;

    /**
     * Screen 0 constructor: each parameter goes to the field of the same name. Invoke passes all
     * of them except the NavController into CompanyLegalPersonScreenContent, and the NavController
     * only feeds the top bar.
     */
    public ScreenScaffoldContent(androidx.navigation.NavController owner, CompanyLegalPersonViewModel model, State titleState, kotlin.jvm.functions.Function0 onClick, MutableState pickerState, State amountState, State countState, State dateState, State viewModel, State listState) {
        this.screen = 0;
        this.owner = owner;
        this.model = model;
        this.titleState = titleState;
        this.onClick = onClick;
        this.pickerState = pickerState;
        this.amountState = amountState;
        this.countState = countState;
        this.dateState = dateState;
        this.viewModel = viewModel;
        this.listState = listState;
    }

    /**
     * Screen 1 constructor: the two Calendar parameters named onClick and pickerState are read
     * back in invoke as the start and end calendars of the list body.
     */
    public ScreenScaffoldContent(ThemeColors model, androidx.navigation.NavController owner, SellBlingListViewModel viewModel, State titleState, LazyListState listState, Calendar onClick, Calendar pickerState, State amountState, State countState, State dateState) {
        this.screen = 1;
        this.model = model;
        this.owner = owner;
        this.viewModel = viewModel;
        this.titleState = titleState;
        this.listState = listState;
        this.onClick = onClick;
        this.pickerState = pickerState;
        this.amountState = amountState;
        this.countState = countState;
        this.dateState = dateState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Any value other than 0 or 1 falls to the wallet detail branch, and only the third
        // constructor sets the fields up for it.
        switch (this.screen) {
            case 0: {
                Composer composer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                // The low two bits of the changed flags decide skipping. Flags 2 or 6 give 2, so
                // the branch is skipped when the composer allows it, while flags 3 or 0 always run
                // the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        // Trace markers are opened only while tracing is in progress, and this
                        // start is matched by the traceEventEnd at the end of the branch.
                        ComposerKt.traceEventStart(1765776800, intValue, -1, "com.bribelix.android.sell.ui.CompanyAndLegalPersonScreen.<anonymous> (CompanyAndLegalPersonScreen.kt:107)");
                    }
                    androidx.navigation.NavController owner = (androidx.navigation.NavController) this.owner;
                    // rememberComposableLambda keeps one lambda object in the composition and
                    // replaces its block each pass, so Scaffold gets a stable instance whose
                    // captured NavController stays current.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1000226724, true, new ScreenContentLambda(owner, 3), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }

                    // The palette comes from the LocalAppColors composition local, so this screen
                    // follows whichever ThemeColors an enclosing provider supplies. The nested
                    // trace pair brackets only this read.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                    long containerColor = colors.surface;
                    State countState = this.countState;
                    State dateState = (State) this.dateState;
                    CompanyLegalPersonViewModel model = (CompanyLegalPersonViewModel) this.model;
                    State titleState = this.titleState;
                    kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) this.onClick;
                    MutableState pickerState = (MutableState) this.pickerState;
                    State amountState = this.amountState;
                    State viewModel = (State) this.viewModel;
                    State listState = (State) this.listState;
                    // Scaffold gets only a top bar and the body, with the bottom bar, snackbar
                    // host and floating button slots set to null. The body lambda receives every
                    // captured value except the NavController.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, containerColor, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(-1360972751, true,
                                    new CompanyLegalPersonScreenContent(model, titleState, onClick, pickerState, amountState, countState, dateState, viewModel, listState),
                                    composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(199404777, intValue, -1, "com.bribelix.android.sell.ui.SellBlingListScreen.<anonymous> (SellBlingListScreen.kt:125)");
                    }

                    // Unlike the other branches, this one takes its palette from the ThemeColors
                    // given to the constructor rather than from LocalAppColors.
                    ThemeColors colors = (ThemeColors) this.model;
                    long containerColor = colors.surface;
                    androidx.navigation.NavController owner = (androidx.navigation.NavController) this.owner;
                    SellBlingListViewModel viewModel = (SellBlingListViewModel) this.viewModel;
                    State titleState = this.titleState;
                    // The top bar gets the palette, NavController, list view model and title
                    // state. The bottom bar built next gets only the palette and NavController.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1855238483, true,
                            new SellBlingListContent(colors, owner, viewModel, titleState), composer, 54);
                    ComposableLambda bottomBar = ComposableLambdaKt.rememberComposableLambda(-1276472338, true,
                            new SellBlingListFooter(colors, owner), composer, 54);
                    State amountState = this.amountState;
                    State countState = this.countState;
                    LazyListState listState = (LazyListState) this.listState;
                    Calendar startCalendar = (Calendar) this.onClick;
                    Calendar endCalendar = (Calendar) this.pickerState;
                    State dateState = (State) this.dateState;
                    // This is the only branch that fills the Scaffold bottomBar slot. The body
                    // receives the list state, both calendars, the view model, the amount and
                    // count states, the palette and the date state.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, bottomBar, null, null, 0, containerColor, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(413383992, true,
                                    new SellBlingListScreenContent(listState, startCalendar, endCalendar, viewModel, amountState, countState, colors, dateState),
                                    composer, 54), composer, 805306800, 441);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int intValue = ((Number) object2).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1219765933, intValue, -1, "com.bribelix.android.sell.ui.WalletDetailScreen.<anonymous> (WalletDetailScreen.kt:72)");
                    }

                    kotlin.jvm.functions.Function0 refresh = (kotlin.jvm.functions.Function0) this.onClick;
                    // The top bar wraps the Function0 stored in onClick. It is the only captured
                    // value this branch hands to the bar.
                    ComposableLambda topBar = ComposableLambdaKt.rememberComposableLambda(-1906150641, true, new ScreenTitleComposable(12, refresh), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }

                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }

                    long containerColor = colors.surface;
                    // Field mapping set by the screen 2 constructor: viewModel and listState hold
                    // the start and end Calendars, and owner holds the WalletViewModel. The model
                    // and dateState fields hold two kotlin.jvm.functions.Function1 values, pickerState holds the date
                    // format, and countState holds a State.
                    Calendar startCalendar = (Calendar) this.viewModel;
                    Calendar endCalendar = (Calendar) this.listState;
                    WalletViewModel owner = (WalletViewModel) this.owner;
                    State titleState = this.titleState;
                    State amountState = this.amountState;
                    kotlin.jvm.functions.Function1 model = (kotlin.jvm.functions.Function1) this.model;
                    kotlin.jvm.functions.Function1 dateState = (kotlin.jvm.functions.Function1) this.dateState;
                    SimpleDateFormat dateFormat = (SimpleDateFormat) this.pickerState;
                    State countState = this.countState;
                    // The scaffold shape matches screen 0, and only the body differs.
                    // WalletDetailBody receives both Function1 values, the title, amount and count
                    // states, the wallet view model, the date format and the two calendars.
                    ScaffoldKt.Scaffold_TvnljyQ(null, topBar, null, null, null, 0, containerColor, 0L, null,
                            ComposableLambdaKt.rememberComposableLambda(548774436, true,
                                    new WalletDetailBody(model, dateState, titleState, amountState, countState, owner, dateFormat, startCalendar, endCalendar),
                                    composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * Screen 2 constructor: parameters land in fields of other names, for example the
     * SimpleDateFormat parameter model goes to pickerState and the State parameter owner goes to
     * countState. Invoke reads them back by field, not by parameter name.
     */
    public ScreenScaffoldContent(kotlin.jvm.functions.Function0 onClick, WalletViewModel viewModel, State titleState, State amountState, kotlin.jvm.functions.Function1 dateState, kotlin.jvm.functions.Function1 countState, Calendar pickerState, Calendar listState, SimpleDateFormat model, State owner) {
        this.screen = 2;
        this.onClick = onClick;
        this.owner = viewModel;
        this.titleState = titleState;
        this.amountState = amountState;
        this.model = dateState;
        this.dateState = countState;
        this.viewModel = pickerState;
        this.listState = listState;
        this.pickerState = model;
        this.countState = owner;
    }
}
