/*
 * Dispatches a four-argument callback to one of two composables, chosen by kind. For kinds 0 and 1
 * the second argument is a page index and the third is the Composer. Those two kinds look up that
 * page's ContentItem and pass videoPlayerItem a flag for whether it is the pager's current page.
 * Other kinds render SplashScreen from the held objects. The fields are typed Any and cast on each
 * call, so a kind that does not match its fields fails with ClassCastException.
 */
package app.ui.screens

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.baseurl.SessionStore
import app.ui.screens2.SplashScreen
import app.user.UserPreferences
import com.bribelix.android.content.data.model.ContentItem
import com.bribelix.android.content.viewmodel.VideoContentViewModel
import androidx.navigation.NavController

// kind 0: items is a State holding the list, kind 1: items is the list itself,
// any other kind: the splash route of the navigation graph
class ContentLambda(
    val state: Any,
    val viewModel: Any,
    val items: Any,
    val kind: Int,
) : (Any?, Any?, Any?, Any?) -> Unit {

  /**
   * Fixes kind 1, so items must be a plain List rather than a State.
   */
  constructor(
      items: List<*>,
      state: PagerState,
      viewModel: VideoContentViewModel,
  ) : this(state, viewModel, items, 1)

  override fun invoke(
      p1: Any?,
      p2: Any?,
      p3: Any?,
      p4: Any?,
  ) {
    when (kind) {
      1 -> {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        val items2 = items as List<*>
        val content = items2[index] as ContentItem
        val pagerState = state as PagerState
        // Only the page matching the pager's currentPage gets true, so at most one page is active
        // at a time.
        val isActive = pagerState.currentPage == index
        val shorts = viewModel as VideoContentViewModel
        videoPlayerItem(content, isActive, shorts, composer, 0)
      }
      0 -> {
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        // Reads the State on every call, so pages see the latest list rather than the one present
        // at construction.
        val items3 = (items as State<*>).value as List<*>
        val content = items3[index] as ContentItem
        val pagerState = state as PagerState
        val isActive = pagerState.currentPage == index
        val shorts = viewModel as VideoContentViewModel
        videoPlayerItem(content, isActive, shorts, composer, 0)
      }
      else -> {
        val composer = p3 as Composer
        val store = viewModel as SessionStore
        val preferences = items as UserPreferences
        SplashScreen(state as NavController, store, preferences, composer, 576)
      }
    }
  }
}
