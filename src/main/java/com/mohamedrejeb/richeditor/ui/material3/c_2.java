package com.mohamedrejeb.richeditor.ui.material3;

import functions.ColumnContent;
import functions.ComposableFunction2;
import functions.ValueCallback2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Holds the decoration arguments and invokes OutlinedRichTextEditorKt.c with them.
 */
public final class c_2 implements ComposableFunction2 {

    public final Modifier a;
    public final ComposableFunction2 b;
    public final ColumnContent c;
    public final ComposableFunction2 d;
    public final ComposableFunction2 e;
    public final ComposableFunction2 f;
    public final boolean g;
    public final float h;
    public final ValueCallback2 i;
    public final ComposableFunction2 j;
    public final ComposableFunction2 k;
    public final PaddingValues l;
    public final int m;
    public final int n;

    /**
     * Parameters map one-to-one onto a through n in the order given. That order is also the call
     * order in invoke.
     */
    public c_2(
            Modifier modifier, ComposableFunction2 leadingIcon,
            ColumnContent border, ComposableFunction2 label,
            ComposableFunction2 placeholder, ComposableFunction2 trailingIcon,
            boolean enabled, float borderWidth, ValueCallback2 interactionSource,
            ComposableFunction2 prefix, ComposableFunction2 suffix,
            PaddingValues contentPadding, int minHeight, int maxHeight
    ) {
        this.a = modifier;
        this.b = leadingIcon;
        this.c = border;
        this.d = label;
        this.e = placeholder;
        this.f = trailingIcon;
        this.g = enabled;
        this.h = borderWidth;
        this.i = interactionSource;
        this.j = prefix;
        this.k = suffix;
        this.l = contentPadding;
        this.m = minHeight;
        this.n = maxHeight;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int $changed = (Integer) changedObj;

        // The fourteen fields go in letter order, and the two trailing ints m and n sit right
        // before the composer and $changed. Reordering fields shifts every later argument.
        return OutlinedRichTextEditorKt.c(
                a,
                b,
                c,
                d,
                e,
                f,
                g,
                h,
                i,
                j,
                k,
                l,
                m,
                n,
                composer,
                $changed);
    }

}
