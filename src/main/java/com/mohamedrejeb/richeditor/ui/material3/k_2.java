/*
 * One Function1 class serves two draw-related callbacks: both pass the stored float b first, and
 * the selector decides how the stored object c is cast.
 */
package com.mohamedrejeb.richeditor.ui.material3;

import kotlin.jvm.functions.Function1;

import androidx.compose.foundation.BorderStroke;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * Single-argument callback that dispatches on {@link #a}: case 0 takes a Size with a MutableState,
 * otherwise a ContentDrawScope with a BorderStroke.
 */
public final class k_2 implements Function1 {

    public final float b;
    /**
     * Its real type depends on a: a MutableState for 0 and a BorderStroke otherwise. A mismatch
     * only surfaces as ClassCastException when invoke runs, not at construction.
     */
    public final Object c;
    public final int a;

    public k_2(float strokeWidth, Object state, int selector) {
        this.a = selector;
        this.b = strokeWidth;
        this.c = state;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.a) {
            case 0:
                MutableState mutableState = (MutableState) this.c;
                androidx.compose.ui.geometry.Size size = (androidx.compose.ui.geometry.Size) object;
                return RichTextEditorImplKt$CommonDecorationBox$3.b(b, mutableState, size);
            // Any selector other than 0 lands here.
            default:
                BorderStroke borderStroke = (BorderStroke) this.c;
                ContentDrawScope contentDrawScope = (ContentDrawScope) object;
                return RichTextEditorKt.b(b, borderStroke, contentDrawScope);
        }
    }
}
