/*
 * Sends a selection read from a Compose State to a one-argument callback when invoked. Variant 0
 * filters a goods list state down to its selected entries and hands over SelectedGoodsItem objects
 * built from each entry's goods and quantity. Any other variant reads a wallet account state and
 * passes the fund's id, doing nothing when the data, the fund or the id is null.
 */
package app.ui.compose;

import androidx.compose.runtime.State;

import app.company.state.GoodsItemState;
import app.company.state.GoodsListState;
import app.sell.state.WalletAccountState;
import com.bribelix.android.company.viewmodel.SelectedGoodsItem;
import com.bribelix.android.sell.data.model.WalletAccountData;
import com.bribelix.android.sell.data.model.WalletInfo;
import java.util.ArrayList;

public final class SelectionSubmitAction implements kotlin.jvm.functions.Function0 {
    public final int variant;
    public final kotlin.jvm.functions.Function1 onSelected;
    public final State stateSource;

    /**
     * This constructor always builds variant 0, so stateSource must hold a GoodsListState.
     */
    public SelectionSubmitAction(kotlin.jvm.functions.Function1 onSelected, State stateSource) {
        this.variant = 0;
        this.onSelected = onSelected;
        this.stateSource = stateSource;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0: {
                // The state is read at invoke time, not at construction, so the callback gets the
                // selection as it stands when the action fires.
                Iterable goodsList = (Iterable) ((GoodsListState) this.stateSource.getValue()).goodsStateList;
                ArrayList selectedItems = new ArrayList<>();

                for (Object element : goodsList) {

                    if (((GoodsItemState) element).selected) {
                        selectedItems.add(element);
                    }
                }

                // collectionSizeOrDefault returns the size of a Collection, so the capacity equals
                // the number of selected goods. For example, 3 selected out of 8 gives a capacity
                // of 3.
                ArrayList selectedGoodsList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(selectedItems, 10));
                for (GoodsItemState item : (ArrayList<GoodsItemState>) selectedItems) {
                    selectedGoodsList.add(new SelectedGoodsItem(item.goods, item.quantity));
                }

                // When nothing is selected, an empty list is still delivered.
                onSelected.invoke(selectedGoodsList);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                WalletAccountData walletData = ((WalletAccountState) this.stateSource.getValue()).data;
                // A null at any step along data, fund and id ends the call silently; onSelected
                // runs only with a non-null id.
                if (walletData != null) {
                    WalletInfo fundInfo = walletData.getFund();
                    if (fundInfo != null) {
                        String fundCode = fundInfo.getId();
                        if (fundCode != null) {
                            onSelected.invoke(fundCode);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
            // Any variant other than 0 and 1 repeats the wallet branch exactly.
            default: {
                WalletAccountData walletData = ((WalletAccountState) this.stateSource.getValue()).data;
                if (walletData != null) {
                    WalletInfo fundInfo = walletData.getFund();
                    if (fundInfo != null) {
                        String fundCode = fundInfo.getId();
                        if (fundCode != null) {
                            onSelected.invoke(fundCode);
                        }
                    }
                }
                return kotlin.Unit.INSTANCE;
            }
        }
    }

    /**
     * variant is passed explicitly here. The parameter order differs from the other constructor,
     * with the state first.
     */
    public SelectionSubmitAction(State stateSource, kotlin.jvm.functions.Function1 onSelected, int variant) {
        this.variant = variant;
        this.stateSource = stateSource;
        this.onSelected = onSelected;
    }
}
