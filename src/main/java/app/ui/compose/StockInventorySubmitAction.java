/*
 * Runs as a no-argument callback that holds a view model and an optional NavController. On invoke
 * it clears the form state and reports back through the SavedStateHandle of the entry below the
 * current one before popping. Mode is stored, but both switch branches perform identical steps, so
 * every mode value gives the same result.
 */
package app.ui.compose;

import androidx.lifecycle.SavedStateHandle;

import com.bribelix.android.company.viewmodel.StockInventoryNewViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

public final class StockInventorySubmitAction implements Function0 {

    /**
     * Read only by the switch in invoke; its value does not change what happens.
     */
    public final int mode;
    public final NavController navController;

    public final StockInventoryNewViewModel viewModel;

    public StockInventorySubmitAction(StockInventoryNewViewModel stockInventoryNewViewModel, NavController navController, int mode) {
        this.mode = mode;
        this.viewModel = stockInventoryNewViewModel;
        this.navController = navController;
    }

    // Resets the form, tells the previous screen that a submission happened and navigates back.
    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0: {
                // The reset comes first and runs even when navController is null, in which case it
                // is the only step.
                this.viewModel.resetForm();
                NavController navController = this.navController;
                if (navController != null) {
                    // With no previous entry the flag is skipped, but popBackStack is still
                    // attempted below.
                    NavBackStackEntry entry = navController.getPreviousBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle handle = entry.getSavedStateHandle();
                        if (handle != null) {
                            // Written before popping, while the previous entry is still below the
                            // current one, so that entry already holds the flag when it becomes
                            // current.
                            handle.set("stock_inventory_new_submitted", Boolean.TRUE);
                        }
                    }
                }
                if (navController != null) {
                    navController.popBackStack();
                }
                return Unit.INSTANCE;
            }
            default: {
                this.viewModel.resetForm();
                NavController navController2 = this.navController;
                if (navController2 != null) {
                    NavBackStackEntry entry2 = navController2.getPreviousBackStackEntry();
                    if (entry2 != null) {
                        SavedStateHandle handle2 = entry2.getSavedStateHandle();
                        if (handle2 != null) {
                            handle2.set("stock_inventory_new_submitted", Boolean.TRUE);
                        }
                    }
                }
                if (navController2 != null) {
                    navController2.popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
