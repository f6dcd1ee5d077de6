/*
 * Supplies a fresh reading from a LazyListState each time it is invoked, choosing what to read by
 * the kind fixed at construction. Kinds 0, 10 and 11 yield the whole LazyListLayoutInfo. Every
 * other kind, including values outside 0 to 21, yields the boxed index of the last visible item,
 * or null when nothing is visible. Because getLayoutInfo is read on every call, the result follows
 * the list's current layout rather than a value captured earlier.
 */
package app.refresh;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;

public final class LazyListInfoProvider implements kotlin.jvm.functions.Function0 {
   /**
    * The selector never changes after construction, so a given instance always returns the same
    * kind of value.
    */
   public final int kind;
   /**
    * Read on each invoke and never cached, so one provider can be invoked repeatedly as the list
    * scrolls.
    */
   public final LazyListState listState;

   public LazyListInfoProvider(LazyListState listState, int kind) {
      this.kind = kind;
      this.listState = listState;
   }

   // Depending on kind, returns the layout info or the index of a list item (null when there is none)
   @Override
   public final Object invoke() {
      // Callers receive Object and must cast according to kind: LazyListLayoutInfo for kinds 0, 10
      // and 11, and Integer or null for all others.
      switch (this.kind) {
         case 0:
            // Returned as is, giving callers the viewport, the visible items and the total item
            // count in one object.
            return this.listState.getLayoutInfo();
         case 1: {
            // lastOrNull takes the final entry of visibleItemsInfo: for example, with entries for
            // items 4 to 9 in that order, this returns 9.
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            // lastOrNull returns null on an empty list, such as a list with no items, so every
            // caller of an index kind must handle null.
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 2: {
            // Kinds 2 through 9 give the same reading as kind 1.
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 3: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 4: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 5: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 6: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 7: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 8: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 9: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 10:
            // Kind 10, like 0 and 11, returns the layout object instead of an index.
            return this.listState.getLayoutInfo();
         case 11:
            return this.listState.getLayoutInfo();
         case 12: {
            // Kinds 12 through 21 read the last visible index exactly as kind 1 does.
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 13: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 14: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 15: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 16: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 17: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 18: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 19: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 20: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         case 21: {
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
         default: {
            // Any unlisted kind, negative or above 21, also falls back to the last visible index
            // rather than failing.
            LazyListItemInfo itemInfo = (LazyListItemInfo)kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
            // Integer.valueOf boxes the index, so an index of 0 is a real value distinct from the
            // null of an empty list.
            return itemInfo != null ? Integer.valueOf(itemInfo.getIndex()) : null;
         }
      }
   }
}
