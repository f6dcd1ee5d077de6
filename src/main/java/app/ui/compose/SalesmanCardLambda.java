/*
 * Captures the arguments of SalesmanPromotionComponents.SalesmanPromotionItem and one
 * changed-flags word, and runs that item again with them when invoked. The captured values never
 * change, so repeated invokes pass identical inputs. Before the call, the low force bit is OR-ed
 * into the flags and the result goes through updateChangedFlags, so the call runs forced.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.bribelix.android.company.data.model.PromotionProcessDetail;
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;
import com.bribelix.android.sell.data.model.SalesmanItem;

public final class SalesmanCardLambda implements kotlin.jvm.functions.Function2 {
    public final boolean isCompleted;
    public final boolean isLockedByLower;
    public final boolean isReviewed;
    public final String label;
    public final kotlin.jvm.functions.Function0 onAdd;
    public final SalesmanItem salesman;
    public final PromotionProcessDetail state;
    public final SalesmanManagementViewModel viewModel;
    public final int changedFlags;

    /**
     * The constructor order (salesman, viewModel, isReviewed, isLockedByLower, state, isCompleted,
     * label, onAdd) is the order the item receives, not the order the fields are declared.
     * isReviewed and isLockedByLower sit side by side, so swapping them compiles but changes what
     * the item is told.
     */
    public SalesmanCardLambda(SalesmanItem salesman, SalesmanManagementViewModel viewModel, boolean isReviewed, boolean isLockedByLower, PromotionProcessDetail state, boolean isCompleted, String label, kotlin.jvm.functions.Function0 onAdd, int changedFlags) {
        this.salesman = salesman;
        this.viewModel = viewModel;
        this.isReviewed = isReviewed;
        this.isLockedByLower = isLockedByLower;
        this.state = state;
        this.isCompleted = isCompleted;
        this.label = label;
        this.onAdd = onAdd;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Captured flags of 0 reach the item as updateChangedFlags(1), and captured flags of 4
        // reach it as updateChangedFlags(5).
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SalesmanPromotionComponents.SalesmanPromotionItem(this.salesman, this.viewModel, this.isReviewed, this.isLockedByLower, this.state, this.isCompleted, this.label, this.onAdd, composer, iUpdateChangedFlags);
        return kotlin.Unit.INSTANCE;
    }
}
