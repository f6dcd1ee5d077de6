/*
 * Handles a transform gesture for the image preview. Each call multiplies the shared scale by the
 * gesture zoom and clamps it to the options' scale range. Above 1 it moves the shared offset by
 * the pan, within bounds that grow with the scale; at 1 or below it resets scale and offset.
 * Centroid and rotation do not affect the result.
 */
package app.imagepreview;

import kotlin.Unit;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;



import kotlin.jvm.functions.Function4;

public final class DragOffsetHandler implements Function4 {
    public final MutableState centerOffset;
    public final MutableState offset;
    public final MutableFloatState scale;
    public final ImagePreviewOption state;

    public DragOffsetHandler(ImagePreviewOption state, MutableFloatState scale, MutableState centerOffset, MutableState offset) {
        this.state = state;
        this.scale = scale;
        this.centerOffset = centerOffset;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object centroidArg, Object panArg, Object zoomArg, Object rotationArg) {
        Offset centroid = (Offset) centroidArg;
        Offset pan = (Offset) panArg;
        float zoom = ((Float) zoomArg).floatValue();
        ((Float) rotationArg).getClass();
        MutableFloatState mutableFloatState = scale;
        // coerceIn needs state.minScale not above state.maxScale, otherwise it throws; for example
        // scale 1.5, zoom 2 and range 1 to 5 give 3.
        float clamp = kotlin.ranges.RangesKt.coerceIn(mutableFloatState.getFloatValue() * zoom, state.minScale, state.maxScale);
        MutableState mutableState = offset;
        if (clamp > 1.0f) {
            // Pan is limited to the extra area gained by zooming around the center
            float offsetX = (Offset.getX_impl(((Offset) centerOffset.getValue()).unbox_impl()) * (clamp - 1)) / 2;
            float offsetY = (Offset.getY_impl(((Offset) centerOffset.getValue()).unbox_impl()) * (clamp - 1)) / 2;
            mutableFloatState.setFloatValue(clamp);
            float currentX = Offset.getX_impl(((Offset) mutableState.getValue()).unbox_impl());
            offsetX = kotlin.ranges.RangesKt.coerceIn(Offset.getX_impl(pan.unbox_impl()) + currentX, -offsetX, offsetX);
            float currentY = Offset.getY_impl(((Offset) mutableState.getValue()).unbox_impl());
            mutableState.setValue(Offset.box_impl(OffsetKt.Offset(offsetX, kotlin.ranges.RangesKt.coerceIn(Offset.getY_impl(pan.unbox_impl()) + currentY, -offsetY, offsetY))));
        } else {
            mutableFloatState.setFloatValue(1.0f);
            mutableState.setValue(Offset.box_impl(Offset.Companion.getZero_F1C5BW0()));
        }
        return Unit.INSTANCE;
    }
}
