package app.ui.screens

import com.bribelix.android.content.data.model.ContentItem
import s0.D_2

/**
 * Click action that navigates to the page of a content item
 */
class ContentClickAction(
    val navController: D_2,
    val item: ContentItem,
    val kind: Int
) : () -> Unit {
    /**
     * Arguments come in reverse order, and kind defaults to 0, the content-type dispatch.
     */
    constructor(item: ContentItem, navController: D_2) : this(navController, item, 0)

    override fun invoke() {
        when (kind) {
            // Kind 0 follows the list's click rules: type 2 uses the video route, and every other
            // type uses content_detail.
            0 -> when (item.type) {
                2 -> { // Video content
                    if (item.id != null) {
                        navController.p("video_content?contentId=${item.id}")
                    } else {
                        navController.p("video_content")
                    }
                }
                else -> { // Other types open the detail page
                    navController.p("content_detail/${item.id}")
                }
            }
            // The id is added as a query argument only when present; otherwise the bare
            // submit_post route is used.
            1 -> { if (item.id != null) navController.p("submit_post?id=${item.id}") else navController.p("submit_post") }
            else -> { navController.p("content_detail/${item.id}") }
        }
    }
}
