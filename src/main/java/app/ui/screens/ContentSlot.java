/*
 * Restart lambda for one content list item. When invoked with a Composer, it calls back into the
 * item composable with the captured item, the click and long-click handlers and the saved change
 * flags. kind picks the target, so one class serves both the favorites list and the user's own
 * content list.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.content.data.model.ContentItem;

import kotlin.Unit;

public final class ContentSlot implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final ContentItem item;
    public final kotlin.jvm.functions.Function0 onClick;
    public final kotlin.jvm.functions.Function0 onLongClick;
    public final int changedFlags;

    public ContentSlot(ContentItem item, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changedFlags, int kind) {
        this.kind = kind;
        this.item = item;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // kind 0 renders FavoriteItemView; any other value, for example 1, renders MyContentItem.
        // Both paths OR bit 1 into the saved flags before updateChangedFlags. The incoming change
        // argument is unboxed but not used.
        switch (kind) {
            case 0:
                int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                FavoriteScreenKt.FavoriteItemView(item, onClick, onLongClick, composer, flags);
                return Unit.INSTANCE;
            default:
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                MyContentScreenKt.MyContentItem(item, onClick, onLongClick, composer, flags2);
                return Unit.INSTANCE;
        }
    }
}
