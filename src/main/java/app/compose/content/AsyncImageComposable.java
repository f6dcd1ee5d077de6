/*
 * Captures every argument of one IBestUploaderKt.UploadItem call so Compose can replay that call
 * later as a function of a Composer and an Integer. invoke passes the stored values back in the
 * order they were received. It refreshes the two changed-flag words through
 * RecomposeScopeImplKt.updateChangedFlags on every call, so only the Composer differs between
 * replays.
 */
package app.compose.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.layout.ContentScale;

public final class AsyncImageComposable implements kotlin.jvm.functions.Function2 {
    public final IBestUploaderFile painter;
    public final int contentFlags;
    public final float sizeFraction;
    public final ContentScale contentScale;
    public final float alpha;
    public final boolean clipToBounds;
    public final boolean filterQuality;
    public final long tintColor;
    public final long backgroundColor;
    public final long placeholderColor;
    public final kotlin.jvm.functions.Function4 loadingContent;
    public final kotlin.jvm.functions.Function3 errorContent;
    public final kotlin.jvm.functions.Function1 successContent;
    public final kotlin.jvm.functions.Function1 failureContent;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * Parameters map one-to-one onto fields in order. Several neighbours share a type, such as the
     * two floats, the two booleans and the three longs, so reordering here or in invoke would
     * still compile but would hand values to the wrong UploadItem parameter.
     */
    public AsyncImageComposable(IBestUploaderFile iBestUploaderFile, int i, float f, ContentScale contentScale, float f2, boolean z, boolean z2, long j, long j2, long j3, kotlin.jvm.functions.Function4 lazyItemContent, kotlin.jvm.functions.Function3 columnContent, kotlin.jvm.functions.Function1 valueCallback2, kotlin.jvm.functions.Function1 valueCallback22, int i2, int i3) {
        this.painter = iBestUploaderFile;
        this.contentFlags = i;
        this.sizeFraction = f;
        this.contentScale = contentScale;
        this.alpha = f2;
        this.clipToBounds = z;
        this.filterQuality = z2;
        this.tintColor = j;
        this.backgroundColor = j2;
        this.placeholderColor = j3;
        this.loadingContent = lazyItemContent;
        this.errorContent = columnContent;
        this.successContent = valueCallback2;
        this.failureContent = valueCallback22;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // ORing 1 sets bit 0 of the first changed word only, the bit Compose uses to force the
        // call to run rather than skip; changedFlags1 keeps its bits as captured.
        IBestUploaderKt.UploadItem(painter, contentFlags, sizeFraction, contentScale, alpha, clipToBounds, filterQuality, tintColor, backgroundColor, placeholderColor, loadingContent, errorContent, successContent, failureContent, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
        return Unit.INSTANCE;
    }
}
