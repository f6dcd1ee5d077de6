/*
 * Reloads the mailbox letters whenever the observed lifecycle resumes. It passes the list entry at
 * the currently selected index to loadLetters and ignores every other event.
 */
package app.mailbox.ui;

import androidx.compose.runtime.MutableState;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bribelix.android.mailbox.viewmodel.MailboxViewModel;

import java.util.List;

public final class ResumeObserver implements LifecycleEventObserver {
    public final MailboxViewModel viewModel;
    public final List items;
    public final MutableState selectedIndex;

    public ResumeObserver(MailboxViewModel mailboxViewModel, List list, MutableState mutableState) {
        this.viewModel = mailboxViewModel;
        this.items = list;
        this.selectedIndex = mutableState;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            // The index is read when the event arrives, so with items [0, 1, 2] and selectedIndex
            // 1 the call is loadLetters(1). An index outside the list throws
            // IndexOutOfBoundsException.
            viewModel.loadLetters((Integer) items.get(((Number) selectedIndex.getValue()).intValue()));
        }
    }
}
