package app.ui.screens;

import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Stateless, so one shared INSTANCE serves every call. It draws a fixed bold title confirming
 * removal of a favorite.
 */
public final class SingletonTextComposable implements kotlin.jvm.functions.Function2 {
    public static final SingletonTextComposable INSTANCE = new SingletonTextComposable();
    
    @Override
    public Object invoke(Object composer, Object changed) { 
        Composer composer2 = (Composer) composer;
        int i = ((Number) changed).intValue();
        // Skips only when the low changed bits equal 2 and skipping is allowed.
        if ((i & 3) != 2 || !composer2.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(1327912838, i, -1, "com.bribelix.android.content.ui.ComposableSingletons$FavoriteScreenKt.lambda-3.\u003canonymous\u003e (FavoriteScreen.kt:63)");
            TextKt.Text__4IGK_g("确认取消收藏", null, 0L, 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer2, 196614, 0, 131038);
            if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        } else composer2.skipToGroupEnd();
        return kotlin.Unit.INSTANCE;
    }
}
