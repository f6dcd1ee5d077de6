/*
 * Replays one of two composables with arguments captured at construction. The constructor used
 * fixes kind: a TagItem, its selected state and click callback lead to TagComponents.TagChip,
 * while a title, value and highlight flag lead to DebtDetailsComponents.LabelValueRow. The shared
 * fields first, second and selected change meaning with kind, and invoke casts them back to the
 * types its branch needs.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bribelix.android.company.api.TagItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TagContent implements Function2 {
    /**
     * 1 for the tag-chip constructor and 0 for the label-value constructor. No other value is ever
     * set.
     */
    public final int kind;
    /**
     * Holds either the TagItem or the title String, depending on kind.
     */
    public final Object first;
    /**
     * Holds the tag's selected state for kind 1, or the highlight flag for kind 0.
     */
    public final boolean selected;
    /**
     * Holds either the click callback (Function0) or the value String, depending on kind.
     */
    public final Object second;
    public final Modifier modifier;
    public final int flags;
    /**
     * Passed through to either composable unchanged, unlike flags, which is adjusted first.
     */
    public final int extraFlags;

    public TagContent(TagItem tag, boolean selected, Function0 onClick, Modifier modifier, int flags, int extraFlags) {
        this.kind = 1;
        this.first = tag;
        this.selected = selected;
        this.second = onClick;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    public TagContent(String title, String value, boolean isHighlight, Modifier modifier, int flags, int extraFlags) {
        this.kind = 0;
        this.first = title;
        this.second = value;
        this.selected = isHighlight;
        this.modifier = modifier;
        this.flags = flags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object $composer, Object $changed) {
        int kind = this.kind;
        Composer $composer2 = (Composer) $composer;
        ((Integer) $changed).intValue();
        switch (kind) {
            case 0:
                // Kind 0 casts first and second back to Strings. The changed flags get their
                // lowest bit set and go through updateChangedFlags, while extraFlags goes on as
                // stored.
                DebtDetailsComponents.LabelValueRow((String) this.first, (String) this.second, this.selected, this.modifier, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
            default:
                // Only kind 1 reaches this branch, so first is always a TagItem and second the
                // Function0 click callback.
                TagComponents.TagChip((TagItem) this.first, this.selected, (Function0) this.second, this.modifier, $composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.extraFlags);
                return Unit.INSTANCE;
        }
    }
}
