/*
 * Compose content lambda that lays out the letter-management screen as a Material3 Scaffold. On
 * each composition that is not skipped it builds two remembered composable lambdas. The first is a
 * MailInboxContent for the top bar, given the nav controller, the selectedItem state and the
 * theme. The second is a LetterManagementContent for the body, which receives every captured
 * state, the view model, the letter list and the nav controller. The Scaffold background comes
 * from theme.background, and no state is read or written here directly.
 */
package app.mailbox.ui;

import components.MailInboxContent;

import app.ui.theme.ThemeColors;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;

import java.util.List;

public final class LetterManagementContent2 implements kotlin.jvm.functions.Function2 {
    public final MutableState inputTitle;
    public final MutableState inputBody;
    public final MutableState sending;
    public final MutableState expanded;
    public final MutableState dropdownVisible;
    public final MutableState searchQuery;
    public final MutableState selectedLetter;
    public final MutableState menuOpen;
    public final MutableState confirmVisible;
    public final MutableState snackbarVisible;
    public final State uiState;
    public final LetterManagementViewModel viewModel;
    public final List letters;
    public final MutableState pendingDelete;
    public final LazyListState listState;
    public final MutableState refreshing;
    public final MutableState selectedItem;
    public final androidx.navigation.NavController navigator;
    public final State loading;
    public final MutableState showDialog;
    public final ThemeColors theme;

    /**
     * Constructor order differs from field order. mutableState becomes selectedItem and
     * mutableState2 becomes showDialog, while mutableState3 through mutableState14 fill inputTitle
     * through refreshing in sequence. state becomes uiState and state2 becomes loading. A new
     * state must keep this mapping consistent with callers.
     */
    public LetterManagementContent2(ThemeColors themeColors, LazyListState lazyListState, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, State state, State state2, LetterManagementViewModel letterManagementViewModel, List list, androidx.navigation.NavController navController) {
        this.theme = themeColors;
        this.navigator = navController;
        this.selectedItem = mutableState;
        this.letters = list;
        this.listState = lazyListState;
        this.uiState = state;
        this.viewModel = letterManagementViewModel;
        this.loading = state2;
        this.showDialog = mutableState2;
        this.inputTitle = mutableState3;
        this.inputBody = mutableState4;
        this.sending = mutableState5;
        this.expanded = mutableState6;
        this.dropdownVisible = mutableState7;
        this.searchQuery = mutableState8;
        this.selectedLetter = mutableState9;
        this.menuOpen = mutableState10;
        this.confirmVisible = mutableState11;
        this.snackbarVisible = mutableState12;
        this.pendingDelete = mutableState13;
        this.refreshing = mutableState14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose skip check: when nothing changed and skipping is allowed, the whole Scaffold is
        // left as it was.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-203036686, intValue, -1, "com.bribelix.android.mailbox.ui.LetterManagementScreen.<anonymous> (LetterManagementScreen.kt:142)");
            }
            // rememberComposableLambda keeps one lambda object per key across recompositions and
            // updates it with the newly captured block, so the Scaffold sees stable slot
            // functions. The arguments to LetterManagementContent must follow its constructor
            // exactly, because most are MutableState and a swap would still compile.
            ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1893073846, true, new MailInboxContent(navigator, selectedItem, theme, 6, false), composer, 54), null, null, null, 0, theme.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1308755519, true, new LetterManagementContent(theme, listState, showDialog, selectedItem, inputTitle, inputBody, sending, expanded, dropdownVisible, searchQuery, selectedLetter, menuOpen, confirmVisible, snackbarVisible, pendingDelete, refreshing, uiState, loading, viewModel, letters, navigator), (Composer) obj, 54), (Composer) obj, 805306416, 445);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
