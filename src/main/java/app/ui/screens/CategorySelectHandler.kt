/*
 * Acts on a picked value: in mode 0 it switches the forum's selected category and reloads posts,
 * and in any other mode it only reloads posts from scratch.
 */
package app.ui.screens

import com.bribelix.android.content.data.model.Category
import com.bribelix.android.content.viewmodel.ForumViewModel

class CategorySelectHandler(
    private val kind: Int,
    private val viewModel: ForumViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 0) {
            val category = value as Category
            val selected = viewModel.selectedCategory.value
            // Picking the category that is already selected (same id) does nothing, so no refresh
            // is triggered.
            if (selected == null || selected.id != category.id) {
                viewModel.selectedCategory.value = category
                viewModel.loadPosts(refresh = true)
            }
            return
        }
        viewModel.loadPosts(refresh = true)
    }
}
