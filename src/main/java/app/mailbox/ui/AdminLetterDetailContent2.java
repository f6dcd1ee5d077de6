/*
 * Composable body of the admin letter detail screen. It reads the theme colors once, shows a modal
 * dialog while the error state holds a non-null string, and then lays out a Scaffold. All captured
 * states, the context and the view model pass unchanged into ImagePreviewContent for the dialog
 * and AdminLetterDetailContent for the scaffold body. Both therefore read and write the same
 * MutableState instances. The NavController field goes only to the top-bar lambda, and
 * backgroundColor reaches only the body lambda, not the Scaffold itself.
 */
package app.mailbox.ui;

import android.content.Context;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel;
import app.ui.compose.ScreenContentLambda7;
import app.ui.screens.StateSetterAction;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import kotlin.Unit;
import androidx.navigation.NavController;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

/**
 * Holds the values captured by the screen so that each recomposition can rebuild the dialog and
 * scaffold from the same state objects; every field is final and set once in the constructor.
 */
public final class AdminLetterDetailContent2 implements Function2 {
    public final MutableState errorState;
    public final Context context;
    public final NavController snackbarState;
    public final State screenState;
    public final LetterManagementViewModel viewModel;
    public final long backgroundColor;
    public final MutableState processingState;
    public final MutableState resultState;
    public final MutableState statusState;
    public final MutableState loadingState;
    public final MutableState replyTextState;
    public final MutableState resolveState;
    public final MutableState actionState;
    public final MutableState dialogState;
    public AdminLetterDetailContent2(MutableState errorState, Context context, NavController snackbarState, State screenState, LetterManagementViewModel viewModel, long backgroundColor, MutableState processingState, MutableState resultState, MutableState statusState, MutableState loadingState, MutableState replyTextState, MutableState resolveState, MutableState actionState, MutableState dialogState) {
        this.errorState = errorState;
        this.context = context;
        this.snackbarState = snackbarState;
        this.screenState = screenState;
        this.viewModel = viewModel;
        this.backgroundColor = backgroundColor;
        this.processingState = processingState;
        this.resultState = resultState;
        this.statusState = statusState;
        this.loadingState = loadingState;
        this.replyTextState = replyTextState;
        this.resolveState = resolveState;
        this.actionState = actionState;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Compose change mask: low bits equal to 2 mean no input changed, so the body is skipped
        // only in that case and only if the composer allows skipping; otherwise everything below
        // is emitted.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-254287346, intValue, -1, "com.bribelix.android.mailbox.ui.AdminLetterDetailScreen.<anonymous> (AdminLetterDetailScreen.kt:261)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Colors come from the LocalAppColors composition local, so a theme change recomposes
            // this body; the same instance feeds both the dialog content and the scaffold
            // container color.
            ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.colors);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
            // The replace group wraps the optional dialog so the slot table stays aligned whether
            // or not the dialog is emitted; it must be closed by the matching endReplaceGroup on
            // both paths.
            composer.startReplaceGroup(-594960036);
            MutableState mutableState = errorState;
            // Show the dialog while the state holds a value
            if (((String) mutableState.getValue()) != null) {
                composer.startReplaceGroup(-594959092);
                // On first composition the composer returns its empty sentinel, so a
                // StateSetterAction is built and stored; later recompositions reuse it, keeping
                // the dismiss callback's identity stable.
                Object rememberedValue = composer.rememberedValue();
                Object empty = Composer.Companion_2.getEmpty();
                Object stateSetterAction = rememberedValue;
                if (rememberedValue == empty) {
                    Object stateSetterAction2 = new StateSetterAction(mutableState, 13);
                    composer.updateRememberedValue(stateSetterAction2);
                    stateSetterAction = stateSetterAction2;
                }
                Function0 dismissAction = (Function0) stateSetterAction;
                composer.endReplaceGroup();
                Context context = this.context;
                // The dialog gets the remembered dismiss callback, default dialog properties and
                // content built from the colors, context and the same error state that opened it.
                AndroidDialog_androidKt.Dialog(dismissAction, null, ComposableLambdaKt.rememberComposableLambda(-692456420, true, new ImagePreviewContent(colors, context, mutableState), composer, 54), composer, 390, 2);
            }
            composer.endReplaceGroup();
            NavController navController = snackbarState;
            // The second Scaffold argument is the top bar, and colors.background becomes the
            // container color; the body lambda receives every state so that its actions can drive
            // the dialog above.
            ScaffoldKt.Scaffold_TvnljyQ(null, ComposableLambdaKt.rememberComposableLambda(1309262282, true, new ScreenContentLambda7(navController, 28), composer, 54), null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-1697777313, true, new AdminLetterDetailContent(colors, screenState, viewModel, backgroundColor, context, errorState, processingState, resultState, statusState, loadingState, replyTextState, resolveState, actionState, dialogState), composer, 54), composer, 805306416, 445);
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer.skipToGroupEnd();
        // Kotlin's Function2 contract needs a result, so Unit is returned on both the drawing and
        // skipping paths.
        return Unit.INSTANCE;
    }
}
