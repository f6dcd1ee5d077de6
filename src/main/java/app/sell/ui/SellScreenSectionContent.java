/*
 * Composable title-bar content for two screens, chosen by kind. Kind 0 shows a fixed Chinese title
 * with the captured title as extra text, and any other kind shows the captured title followed by a
 * fixed Chinese suffix. Both branches remember a NavigationAction built from the NavController
 * held in viewModel and pass it to navBar as the onBack callback, so the same callback object
 * survives recompositions until the NavController instance changes.
 */
package app.sell.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.text.NavBarKt;

public final class SellScreenSectionContent implements kotlin.jvm.functions.Function2 {
    // 0: sell bling create screen title bar, otherwise: team detail screen title bar
    public final int kind;
    public final String title;
    public final androidx.navigation.NavController viewModel;

    public SellScreenSectionContent(int kind, String title, androidx.navigation.NavController viewModel) {
        this.kind = kind;
        this.title = title;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object object, Object p1) {
        // Only 0 is matched; every other kind, including negatives, gets the detail-style bar.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) object;
                int intValue = ((Number) p1).intValue();
                // With low flag bits equal to 2 and a composer that allows skipping, the bar drawn
                // last time is kept.
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-260971573, intValue, -1, "com.bribelix.android.sell.ui.SellBlingCreateScreen.<anonymous>.<anonymous> (SellBlingCreateScreen.kt:108)");
                    }
                    // The replace group gives the remembered callback its own group, so the
                    // rememberedValue lookup below reads the same slot on every pass.
                    composer.startReplaceGroup(-2106161843);
                    androidx.navigation.NavController viewModel = this.viewModel;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // The callback is rebuilt when the NavController differs by identity from the
                    // last pass, or when the slot still holds the Empty sentinel on first
                    // composition. Otherwise the stored instance is reused.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationAction(viewModel, 24);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    // The fixed title goes in the second argument and the captured title in the
                    // third, a slot the other branch leaves null.
                    NavBarKt.navBar(null, "创建销售单", this.title, 0.0F, 0L, null, 0.0F, false, null, 0L, null,
                            null, null, 0L, 0.0F, null, 0L, null, null, 0L, null, null, 0L, 0.0F, null, null, 0L,
                            null, null, 0L, 0.0F, false, false, false, 0L, false, 0, onBack, null, null, null, null,
                            null, composer, 432, 0, 0, 0, 0, 2147483641, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) object;
                int intValue = ((Number) p1).intValue();
                if ((intValue & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1525919623, intValue, -1, "com.bribelix.android.sell.ui.TeamDetailScreen.<anonymous>.<anonymous> (TeamDetailScreen.kt:139)");
                    }
                    // Built by plain concatenation, so a title of "Team A" yields "Team A" plus
                    // the suffix, and a null title yields the text "null" plus the suffix.
                    String screenTitle = this.title + "销售明细";
                    composer.startReplaceGroup(-1133037865);
                    androidx.navigation.NavController viewModel = this.viewModel;
                    boolean changedInstance = composer.changedInstance(viewModel);
                    Object remembered = composer.rememberedValue();
                    // This is the same remember-or-rebuild rule as kind 0, under its own group key
                    // and with a different NavigationAction selector value.
                    if (changedInstance || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationAction(viewModel, 29);
                        composer.updateRememberedValue(remembered);
                    }
                    kotlin.jvm.functions.Function0 onBack = (kotlin.jvm.functions.Function0) remembered;
                    composer.endReplaceGroup();
                    NavBarKt.navBar(null, screenTitle, null, 0.0F, 0L, null, 0.0F, false, null, 0L, null, null, null, 0L, 0.0F, null,
                            0L, null, null, 0L, null, null, 0L, 0.0F, null, null, 0L, null, null, 0L, 0.0F, false,
                            false, false, 0L, false, 0, onBack, null, null, null, null, null, composer, 0, 0, 0, 0, 0,
                            2147483645, 4031);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
