package com.mohamedrejeb.richeditor.ui.material3;

import functions.ComposeNodeFactory;

/**
 * Zero-argument factory; every invoke returns the result of ShapesExtKt.a().
 */
public final class o_2 implements ComposeNodeFactory {

    @Override
    public Object invoke() {
        return ShapesExtKt.a();
    }

}
