/*
 * Holds the full argument list of one IBestUploaderKt.IBestUploader call and replays it when
 * Compose invokes this object with a Composer and an Integer. Twenty-nine values and four integer
 * words are captured. invoke hands the values back in constructor order, refreshes the three
 * changed-flag words with RecomposeScopeImplKt.updateChangedFlags and passes extraFlags unchanged.
 * The object holds nothing beyond these final fields, so every invoke repeats the same call and
 * only the Composer varies.
 */
package app.compose.content;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;

import java.util.List;

public final class ItemListComposable implements kotlin.jvm.functions.Function2 {
    public final Modifier modifier;
    /**
     * Raw List with no element type checked here; it reaches IBestUploader exactly as the caller
     * supplied it.
     */
    public final List items;
    public final kotlin.jvm.functions.Function1 header;
    public final BuyerListState listState;
    public final int columns;
    public final long background;
    public final float spacing;
    public final boolean enabled;
    public final ContentScale contentScale;
    public final float strokeWidth;
    public final boolean showDivider;
    public final boolean showHeader;
    public final boolean showFooter;
    public final Color titleColor;
    public final String titleText;
    public final float titleSize;
    public final Color primaryColor;
    public final Color secondaryColor;
    public final Color accentColor;
    public final Color dividerColor;
    public final kotlin.jvm.functions.Function2 emptyContent;
    public final kotlin.jvm.functions.Function4 itemSpacing;
    public final kotlin.jvm.functions.Function3 itemShape;
    public final kotlin.jvm.functions.Function1 footerContent;
    public final kotlin.jvm.functions.Function2 leadingContent;
    public final kotlin.jvm.functions.Function0 trailingContent;
    public final kotlin.jvm.functions.Function2 topContent;
    public final kotlin.jvm.functions.Function2 bottomContent;
    public final kotlin.jvm.functions.Function0 actionShape;
    public final int changedFlags;
    public final int changedFlags1;
    public final int changedFlags2;
    /**
     * Passed as the last argument without going through updateChangedFlags, unlike the three
     * changed words above it.
     */
    public final int extraFlags;

    /**
     * Constructor positions must line up with IBestUploader's parameters. Many neighbours share a
     * type, such as the four Color values color2 through color5 or the floats f, f2 and f3, so a
     * swap still compiles but sends a value to the wrong parameter.
     */
    public ItemListComposable(Modifier modifier, List list, kotlin.jvm.functions.Function1 valueCallback2, BuyerListState buyerListState, int i, long j, float f, boolean z, ContentScale contentScale, float f2, boolean z2, boolean z3, boolean z4, Color color, String str, float f3, Color color2, Color color3, Color color4, Color color5, kotlin.jvm.functions.Function2 composableFunction2, kotlin.jvm.functions.Function4 lazyItemContent, kotlin.jvm.functions.Function3 columnContent, kotlin.jvm.functions.Function1 valueCallback22, kotlin.jvm.functions.Function2 composableFunction22, kotlin.jvm.functions.Function0 composeNodeFactory, kotlin.jvm.functions.Function2 composableFunction23, kotlin.jvm.functions.Function2 composableFunction24, kotlin.jvm.functions.Function0 composeNodeFactory2, int i2, int i3, int i4, int i5) {
        this.modifier = modifier;
        this.items = list;
        this.header = valueCallback2;
        this.listState = buyerListState;
        this.columns = i;
        this.background = j;
        this.spacing = f;
        this.enabled = z;
        this.contentScale = contentScale;
        this.strokeWidth = f2;
        this.showDivider = z2;
        this.showHeader = z3;
        this.showFooter = z4;
        this.titleColor = color;
        this.titleText = str;
        this.titleSize = f3;
        this.primaryColor = color2;
        this.secondaryColor = color3;
        this.accentColor = color4;
        this.dividerColor = color5;
        this.emptyContent = composableFunction2;
        this.itemSpacing = lazyItemContent;
        this.itemShape = columnContent;
        this.footerContent = valueCallback22;
        this.leadingContent = composableFunction22;
        this.trailingContent = composeNodeFactory;
        this.topContent = composableFunction23;
        this.bottomContent = composableFunction24;
        this.actionShape = composeNodeFactory2;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.changedFlags2 = i4;
        this.extraFlags = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // Only changedFlags gets bit 0 set before the update, which forces this call to run
        // instead of skipping. changedFlags1 and changedFlags2 keep their captured bits, and the
        // Composer taken from the first argument is the one IBestUploader writes into.
        IBestUploaderKt.IBestUploader(modifier, items, header, listState, columns, background, spacing, enabled, contentScale, strokeWidth, showDivider, showHeader, showFooter, titleColor, titleText, titleSize, primaryColor, secondaryColor, accentColor, dividerColor, emptyContent, itemSpacing, itemShape, footerContent, leadingContent, trailingContent, topContent, bottomContent, actionShape, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(changedFlags1), RecomposeScopeImplKt.updateChangedFlags(changedFlags2), extraFlags);
        return Unit.INSTANCE;
    }
}
