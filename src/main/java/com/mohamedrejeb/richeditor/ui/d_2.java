/*
 * Packs four unrelated single-argument callbacks into one Function1 type, picked by a selector
 * fixed at construction.
 */
package com.mohamedrejeb.richeditor.ui;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.focus.FocusProperties;
import androidx.compose.ui.text.TextLayoutResult;

/**
 * Single-argument callback that dispatches on {@link #a}: case 0 takes FocusProperties,
 * the other cases take a TextLayoutResult.
 */
public final class d_2 implements Function1 {

    public final int a;

    /**
     * The field is final, so one instance always takes the same branch.
     */
    public d_2(int selector) {
        this.a = selector;
    }

    @Override
    public Object invoke(Object object) {
        switch (this.a) {
            case 0:
                return BasicRichTextEditorKt$BasicRichTextEditor$8.b((FocusProperties) object);
            case 1:
                return BasicRichTextEditorKt.c((TextLayoutResult) object);
            case 2:
                return BasicRichTextEditorKt.b((TextLayoutResult) object);
            // Selector 3 and every value outside 0 to 2, negatives included, land here, so the
            // argument must then be a TextLayoutResult.
            default:
                return BasicRichTextKt.a((TextLayoutResult) object);
        }
    }

}
