/*
 * Dismiss action for a list dialog. It hides the dialog by setting dialogVisible to false, then
 * builds an OrdersSuccess state from the view model's current orders value and passes it to
 * uiState's j. Every kind value, 0 or otherwise, runs these same steps.
 */
package app.sell.ui;

import androidx.compose.runtime.MutableState;

import app.sell.state.OrdersSuccess;

import com.bribelix.android.sell.viewmodel.SellBlingListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

public final class SellBlingListDismissAction implements Function0 {
    public final int kind;
    public final SellBlingListViewModel viewModel;
    public final MutableState dialogVisible;

    public SellBlingListDismissAction(SellBlingListViewModel viewModel, MutableState dialogVisible, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.dialogVisible = dialogVisible;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                // The dialog flag is already false by the time j is called with the rebuilt state.
                dialogVisible.setValue(false);
                SellBlingListViewModel $this$reload_u24default$iv = this.viewModel;
                // The orders value is cast to List without a check. A non-list value fails here
                // with ClassCastException, while null passes the cast.
                OrdersSuccess reloadState = new OrdersSuccess((List) $this$reload_u24default$iv.orders.getValue());
                $this$reload_u24default$iv.uiState.j(reloadState);
                return Unit.INSTANCE;
            default:
                dialogVisible.setValue(false);
                SellBlingListViewModel $this$reload_u24default$iv2 = this.viewModel;
                OrdersSuccess reloadState2 = new OrdersSuccess((List) $this$reload_u24default$iv2.orders.getValue());
                $this$reload_u24default$iv2.uiState.j(reloadState2);
                return Unit.INSTANCE;
        }
    }
}
