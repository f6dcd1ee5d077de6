/*
 * Watches a lifecycle owner and, on every resume, calls the view model's search and then refresh,
 * so the letter list reloads when the page returns.
 */
package app.mailbox.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.bribelix.android.mailbox.viewmodel.LetterManagementViewModel

/**
 * 页面恢复时刷新列表
 */
private class LifecycleCallback(
    private val viewModel: LetterManagementViewModel
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other events, including ON_START and ON_PAUSE, are ignored.
        if (event == Lifecycle.Event.ON_RESUME) {
            viewModel.search("", null)
            viewModel.refresh()
        }
    }
}
