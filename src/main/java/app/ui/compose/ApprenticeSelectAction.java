/*
 * Click action whose four Object fields change role with kind. Kind 0 confirms an input dialog
 * through a three-argument callback, and any other kind records a selected apprentice. Each branch
 * casts the fields to the types it expects, so a mismatched construction fails with
 * ClassCastException on invoke.
 */
package app.ui.compose;

import androidx.compose.runtime.MutableState;

import com.bribelix.android.growth.viewmodel.ApprenticeListViewModel;
import com.bribelix.android.user.data.model.ApprenticeItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ApprenticeSelectAction implements Function0 {
    public final int kind;
    public final Object item;
    public final Object data;
    public final Object selection;
    public final Object extra;

    public ApprenticeSelectAction(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.kind = i;
        this.item = obj;
        this.data = obj2;
        this.selection = obj3;
        this.extra = obj4;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Reads both integers from the dialog state at click time, then calls item with
                // them and the text before invoking extra.
                InputDialogState state = (InputDialogState) this.data;
                Integer first = state.first;
                Integer second = state.second;
                String text = (String) this.selection;
                ((Function3) this.item).invoke(first, second, text);
                ((Function0) this.extra).invoke();
                return Unit.INSTANCE;
            }
            default: {
                MutableState selectionState = (MutableState) this.selection;
                ApprenticeItem apprentice = (ApprenticeItem) this.item;
                // Stores the item in the selection state, then hands its user id to the view
                // model's selectedUser before setting extra to true.
                selectionState.setValue(apprentice);
                Integer userId = apprentice.getUserId();
                ((ApprenticeListViewModel) this.data).selectedUser.select(userId);
                ((MutableState) this.extra).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            }
        }
    }
}
