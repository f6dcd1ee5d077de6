/*
 * Keeps ten container-drawing arguments and passes them to RichTextEditorDefaults.d with a
 * Composer and an int on each invoke. They are the defaults object, two booleans, an interaction
 * source, colors, a shape, two floats and two ints.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function2;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Shape;

/**
 * Holds the arguments of a RichTextEditorDefaults.d call and invokes it with the given composer.
 */
public final class h_2 implements Function2 {

    public final RichTextEditorDefaults a;
    public final boolean b;
    public final boolean c;
    public final InteractionSource d;
    public final RichTextEditorColors e;
    public final Shape f;
    public final float g;
    public final float h;
    public final int i;
    public final int j;

    /**
     * Fields a to j take the parameters in order, and invoke reads them in that same order.
     */
    public h_2(
            RichTextEditorDefaults defaults, boolean enabled, boolean readOnly,
            InteractionSource interactionSource, RichTextEditorColors colors,
            Shape shape, float focusedBorderWidth, float unfocusedBorderWidth,
            int minLines, int maxLines
    ) {
        this.a = defaults;
        this.b = enabled;
        this.c = readOnly;
        this.d = interactionSource;
        this.e = colors;
        this.f = shape;
        this.g = focusedBorderWidth;
        this.h = unfocusedBorderWidth;
        this.i = minLines;
        this.j = maxLines;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        // Unboxing a null second argument throws NullPointerException, and a non-Composer first
        // argument throws ClassCastException.
        int $changed = (Integer) changedObj;

        // The defaults object is passed as the first argument, ahead of the other nine fields.
        return RichTextEditorDefaults.d(
                this.a,
                this.b,
                this.c,
                this.d,
                this.e,
                this.f,
                this.g,
                this.h,
                this.i,
                this.j,
                composer,
                $changed);
    }

}
