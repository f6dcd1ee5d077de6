/*
 * Re-runs one of seven composables with the arguments captured at construction, picking the target
 * by SwitchingField. invoke casts data to the type that target takes. It passes one captured int
 * as a plain argument and turns the other into changed flags by OR-ing in 1 and calling
 * updateChangedFlags. A data object of the wrong class for the chosen index throws
 * ClassCastException.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.bribelix.android.company.api.CustomerBillingItem;
import com.bribelix.android.sell.data.model.BattleTeamItem;
import com.bribelix.android.sell.data.model.ItemSaleDetail;
import com.bribelix.android.sell.viewmodel.WalletDistributionViewModel;

import android.support.v4.media.session.h_2;

import app.company.state.CustomerOrderInfo;
import app.feebalance.views.UserInfoCardKt;
import app.sell.ui.BusinessReportCenterScreenKt;
import app.sell.ui.TripTeamDetailScreenKt;
import app.sell.ui.WalletDistributionSummaryScreenKt;

import androidx.navigation.NavController;

// The two int values are an index and flags, or flags and a default mask, depending on the target
public final class DataComposable implements kotlin.jvm.functions.Function2 {
    public final int SwitchingField;
    public final Object data;
    public final int first;
    public final int second;

    /**
     * The parameter order is first, second, index, data, which differs from the field order. The
     * selector is the third argument, so passing it first picks the wrong target.
     */
    public DataComposable(int first, int second, int index, Object data) {
        this.SwitchingField = index;
        this.data = data;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.SwitchingField;
        int first = this.first;
        int second = this.second;
        Object data = this.data;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Indexes 0 to 5 pick fixed targets. Any other index, negative ones included, reaches
        // default and casts data to Modifier.
        switch (index) {
            case 0:
                // In cases 0, 1, 3 and 4, first is a plain item argument and second carries the
                // changed flags. For example, second = 4 reaches the target as
                // updateChangedFlags(5).
                BigCustomerOrderScreen.OrderCard((CustomerBillingItem) data, first, composer, RecomposeScopeImplKt.updateChangedFlags(second | 1));
                break;
            case 1:
                CustomerFilterComponents.orderCard((CustomerOrderInfo) data, first, composer, RecomposeScopeImplKt.updateChangedFlags(second | 1));
                break;
            case 2:
                // Cases 2, 5 and default swap the roles. first becomes the changed flags and
                // second goes through unchanged as the last argument.
                h_2.i((NavController) data, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                break;
            case 3:
                BusinessReportCenterScreenKt.teamItem((BattleTeamItem) data, first, composer, RecomposeScopeImplKt.updateChangedFlags(second | 1));
                break;
            case 4:
                TripTeamDetailScreenKt.productSaleRow((ItemSaleDetail) data, first, composer, RecomposeScopeImplKt.updateChangedFlags(second | 1));
                break;
            case 5:
                WalletDistributionSummaryScreenKt.WalletDistributionSummaryScreen((WalletDistributionViewModel) data, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                break;
            default:
                UserInfoCardKt.emptyDataView((Modifier) data, composer, RecomposeScopeImplKt.updateChangedFlags(first | 1), second);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
