/*
 * Fills a lazy list with one of four layouts, picked by the integer `kind`, from a single shared
 * `State` whose value it casts to the state type that layout expects. Kind 0 shows forum posts, 1
 * reading history, 2 the mailbox, and any other value invoices. Each branch reads `state.value`
 * once, then emits rows followed by loading, end or footer rows according to that state's flags.
 */
package app.ui.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.State
import app.content.state.ContentState
import app.content.state.ReadingHistoryState
import app.mailbox.state.MailboxState
import androidx.navigation.NavController
import app.sell.state.InvoiceListState

/**
 * `kind` and the runtime type of `state.value` must agree, because each branch uses an unchecked
 * `as` cast that throws ClassCastException on a mismatch.
 */
class LazyListBuilder(
    private val kind: Int,
    private val state: State<Any?>,
    private val navigator: NavController,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (kind) {
            0 -> {
                val contentState = state.value as ContentState
                if (contentState.contentList.isNotEmpty()) {
                    val contentList = contentState.contentList
                    // Rows are keyed by `postId`, so Compose keeps each row's identity when the
                    // list changes; the keys must be unique within the list.
                    scope.itemsIndexed(contentList, key = { _, post -> post.postId }) { index, post ->
                        ForumPostItem(index = index, post = post, navigator = navigator, state = state)
                    }
                } else {
                    // An empty post list never shows rows, only this single loading item, whatever
                    // the state's other fields say.
                    scope.item { ForumLoadingItem(state = state) }
                }
            }
            1 -> {
                val readingHistoryState = state.value as ReadingHistoryState
                val historyList = readingHistoryState.contentList
                // History rows have no key, so Compose tracks them by position.
                scope.items(historyList) { item ->
                    ReadingHistoryItemComposable(item = item, navigator = navigator)
                }

                // The loading row is only appended below existing rows; an empty list that is
                // still loading shows nothing in this branch.
                if (readingHistoryState.isLoading && readingHistoryState.contentList.isNotEmpty()) {
                    scope.item { ReadingHistoryLoadingIndicator() }
                }

                // The end marker needs all three conditions, for example loaded, `hasMore` false
                // and at least one entry.
                if (!readingHistoryState.isLoading && !readingHistoryState.hasMore && readingHistoryState.contentList.isNotEmpty()) {
                    scope.item { app.content.ui.PostEndIndicator() }
                }
            }
            2 -> {
                val letterListState = state.value as MailboxState
                // During the first load, three placeholder rows replace the letters entirely.
                if (letterListState.isLoading) {
                    // Placeholder rows while the first page loads
                    scope.items(3) { LetterPlaceholderItem() }
                } else {
                    val letters = letterListState.letters
                    scope.items(letters, key = { letter -> letter.id }) { letter ->
                        LetterComposable(letter = letter, navigator = navigator)
                    }

                    if (letterListState.isLoadingMore) {
                        scope.item { LetterLoadingIndicator() }
                    }

                    if (!letterListState.hasMore && letterListState.letters.isNotEmpty()) {
                        scope.item { LetterEndIndicator() }
                    }
                }
                // The footer sits outside the if/else, so it is always the last row, even during
                // the initial load.
                scope.item { LetterListFooter() }
            }
            else -> {
                // This branch catches every kind other than 0, 1 and 2, for example 3 or -1.
                val invoiceListState = state.value as InvoiceListState
                val invoiceList = invoiceListState.invoiceList
                scope.items(invoiceList) { invoice ->
                    InvoiceComposable(invoice = invoice, navigator = navigator)
                }
            }
        }
    }

}
