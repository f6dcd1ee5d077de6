/*
 * Builds a team detail screen as a Material 3 Scaffold. It uses a remembered top-bar lambda made
 * from the title and navigator, the theme background as the container color, and a remembered
 * content lambda that receives the lists, filters, dates, dialog flags and view model. Every
 * captured reference comes from the constructor and is forwarded unchanged, and the only value
 * read here is the theme colors. The runtime invokes it with a Composer and change flags and may
 * skip it.
 */
package app.sell.ui;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import com.bribelix.android.sell.viewmodel.TeamDetailViewModel;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public final class TeamDetailContent implements kotlin.jvm.functions.Function2 {
    /**
     * Paired with startCalendar; both go to TeamDetailBodyContent along with dateFormat.
     */
    public final Calendar endCalendar;
    public final State filterState;
    public final State loadingState;
    public final List items;
    public final androidx.navigation.NavController navigator;
    public final List otherItems;

    public final State colorsState;
    public final String selectedDate;
    public final String title;

    public final Calendar startCalendar;
    public final SimpleDateFormat dateFormat;
    /**
     * showDialog and showPicker are shared MutableState holders, so writes made inside the body
     * lambda are seen by whoever created them.
     */
    public final MutableState showDialog;
    public final MutableState showPicker;
    public final TeamDetailViewModel viewModel;

    public TeamDetailContent(String str, androidx.navigation.NavController navController, List list, List list2, State state, SimpleDateFormat simpleDateFormat, Calendar calendar, Calendar calendar2, String str2, MutableState mutableState, MutableState mutableState2, State state2, State state3, TeamDetailViewModel teamDetailViewModel) {

        this.title = str;
        this.navigator = navController;
        this.items = list;
        this.otherItems = list2;
        this.filterState = state;
        this.dateFormat = simpleDateFormat;
        this.startCalendar = calendar;
        this.endCalendar = calendar2;
        this.selectedDate = str2;
        this.showDialog = mutableState;
        this.showPicker = mutableState2;
        this.colorsState = state2;
        this.loadingState = state3;
        this.viewModel = teamDetailViewModel;
    }

    @Override
    public final Object invoke(Object obj0, Object obj1) {
        Composer composer = (Composer) obj0;
        int i = ((Number) obj1).intValue();
        // Work is done unless the low two bits of the flags equal 2 and the composer is skipping.
        // In that case the else branch closes the group instead.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-37630005, i, -1, "com.bribelix.android.sell.ui.TeamDetailScreen.<anonymous> (TeamDetailScreen.kt:137)");
            }
            String str = this.title;
            androidx.navigation.NavController navController = this.navigator;
            // rememberComposableLambda keeps one lambda object for this key across recompositions
            // and swaps in the newly built SellScreenSectionContent. That block gets kind 1 with
            // the title and navigator.
            ComposableLambda composableLambdaRememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1525919623, true, new SellScreenSectionContent(1, str, navController), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                // The theme read has its own trace event, closed right after consume, so the outer
                // event still pairs with the end call after the Scaffold.
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.INSTANCE);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // Only background is taken from the theme colors, and it fills the Scaffold's
            // container color slot.
            long background = themeColors.background;
            MutableState mutableState = this.showPicker;
            State state = this.colorsState;
            List list = this.items;
            List list2 = this.otherItems;
            State state2 = this.filterState;
            SimpleDateFormat simpleDateFormat = this.dateFormat;
            Calendar calendar = this.startCalendar;
            Calendar calendar2 = this.endCalendar;
            androidx.navigation.NavController navController2 = this.navigator;
            String str2 = this.selectedDate;
            MutableState mutableState2 = this.showDialog;
            State state3 = this.loadingState;
            TeamDetailViewModel teamDetailViewModel = this.viewModel;
            // The top bar goes in the Scaffold's second slot and the background in its container
            // color slot. The body lambda takes selectedDate, then showDialog, showPicker,
            // colorsState and loadingState in that order, and swapping the two MutableState values
            // would change which flag each control drives.
            ScaffoldKt.Scaffold_TvnljyQ(null, composableLambdaRememberComposableLambda, null, null, null, 0, background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1481119972, true, new TeamDetailBodyContent(list, list2, state2, simpleDateFormat, calendar, calendar2, navController2, str2, mutableState2, mutableState, state, state3, teamDetailViewModel), composer, 54), composer, 805306416, 445);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
