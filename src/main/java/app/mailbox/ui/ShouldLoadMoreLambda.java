/*
 * Decides whether to load more letters, based on the lazy list's current layout and a UI state.
 * Kind 0 reads a LetterManagementListState and any other kind a MailboxState, with the same rule
 * for both. It takes the index of the last visible item, or 0 when nothing is visible, and
 * compares it with the number of letters held.
 */
package app.mailbox.ui;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import app.mailbox.state.LetterManagementListState;
import app.mailbox.state.MailboxState;

/** True when the list is scrolled within three items of its end and another page can be loaded. */
public final class ShouldLoadMoreLambda implements kotlin.jvm.functions.Function0 {

    /**
     * 0 selects the letter management list state and anything else the mailbox state. A mismatched
     * state type throws ClassCastException.
     */
    public final int kind;

    public final LazyListState listState;

    public final State uiState;

    public ShouldLoadMoreLambda(LazyListState lazyListState, State state, int kind) {
        this.kind = kind;
        this.listState = lazyListState;
        this.uiState = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                LazyListItemInfo lazyListItemInfo = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
                // With no visible items the index is 0, so an empty layout still counts as near
                // the end when the list holds 1 to 3 letters.
                int index = lazyListItemInfo != null ? lazyListItemInfo.getIndex() : 0;
                int size = ((LetterManagementListState) this.uiState.getValue()).letters.size();
                // For example, 20 letters with last visible index 17 give 17 >= 17, so the result
                // is true when hasMore is set and no load is running; index 16 gives false. The
                // size > 0 check rejects an empty list, where 0 >= -3 would otherwise pass.
                return index >= size - 3 && size > 0 && ((LetterManagementListState) this.uiState.getValue()).hasMore && !((LetterManagementListState) this.uiState.getValue()).isLoadingMore;
            default:
                LazyListItemInfo lazyListItemInfo2 = (LazyListItemInfo) kotlin.collections.CollectionsKt.lastOrNull(this.listState.getLayoutInfo().getVisibleItemsInfo());
                int index2 = lazyListItemInfo2 != null ? lazyListItemInfo2.getIndex() : 0;
                int size2 = ((MailboxState) this.uiState.getValue()).letters.size();
                return index2 >= size2 - 3 && size2 > 0 && ((MailboxState) this.uiState.getValue()).hasMore && !((MailboxState) this.uiState.getValue()).isLoadingMore;
        }
    }
}
