/*
 * Restart lambda shared by two composables, with kind fixed by the constructor used. The first
 * constructor gives kind 0, which calls BankCardListScreenKt.AddBankCardDialog again. The second
 * gives kind 1, which forwards to RichTextEditorDefaults.a and returns its result. The
 * Object-typed fields hold different values for each kind, and invoke casts them back, so each
 * field is only meaningful in its own branch.
 */
package app.sell.ui;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.Shape;

import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorColors;
import com.mohamedrejeb.richeditor.ui.material3.RichTextEditorDefaults;

public final class RichTextEditorContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    /**
     * Kind 0 stores its first Function0 here; kind 1 stores the RichTextEditorDefaults receiver.
     */
    public final Object onClick;
    public final boolean enabled;
    public final boolean readOnly;
    /**
     * Kind 0 stores its second Function0 here; kind 1 stores the InteractionSource.
     */
    public final Object interactionSource;
    /**
     * Kind 0 stores the Function3 here; kind 1 stores the RichTextEditorColors.
     */
    public final Object colors;
    /**
     * Kind 0 stores the String here; kind 1 stores the Shape.
     */
    public final Object shape;
    public final int changedFlags;
    public final int mask;

    /**
     * Sets kind 0, and arguments land in fields whose names do not match them. For example, str
     * goes to shape and columnContent goes to colors, and invoke casts them back in that same
     * order.
     */
    public RichTextEditorContent(boolean enabled, kotlin.jvm.functions.Function0 composeNodeFactory, kotlin.jvm.functions.Function3 columnContent, boolean z2, String str, kotlin.jvm.functions.Function0 composeNodeFactory2, int changedFlags, int mask) {
        this.kind = 0;
        this.enabled = enabled;
        this.onClick = composeNodeFactory;
        this.colors = columnContent;
        this.readOnly = z2;
        this.shape = str;
        this.interactionSource = composeNodeFactory2;
        this.changedFlags = changedFlags;
        this.mask = mask;
    }

    public RichTextEditorContent(RichTextEditorDefaults richTextEditorDefaults, boolean z, boolean z2, InteractionSource interactionSource, RichTextEditorColors richTextEditorColors, Shape shape, int i, int i2) {
        this.kind = 1;
        this.onClick = richTextEditorDefaults;
        this.enabled = z;
        this.readOnly = z2;
        this.interactionSource = interactionSource;
        this.colors = richTextEditorColors;
        this.shape = shape;
        this.changedFlags = i;
        this.mask = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int updateChangedFlags;
        Composer composer2;
        int changed;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only this branch ORs 1 into changedFlags before calling updateChangedFlags. The
                // mask is passed through unchanged.
                updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BankCardListScreenKt.AddBankCardDialog(
                    this.enabled,
                    (kotlin.jvm.functions.Function0) this.onClick,
                    (kotlin.jvm.functions.Function3) this.colors,
                    this.readOnly,
                    (String) this.shape,
                    (kotlin.jvm.functions.Function0) this.interactionSource,
                    composer,
                    updateChangedFlags,
                    this.mask
                );
                return kotlin.Unit.INSTANCE;
            default:
                composer2 = (Composer) obj;
                // Kind 1 passes changedFlags and mask as stored and the incoming int as it is,
                // with no flag update. A null second argument would fail when it is unboxed.
                changed = (Integer) obj2;
                return RichTextEditorDefaults.a(
                    (RichTextEditorDefaults) this.onClick,
                    this.enabled,
                    this.readOnly,
                    (InteractionSource) this.interactionSource,
                    (RichTextEditorColors) this.colors,
                    (Shape) this.shape,
                    this.changedFlags,
                    this.mask,
                    composer2,
                    changed
                );
        }
    }
}
