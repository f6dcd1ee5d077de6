/*
 * Packs several small UI callbacks into one callable object. The integer kind chooses the branch,
 * and target and callback are untyped values that each branch casts to what it needs, so a wrong
 * pairing fails with a cast exception when invoked. Depending on the branch, the result is either
 * Unit, an Offset or a page count.
 */
package app.login.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.lifecycle.viewModelScope
import app.baseurl.BaseUrlUiState
import app.imagepreview.ImagePreviewOption
import app.navigation.BackNavigator
import com.bribelix.android.user.viewmodel.UpdatePasswordViewModel
import kotlinx.coroutines.launch

class LoginCallbackAction(
    val kind: Int,
    val target: Any?,
    val callback: Any?,
) : () -> Any? {
    /**
     * Builds the fallback branch, with the navigator as target.
     */
    constructor(callback: (() -> Unit)?, navigator: BackNavigator?) : this(5, navigator, callback)

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                if (!(target as BaseUrlUiState).isChecking) (callback as () -> Unit)()
                Unit
            }
            1 -> {
                // The text is read before the coroutine launches, so resetForm gets the value
                // current at invoke time.
                val originalUrl = (callback as MutableState<String>).value
                val viewModel = target as UpdatePasswordViewModel
                viewModel.viewModelScope.launch { viewModel.resetForm(originalUrl) }
                Unit
            }
            2 -> Offset((target as State<Float>).value, (callback as State<Float>).value)
            3 -> {
                val options = target as ImagePreviewOption
                val urlList = callback as List<*>
                // Looping with more than one URL gives Int.MAX_VALUE for an effectively endless
                // pager; otherwise the count is the list size, for example 3 URLs without loop
                // gives 3, and 1 URL with loop gives 1.
                if (options.loop && urlList.size > 1) Int.MAX_VALUE else urlList.size
            }
            4 -> {
                if ((target as ImagePreviewOption).closeOnClickOverlay) (callback as () -> Unit)()
                Unit
            }
            else -> {
                (callback as (() -> Unit)?)?.invoke()
                    ?: (target as BackNavigator?)?.navigateBack()
                Unit
            }
        }
    }
}
