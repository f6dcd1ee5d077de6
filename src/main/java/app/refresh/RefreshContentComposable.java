/*
 * Holds every argument of one PullRefreshKt.pullRefresh call so that the call can be repeated
 * later with the same inputs. When invoked with a Composer, it normalizes the three stored change
 * bitmasks and calls pullRefresh again. The call passes the stored values, the given Composer and
 * the unchanged defaults bitmask. No argument is checked or transformed here; all behaviour of the
 * refresh container is defined by pullRefresh.
 */
package app.refresh;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

/**
 * Its shape, a Composer plus an int returning Unit, matches the lambda that Compose restart scopes
 * accept for recomposition.
 */
public final class RefreshContentComposable implements kotlin.jvm.functions.Function2 {
   public final Modifier modifier;
   public final boolean enabled;
   public final kotlin.jvm.functions.Function1 onDragDelta;
   public final kotlin.jvm.functions.Function1 onFling;
   public final LazyListState listState;
   /**
    * These text, padding, label and styling fields are forwarded in this same order; their meaning
    * is defined by pullRefresh.
    */
   public final String titleText;
   public final String pullText;
   public final String releaseText;
   public final String refreshingText;
   public final int topPadding;
   public final int bottomPadding;
   public final float indicatorHeight;
   public final boolean showIndicator;
   public final String labelPull;
   public final String labelRelease;
   public final String labelRefresh;
   public final String labelDone;
   public final int maxLines;
   public final int iconRes;
   public final float elevation;
   /**
    * The function fields are forwarded as given, and none of them is invoked here.
    */
   public final kotlin.jvm.functions.Function3 onSwipe;
   public final kotlin.jvm.functions.Function3 onSettle;
   public final kotlin.jvm.functions.Function2 onHeader;
   public final kotlin.jvm.functions.Function2 onFooter;
   public final kotlin.jvm.functions.Function3 onOffsetChange;
   public final kotlin.jvm.functions.Function3 onStateChange;
   /**
    * The three slot functions carry composable content and are forwarded like the callbacks.
    */
   public final kotlin.jvm.functions.Function2 contentSlot;
   public final kotlin.jvm.functions.Function2 headerSlot;
   public final kotlin.jvm.functions.Function2 footerSlot;
   /**
    * The three changed fields are Compose change-tracking bitmasks recorded at the original call;
    * they are normalized on every invoke rather than reused raw.
    */
   public final int changedPrimary;
   public final int changedSecondary;
   public final int changedTertiary;
   /**
    * Tells pullRefresh which parameters take their default values; unlike the changed masks, it is
    * passed through without normalization.
    */
   public final int defaultsFlags;

   public RefreshContentComposable(Modifier modifier, boolean enabled, kotlin.jvm.functions.Function1 onDragDelta, kotlin.jvm.functions.Function1 onFling, LazyListState listState, String titleText, String pullText, String releaseText, String refreshingText, int topPadding, int bottomPadding, float indicatorHeight, boolean showIndicator, String labelPull, String labelRelease, String labelRefresh, String labelDone, int maxLines, int iconRes, float elevation, kotlin.jvm.functions.Function3 onSwipe, kotlin.jvm.functions.Function3 onSettle, kotlin.jvm.functions.Function2 onHeader, kotlin.jvm.functions.Function2 onFooter, kotlin.jvm.functions.Function3 onOffsetChange, kotlin.jvm.functions.Function3 onStateChange, kotlin.jvm.functions.Function2 contentSlot, kotlin.jvm.functions.Function2 headerSlot, kotlin.jvm.functions.Function2 footerSlot, int changedPrimary, int changedSecondary, int changedTertiary, int defaultsFlags) {
      this.modifier = modifier;
      this.enabled = enabled;
      this.onDragDelta = onDragDelta;
      this.onFling = onFling;
      this.listState = listState;
      this.titleText = titleText;
      this.pullText = pullText;
      this.releaseText = releaseText;
      this.refreshingText = refreshingText;
      this.topPadding = topPadding;
      this.bottomPadding = bottomPadding;
      this.indicatorHeight = indicatorHeight;
      this.showIndicator = showIndicator;
      this.labelPull = labelPull;
      this.labelRelease = labelRelease;
      this.labelRefresh = labelRefresh;
      this.labelDone = labelDone;
      this.maxLines = maxLines;
      this.iconRes = iconRes;
      this.elevation = elevation;
      this.onSwipe = onSwipe;
      this.onSettle = onSettle;
      this.onHeader = onHeader;
      this.onFooter = onFooter;
      this.onOffsetChange = onOffsetChange;
      this.onStateChange = onStateChange;
      this.contentSlot = contentSlot;
      this.headerSlot = headerSlot;
      this.footerSlot = footerSlot;
      this.changedPrimary = changedPrimary;
      this.changedSecondary = changedSecondary;
      this.changedTertiary = changedTertiary;
      this.defaultsFlags = defaultsFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // The cast assumes the first argument is a Composer; anything else throws
      // ClassCastException.
      Composer composer = (Composer)composerArg;
      ((Integer)changedArg).intValue();
      // Only the primary mask gets its low bit forced on before normalization: for example, a
      // stored 0 becomes 1 and then goes through updateChangedFlags.
      int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedPrimary | 1);
      // The secondary and tertiary masks are normalized as stored, without the extra low bit.
      int changed1 = RecomposeScopeImplKt.updateChangedFlags(this.changedSecondary);
      int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedTertiary);
      // Argument order must match pullRefresh exactly: the stored values, then the Composer, the
      // three normalized masks, and the defaults mask last.
      PullRefreshKt.pullRefresh(
         this.modifier,
         this.enabled,
         this.onDragDelta,
         this.onFling,
         this.listState,
         this.titleText,
         this.pullText,
         this.releaseText,
         this.refreshingText,
         this.topPadding,
         this.bottomPadding,
         this.indicatorHeight,
         this.showIndicator,
         this.labelPull,
         this.labelRelease,
         this.labelRefresh,
         this.labelDone,
         this.maxLines,
         this.iconRes,
         this.elevation,
         this.onSwipe,
         this.onSettle,
         this.onHeader,
         this.onFooter,
         this.onOffsetChange,
         this.onStateChange,
         this.contentSlot,
         this.headerSlot,
         this.footerSlot,
         composer,
         changed,
         changed1,
         changed2,
         this.defaultsFlags
      );
      // Returns Unit, since pullRefresh acts through the Composer rather than through a return
      // value.
      return Unit.INSTANCE;
   }
}
