/*
 * Restart lambda that re-runs PostDetailView whenever Compose recomposes that scope. It passes the
 * captured content item, the user status and the play, favorite and action callbacks. invoke
 * ignores the change argument it receives and rebuilds the flags from the saved changedFlags.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.content.data.model.ContentItem;
import com.bribelix.android.content.data.model.UserContentStatusData;

import kotlin.Unit;

public final class ContentStatusComposable implements kotlin.jvm.functions.Function2 {
    public final ContentItem item;
    public final UserContentStatusData userStatus;
    public final kotlin.jvm.functions.Function0 onPlay;
    public final kotlin.jvm.functions.Function0 onFavorite;
    public final kotlin.jvm.functions.Function1 onAction;
    public final int changedFlags;

    public ContentStatusComposable(ContentItem item, UserContentStatusData userStatus, kotlin.jvm.functions.Function0 onPlay, kotlin.jvm.functions.Function0 onFavorite, kotlin.jvm.functions.Function1 onAction, int changedFlags) {
        this.item = item;
        this.userStatus = userStatus;
        this.onPlay = onPlay;
        this.onFavorite = onFavorite;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 is ORed into the saved flags, and the result is passed through updateChangedFlags
        // before the call. For example, saved flags of 0 reach updateChangedFlags as 1.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        PostDetailScreenKt.PostDetailView(item, userStatus, onPlay, onFavorite, onAction, composer, flags);
        return Unit.INSTANCE;
    }
}
