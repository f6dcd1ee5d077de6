/*
 * Zero-argument callback bound to one image index: kind 0 forwards the index to the options'
 * onImgClick, and any other kind forwards it to onImgLongPress.
 */
package app.imagepreview;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ImageIndexCallback implements Function0 {
    public final int index;
    public final int kind;
    public final ImagePreviewOption options;

    public ImageIndexCallback(ImagePreviewOption options, int index, int kind) {
        this.kind = kind;
        this.options = options;
        this.index = index;
    }

    @Override
    public final Object invoke() {
        Function1 callback;
        switch (this.kind) {
            case 0:
                callback = this.options.onImgClick;
                // Either callback may be null, in which case nothing happens and Unit is still
                // returned.
                if (callback != null) {
                    // The index is autoboxed to an Integer for the Function1 call.
                    callback.invoke(index);
                }
                return Unit.INSTANCE;
            default:
                callback = this.options.onImgLongPress;
                if (callback != null) {
                    callback.invoke(index);
                }
                return Unit.INSTANCE;
        }
    }
}
