/*
 * Runs a salesman search with the current query from the Compose state. It trims the query and
 * calls loadSalesmen with the trimmed text, or with null when trimming leaves nothing. Every value
 * of kind takes the same steps, so kind does not change the result.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.SalesmanManagementUiState;
import com.bribelix.android.company.viewmodel.SalesmanManagementViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SearchQueryHandler implements Function0 {
    /**
     * Picks a switch branch; all three branches do the same thing.
     */
    public final int kind;
    public final SalesmanManagementViewModel $viewModel;
    public final State $state$delegate;

    public SearchQueryHandler(SalesmanManagementViewModel viewModel, State state, int kind) {
        this.kind = kind;
        this.$viewModel = viewModel;
        this.$state$delegate = state;
    }

    @Override
    public final Object invoke() {
        // A blank query is passed on as null
        switch (this.kind) {
            case 0:
                // Trimming turns "  ab " into "ab", and turns "   " into an empty string, which
                // then becomes null.
                String string = StringsKt.trim(((SalesmanManagementUiState) this.$state$delegate.getValue()).getSearchQuery()).toString();
                if (string.length() <= 0) {
                    string = null;
                }
                SalesmanManagementViewModel.Companion.loadSalesmen(this.$viewModel, string);
                return Unit.INSTANCE;
            case 1:
                String string2 = StringsKt.trim(((SalesmanManagementUiState) this.$state$delegate.getValue()).getSearchQuery()).toString();
                if (string2.length() <= 0) {
                    string2 = null;
                }
                SalesmanManagementViewModel.Companion.loadSalesmen(this.$viewModel, string2);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up here.
            default:
                String string3 = StringsKt.trim(((SalesmanManagementUiState) this.$state$delegate.getValue()).getSearchQuery()).toString();
                if (string3.length() <= 0) {
                    string3 = null;
                }
                SalesmanManagementViewModel.Companion.loadSalesmen(this.$viewModel, string3);
                return Unit.INSTANCE;
        }
    }
}
