/*
 * Holds the arguments of one postItemView call and replays that call when invoked with a composer,
 * passing every captured value through unchanged.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bribelix.android.content.data.model.ContentItem;

public final class ContentItemComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ContentItem item;
    public final androidx.navigation.NavController callbacks;
    public final int index, changedFlags, defaultFlags;
    public ContentItemComposable(ContentItem item, int index, androidx.navigation.NavController callbacks, Modifier modifier, boolean enabled, int changedFlags, int defaultFlags) {
        this.item = item; this.index = index; this.callbacks = callbacks; this.modifier = modifier; this.enabled = enabled;
        this.changedFlags = changedFlags; this.defaultFlags = defaultFlags;
    }
    
    /**
     * The incoming changed value is unboxed and then discarded. In its place, postItemView gets
     * the stored changedFlags with the lowest bit set by OR with 1 and passed through
     * updateChangedFlags, so flags 4 become 5 before the update. defaultFlags passes through
     * untouched.
     */
    @Override
    public Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        ForumScreenKt.postItemView(item, index, callbacks, modifier, enabled, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return kotlin.Unit.INSTANCE;
    }
}
