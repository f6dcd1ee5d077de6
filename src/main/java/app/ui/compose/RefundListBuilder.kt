/*
 * Adds one lazy list item per element, and mode picks where the elements come from. Mode 0 reads
 * posts from a CustomPostUiState, and any other mode treats the state value itself as the list.
 * Both branches give their item content the same selection and expansion states.
 */
package app.ui.compose

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import app.company.state.CustomPostUiState
import kotlin.Function1

class RefundListBuilder(
    private val itemsState: State<*>,
    private val selectedIndex: MutableState<*>,
    private val expandedState: MutableState<*>,
    private val mode: Int
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        // The mode must match the type the state holds, otherwise the cast in the chosen branch
        // throws ClassCastException.
        when (mode) {
            0 -> {
                val state = itemsState.value as CustomPostUiState
                val posts = state.posts
                // With a null key, items are keyed by their position in posts.
                scope.items(
                    count = posts.size,
                    key = null,
                    contentType = OptionIndexAccessor(posts, 4),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ApplicationItemContent(posts, selectedIndex, expandedState, 0)
                    )
                )
            }
            else -> {
                val state = itemsState.value as List<*>
                // Unlike mode 0, this branch also passes itemsState itself on to its item content.
                scope.items(
                    count = state.size,
                    key = null,
                    contentType = ListIndexLambda(state, 15),
                    itemContent = composableLambdaInstance(
                        -632812321,
                        true,
                        ItemContentLambda(state, selectedIndex, expandedState, itemsState, 3)
                    )
                )
            }
        }
    }
}
