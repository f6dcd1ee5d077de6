/*
 * A flow collector that pages order records in as the list scrolls. Each emitted Integer is
 * compared against the current OrderRecordUiState, and when it is near the end the view model is
 * asked for the next page with the captured filter and date range. The Compose State is read
 * afresh on each emission, so the check sees the latest list, page and loading flag.
 */
package app.sell.ui;

import androidx.compose.runtime.State;

import com.bribelix.android.sell.viewmodel.OrderRecordViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import app.sell.state.OrderRecordUiState;

public final class OrderRecordCollector implements FlowCollector {
    public final OrderRecordViewModel viewModel;
    public final String filter;
    public final String startDate;
    public final String endDate;
    public final State uiState;

    public OrderRecordCollector(OrderRecordViewModel orderRecordViewModel, String str, String str2, String str3, State state) {
        this.viewModel = orderRecordViewModel;
        this.filter = str;
        this.startDate = str2;
        this.endDate = str3;
        this.uiState = state;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Integer num = (Integer) obj;
        // A null emission is ignored and nothing is requested.
        if (num != null) {
            // For a list of 20 records, index 17 or more triggers a load when hasMore is true and
            // isLoading is false; an empty list gives a threshold of -3, so any index qualifies.
            int iIntValue = num.intValue();
            State state = this.uiState;
            // Load the next page once the visible index gets within three items of the end.
            if (iIntValue >= ((OrderRecordUiState) state.getValue()).getOrderList().size() - 3 && ((OrderRecordUiState) state.getValue()).getHasMore() && !((OrderRecordUiState) state.getValue()).isLoading()) {
                String endTime = new StringBuilder().append(this.endDate).append(" 23:59:59").toString();
                // With currentPage 2 the call requests page 3, and the true argument goes to
                // loadRecords unchanged.
                int nextPage = ((OrderRecordUiState) state.getValue()).getCurrentPage() + 1;
                this.viewModel.loadRecords(this.filter, this.startDate, endTime, nextPage, true);
            }
        }
        return Unit.INSTANCE;
    }
}
