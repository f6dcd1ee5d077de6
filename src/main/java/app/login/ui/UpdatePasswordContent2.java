/*
 * Composable content lambda for a password-update screen that builds a Material3 Scaffold. It
 * takes a Composer and a change mask, and skips when Compose allows. Otherwise it builds a top-bar
 * lambda from the NavController and a content lambda from the five MutableStates, the view model
 * and the UI state, and passes both to the Scaffold with the theme's container color.
 */
package app.login.ui;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.mailbox.ui.ScreenContentLambda;
import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel;

public final class UpdatePasswordContent2 implements kotlin.jvm.functions.Function2 {
    public final androidx.navigation.NavController navController;
    /**
     * The MutableStates go to UpdatePasswordContent as first, second, third, fourth, view model,
     * uiState, fifth; reordering them there changes which state each slot receives.
     */
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final UpdatePasswordViewModel viewModel;
    public final State uiState;
    public final MutableState fifthState;

    public UpdatePasswordContent2(androidx.navigation.NavController navController, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, UpdatePasswordViewModel updatePasswordViewModel, State state, MutableState mutableState5) {
        this.navController = navController;
        this.firstState = mutableState;
        this.secondState = mutableState2;
        this.thirdState = mutableState3;
        this.fourthState = mutableState4;
        this.viewModel = updatePasswordViewModel;
        this.uiState = state;
        this.fifthState = mutableState5;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composer = (Composer) p0;
        int intValue = ((Number) p1).intValue();
        // When the mask's low two bits are 2 and the composer allows skipping, the body is
        // skipped: mask 6 gives 6 & 3 = 2 and may skip, while mask 7 gives 3 and runs.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each traceEventStart is matched by a traceEventEnd under the same check, keeping the
            // trace balanced.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1751071090, intValue, -1, "com.bribelix.android.user.ui.UpdatePasswordScreen.<anonymous> (UpdatePasswordScreen.kt:65)");
            }
            androidx.navigation.NavController navController = this.navController;
            ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(245472842, true, new ScreenContentLambda(navController, 25), composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
            }
            // Reads the colors from the LocalAppColors composition local, so they follow the
            // nearest provider above this call.
            ThemeColors themeColors = (ThemeColors) composer.consume(LocalAppColors.localColors);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            long j = themeColors.containerColor;
            MutableState mutableState = this.fourthState;
            UpdatePasswordViewModel updatePasswordViewModel = this.viewModel;
            MutableState mutableState2 = this.firstState;
            MutableState mutableState3 = this.secondState;
            MutableState mutableState4 = this.thirdState;
            State state = this.uiState;
            MutableState mutableState5 = this.fifthState;
            // Only topBar, containerColor and content are supplied; the remaining null and zero
            // arguments leave the Scaffold's defaults in place.
            ScaffoldKt.Scaffold_TvnljyQ(null, rememberComposableLambda, null, null, null, 0, j, 0L, null, ComposableLambdaKt.rememberComposableLambda(-827744289, true, new UpdatePasswordContent(mutableState2, mutableState3, mutableState4, mutableState, updatePasswordViewModel, state, mutableState5), composer, 54), composer, 805306416, 445);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
