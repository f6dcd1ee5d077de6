/*
 * Draws a single Text with the string given at construction, in one of two looks chosen by kind.
 * Kind 0 styles it with the theme's bodyMedium typography and the textPrimary color read from
 * LocalAppColors. Any other kind passes no explicit color or style.
 */
package app.ui.screens;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.TextStyle;

import app.ui.theme.LocalAppColors;
import app.ui.theme.ThemeColors;

public final class DialogTextComposable implements kotlin.jvm.functions.Function2 {
    
    /**
     * kind is only compared against 0, so 1, 5 or -1 all pick the plain branch.
     */
    public final String text; public final int kind;
    
    public DialogTextComposable(String text, int kind) {
        this.kind = kind; this.text = text;
    }

    /**
     * Both branches share the skip check. When the low two bits of changed are 2 and the composer
     * can skip, the group is skipped and the earlier text stays; otherwise the text is drawn
     * between optional trace start and end events.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        int kind1 = kind;
        Composer composer2 = (Composer) composer;
        int i = ((Number) changed).intValue();
        switch (kind1) {
            case 0: if ((i & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(2102979502, i, -1, "com.bribelix.android.content.ui.DeleteConfirmDialog.\u003canonymous\u003e (MyContentScreen.kt:220)");

                    // Typography and colors are both read through this composer, so both come from
                    // the theme in effect at this spot in the tree.
                    TextStyle bodyMedium = MaterialTheme.INSTANCE.getTypography(composer2, MaterialTheme.$stable).getBodyMedium();
                    // Read the current theme colors
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-783270904, 0, -1, "com.bribelix.ibest.ui.theme.IBestTheme.<get-colors> (IBestTheme.kt:11)");
                    ThemeColors colors = (ThemeColors) composer2.consume(LocalAppColors.local);
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();

                    TextKt.Text__4IGK_g(text, null, colors.textPrimary, 0L, null,  null, null, 0L, null, null,  0L,
                            0,  false, 0, 0, null, bodyMedium, composer2, 0, 0, 65530);

                   if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
               } else composer2.skipToGroupEnd();
                
           return kotlin.Unit.INSTANCE;
            
            default: if ((i & 3) != 2 || !composer2.getSkipping()) {
                    if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-20704497, i, -1, "com.bribelix.android.content.ui.MyContentScreen.\u003canonymous\u003e.\u003canonymous\u003e.\u003canonymous\u003e.\u003canonymous\u003e.\u003canonymous\u003e (MyContentScreen.kt:184)");

                    TextKt.Text__4IGK_g(text, null,  0L, 0L, null,  null, null, 0L, null, null,  0L,
                            0,  false, 0, 0, null, null, composer2, 0, 0, 131070);

                   if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
               } else composer2.skipToGroupEnd();
               return kotlin.Unit.INSTANCE;
        }
    }
}
