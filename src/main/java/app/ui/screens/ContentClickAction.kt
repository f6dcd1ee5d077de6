/*
 * Click callback for one content item that picks a navigation route from the kind: kind 0 routes
 * by the item's type, kind 1 opens the post submission route, and any other kind opens the detail
 * route.
 */
package app.ui.screens

import com.bribelix.android.content.data.model.ContentItem
import androidx.navigation.NavController

/**
 * Click action that navigates to the page of a content item
 */
class ContentClickAction(
    val navController: NavController,
    val item: ContentItem,
    val kind: Int
) : () -> Unit {
    /**
     * Takes its arguments in the opposite order and fixes kind at 0, the type-based routing.
     */
    constructor(item: ContentItem, navController: NavController) : this(navController, item, 0)

    override fun invoke() {
        when (kind) {
            0 -> when (item.type) {
                2 -> { // Video content
                    // A null id drops the query parameter and navigates to the bare route.
                    if (item.id != null) {
                        navController.navigate("video_content?contentId=${item.id}")
                    } else {
                        navController.navigate("video_content")
                    }
                }
                else -> { // Other types open the detail page
                    navController.navigate("content_detail/${item.id}")
                }
            }
            // Same null handling as the video route: the id parameter appears only when an id
            // exists.
            1 -> { if (item.id != null) navController.navigate("submit_post?id=${item.id}") else navController.navigate("submit_post") }
            else -> { navController.navigate("content_detail/${item.id}") }
        }
    }
}
