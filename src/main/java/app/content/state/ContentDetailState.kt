/*
 * Immutable snapshot of detail loading: flag, loaded item, error message.
 */
package app.content.state

import com.bribelix.android.content.data.model.ContentItem

data class ContentDetailState(
    val isLoading: Boolean,
    val contentItem: ContentItem?,
    val error: String?
)
