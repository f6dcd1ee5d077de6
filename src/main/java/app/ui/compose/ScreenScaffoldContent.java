package app.ui.compose;

import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

import com.bribelix.android.growth.data.model.TodoCountDetail;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenScaffoldContent implements Function2 {
    // Selects which screen's scaffold this lambda renders
    public final int variant;

    /**
     * Handed to both the top bar lambda and the body lambda, so both work with the same
     * controller.
     */
    public final androidx.navigation.NavController navController;

    /**
     * Only the body lambda receives it. The top bar lambda gets the NavController and an int
     * argument (0 or 6).
     */
    public final TodoCountDetail todoCountDetail;

    public ScreenScaffoldContent(androidx.navigation.NavController navController, TodoCountDetail todoCountDetail, int variant) {
        this.variant = variant;
        this.navController = navController;
        this.todoCountDetail = todoCountDetail;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                // Skips only when the two low bits of the changed mask equal 2 and the composer
                // reports skipping. A mask of 3, or a mask of 2 while not skipping, runs the body.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(274199760, intValue, -1, "com.bribelix.android.company.ui.CompanyScreen.<anonymous> (CompanyManagementComponent.kt:253)");
                    }
                    androidx.navigation.NavController navController = this.navController;
                    // rememberComposableLambda keeps the same lambda instance across
                    // recompositions under its key, so Scaffold receives a stable top bar.
                    // ScreenContentLambda7 gets 0 here and 6 in the other branch.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(1328365964, true, new ScreenContentLambda7(navController, 0), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    // consume reads the nearest LocalAppColors value in this composition, and its
                    // background becomes the scaffold's container color.
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScaffoldKt.Scaffold_TvnljyQ(null, rememberComposableLambda, null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(1604231393, true, new TodoCountContent(navController, this.todoCountDetail), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }

            default: {
                Composer composer = (Composer) composerObject;
                int intValue = ((Number) changedObject).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1390868416, intValue, -1, "com.bribelix.android.company.ui.PermissionMenuScreen.<anonymous> (PermissionMenuScreen.kt:190)");
                    }
                    androidx.navigation.NavController navController = this.navController;
                    // Same structure as the variant-0 branch, but with different lambda keys,
                    // ScreenContentLambda7 given 6, and PermissionMenuContent2 as the body.
                    ComposableLambda rememberComposableLambda = ComposableLambdaKt.rememberComposableLambda(-289717628, true, new ScreenContentLambda7(navController, 6), composer, 54);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    }
                    ThemeColors colors = (ThemeColors) composer.consume(LocalAppColors.compositionLocal);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    ScaffoldKt.Scaffold_TvnljyQ(null, rememberComposableLambda, null, null, null, 0, colors.background, 0L, null, ComposableLambdaKt.rememberComposableLambda(-327823921, true, new PermissionMenuContent2(navController, this.todoCountDetail), composer, 54), composer, 805306416, 445);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                return Unit.INSTANCE;
            }
        }
    }
}
