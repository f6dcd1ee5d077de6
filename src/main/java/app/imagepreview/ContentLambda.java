/*
 * Captures the arguments of one ImagePreview call so Compose can rerun it: when the composer
 * invokes this two-argument function, ImagePreviewKt.ImagePreview is called again with the stored
 * enabled flag, dismiss callback, items, options and flag words.
 */
package app.imagepreview;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class ContentLambda implements Function2 {
    public final boolean enabled;
    public final List items;
    public final ImagePreviewOption state;
    public final int kind;
    public final int changedFlags;
    public final Function0 onDismiss;
    public final int defaultFlags;

    public ContentLambda(boolean enabled, Function0 onDismiss, List items, ImagePreviewOption state, int changedFlags, int defaultFlags, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.onDismiss = onDismiss;
        this.items = items;
        this.state = state;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Both kind values lead to the same ImagePreview call with the same captured arguments.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest changed bit, which Compose treats as a forced
                // recomposition, before updateChangedFlags adjusts the word.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ImagePreviewKt.ImagePreview(enabled, onDismiss, items, state, composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ImagePreviewKt.ImagePreview(enabled, onDismiss, items, state, composer2, updatedFlags2, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
